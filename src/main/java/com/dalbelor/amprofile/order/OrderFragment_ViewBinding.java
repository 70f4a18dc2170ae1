/*
 * Fills OrderFragment's two view fields from the given root view by id, and unbind sets them back
 * to null. ButterKnife's findRequiredViewAsType throws when an id is missing or the view has
 * another type.
 */
package com.dalbelor.amprofile.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.weight.SlideRecyclerView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orderRy, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.recyclerView = null;
  }
}
