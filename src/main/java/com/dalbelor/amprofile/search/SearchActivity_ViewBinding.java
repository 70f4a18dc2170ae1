/*
 * Fills SearchActivity's six view fields by id, and unbind sets them all back to null. Three
 * fields are type-checked with findRequiredViewAsType, and three are plain views found with
 * findRequiredView. ButterKnife throws if any id is missing.
 */
package com.dalbelor.amprofile.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.dalbelor.amprofile.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historyLayout'", FlowLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotLayout'", FlowLayout.class);
    target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.ivDelete = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.llHistory = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // After the first unbind, target is null, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.historyLayout = null;
    target.hotLayout = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.llHistory = null;
  }
}
