/*
 * Each constructor line looks up one view by id and stores it in a MakingActivity field, throwing
 * at once if the view is missing or of another type, so a layout change that drops an id fails as
 * soon as the screen binds. unbind nulls the same fields and can run only once.
 */
package com.dalbelor.amprofile.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrinex.common.widget.tab.TabLayout;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.weight.NoScrollViewPager;

/**
 * Binds MakingActivity's annotated fields to the views of activity_making.
 */
public class MakingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MakingActivity target;

  /**
   * Searches the whole window, so it only works once the activity's content view is set.
   */
  public MakingActivity_ViewBinding(MakingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakingActivity_ViewBinding(MakingActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so with several ids missing the error names the first of them.
    target.maxLevel = Utils.findRequiredViewAsType(source, R.id.maxLevel, "field 'maxLevel'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.clothesView = Utils.findRequiredViewAsType(source, R.id.clothesView, "field 'clothesView'", FrameLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvSpaceName = Utils.findRequiredViewAsType(source, R.id.tvSpaceName, "field 'tvSpaceName'", TextView.class);
    // btnSkin is taken as a plain View, so any view type under that id passes.
    target.btnSkin = Utils.findRequiredView(source, R.id.btnSkin, "field 'btnSkin'");
    target.skinView = Utils.findRequiredViewAsType(source, R.id.skinView, "field 'skinView'", FrameLayout.class);
    target.rbBlue = Utils.findRequiredViewAsType(source, R.id.rbBlue, "field 'rbBlue'", RadioButton.class);
    target.rbWhite = Utils.findRequiredViewAsType(source, R.id.rbWhite, "field 'rbWhite'", RadioButton.class);
    target.rbRed = Utils.findRequiredViewAsType(source, R.id.rbRed, "field 'rbRed'", RadioButton.class);
    target.rbBlack = Utils.findRequiredViewAsType(source, R.id.rbBlack, "field 'rbBlack'", RadioButton.class);
    target.rbBlueBlack = Utils.findRequiredViewAsType(source, R.id.rbBlueBlack, "field 'rbBlueBlack'", RadioButton.class);
    target.rbClothes = Utils.findRequiredViewAsType(source, R.id.rbClothes, "field 'rbClothes'", RadioButton.class);
    target.rbReplaceBg = Utils.findRequiredViewAsType(source, R.id.rbReplaceBg, "field 'rbReplaceBg'", RadioButton.class);
    target.rbSkinCare = Utils.findRequiredViewAsType(source, R.id.rbSkinCare, "field 'rbSkinCare'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rgMenu, "field 'rgMenu'", RadioGroup.class);
    target.replaceView = Utils.findRequiredViewAsType(source, R.id.replaceView, "field 'replaceView'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.ivForward, "field 'ivForward'", ImageView.class);
    // The field names differ from the ids here: mTab is bound to clothesTab and mViewPager to
    // clothesPager.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.clothesTab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.clothesPager, "field 'mViewPager'", NoScrollViewPager.class);
    // radioGroup and rgMenu are separate groups with different ids.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MakingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // This list has to match the constructor's; a view bound there but not cleared here keeps its
    // reference after unbind.
    target.maxLevel = null;
    target.seekBar = null;
    target.clothesView = null;
    target.ivImg = null;
    target.tvSpaceName = null;
    target.btnSkin = null;
    target.skinView = null;
    target.rbBlue = null;
    target.rbWhite = null;
    target.rbRed = null;
    target.rbBlack = null;
    target.rbBlueBlack = null;
    target.rbClothes = null;
    target.rbReplaceBg = null;
    target.rbSkinCare = null;
    target.rgMenu = null;
    target.replaceView = null;
    target.ivBack = null;
    target.ivForward = null;
    target.mTab = null;
    target.mViewPager = null;
    target.radioGroup = null;
    target.bottomView = null;
  }
}
