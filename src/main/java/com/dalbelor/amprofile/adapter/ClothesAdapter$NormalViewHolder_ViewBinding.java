/*
 * Wires the three view fields of a ClothesAdapter.NormalViewHolder to views in its row. The
 * constructor looks each one up by id in the source view and fails with the given field name if it
 * is missing. unbind nulls the fields so the holder no longer references those views.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelor.amprofile.R;

public class ClothesAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ClothesAdapter.NormalViewHolder target;

  @UiThread
  public ClothesAdapter$NormalViewHolder_ViewBinding(ClothesAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.rooView = Utils.findRequiredView(source, R.id.rooView, "field 'rooView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvClotheName, "field 'tvName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImgClothe, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothesAdapter.NormalViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rooView = null;
    target.tvName = null;
    target.imageView = null;
  }
}
