/*
 * Binds WebActivity's two container fields from the layout by ID and clears them on unbind, which
 * may run only once.
 */
package com.dalbelor.amprofile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or its view has another class, and the quoted text
    // names the field that failed.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.WebActivity_rl, "field 'mRl'", RelativeLayout.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.WebActivity_fl, "field 'mFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl = null;
    target.mFl = null;
  }
}
