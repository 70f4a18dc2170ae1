/*
 * Connects MainActivity's annotated view fields to views in a layout tree and clears them again.
 * Either constructor looks up each ID in the given root and casts the view to its field's type;
 * when no root is given, the window's decor view is used. unbind nulls those same fields and
 * refuses to run a second time.
 */
package com.dalbelor.amprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrinex.common.widget.tab.TabLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; after that, null marks the binding as cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes this throw, and the quoted text names the
    // field that failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toVip = Utils.findRequiredViewAsType(source, R.id.toVip, "field 'toVip'", ImageView.class);
    target.toUserCenter = Utils.findRequiredViewAsType(source, R.id.toUserCenter, "field 'toUserCenter'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.homeTab, "field 'homeTab'", TabLayout.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'homeViewPager'", ViewPager.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed even if the activity object is still held.
    target.tvTitle = null;
    target.toVip = null;
    target.toUserCenter = null;
    target.mBanner = null;
    target.homeTab = null;
    target.homeViewPager = null;
    target.tvSearch = null;
  }
}
