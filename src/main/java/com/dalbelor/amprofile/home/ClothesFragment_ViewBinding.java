/*
 * Puts the fragment's recyclerView field on the view with id recyclerView, failing at once if that
 * view is missing or not a RecyclerView, and clears the field again on unbind.
 */
package com.dalbelor.amprofile.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelor.amprofile.R;

public class ClothesFragment_ViewBinding implements Unbinder {
  private ClothesFragment target;

  public ClothesFragment_ViewBinding(ClothesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClothesFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
