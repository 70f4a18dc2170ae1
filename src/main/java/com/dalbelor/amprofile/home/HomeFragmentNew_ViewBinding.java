/*
 * ButterKnife binding for HomeFragmentNew: the constructor finds five views in the given root and
 * stores them in the fragment's fields, failing if a required one is missing, and unbind clears
 * them.
 */
package com.dalbelor.amprofile.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelor.amprofile.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    // These four are bound as plain View, so their types are not checked.
    target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.ivRuXue = Utils.findRequiredView(source, R.id.ivRuXue, "field 'ivRuXue'");
    target.ivQianZheng = Utils.findRequiredView(source, R.id.ivQianZheng, "field 'ivQianZheng'");
    target.ivDengJi = Utils.findRequiredView(source, R.id.ivDengJi, "field 'ivDengJi'");
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind throws, since the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.tvSearch = null;
    target.ivRuXue = null;
    target.ivQianZheng = null;
    target.ivDengJi = null;
  }
}
