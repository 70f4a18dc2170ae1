/*
 * ButterKnife binding for BrowseActivity: it finds the two image views and the save text view by
 * id, checks each one's type, and stores them in the activity's fields; unbind clears them again.
 */
package com.dalbelor.amprofile.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelor.amprofile.R;

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  public BrowseActivity_ViewBinding(BrowseActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
    this.target = target;

    target.ivPrintImg = Utils.findRequiredViewAsType(source, R.id.ivPrintImg, "field 'ivPrintImg'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.ivTypography = Utils.findRequiredViewAsType(source, R.id.ivTypography, "field 'ivTypography'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrowseActivity target = this.target;
    // A second unbind throws here; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrintImg = null;
    target.save = null;
    target.ivTypography = null;
  }
}
