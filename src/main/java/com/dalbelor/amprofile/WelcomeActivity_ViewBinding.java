/*
 * Binds WelcomeActivity's views by ID and sends clicks on three views to its onViewClicked. The
 * constructor looks up each view in the given root, or in the window's decor view when no root is
 * given. It keeps its own reference to every clickable view so that unbind can detach their
 * listeners. unbind then nulls the activity's fields and may run only once.
 */
package com.dalbelor.amprofile;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity has no field for this
   * view.
   */
  private View xieyiView;

  private View yinsiView;

  private View btnStartView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewP, "field 'viewPager'", ViewPager.class);
    // The quoted text names both the field and the method, so a missing ID reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = view;
    btnStartView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener, so unbind only needs to null them.
    target.checkAgree = Utils.findRequiredViewAsType(source, R.id.checkAgree, "field 'checkAgree'", CheckBox.class);
    target.llStart = Utils.findRequiredView(source, R.id.llStart, "field 'llStart'");
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnStart = null;
    target.checkAgree = null;
    target.llStart = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls into it.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
