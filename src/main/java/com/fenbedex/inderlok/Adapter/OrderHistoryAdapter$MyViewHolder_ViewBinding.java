/*
 * Wires an OrderHistoryAdapter row holder to the five text views of its layout and clears them on
 * unbind. Each lookup is required, so a missing id or a view of another type stops construction
 * with an exception naming the field.
 */
package com.fenbedex.inderlok.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbedex.inderlok.R;

public class OrderHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.MyViewHolder target;

  @UiThread
  public OrderHistoryAdapter$MyViewHolder_ViewBinding(OrderHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail fast on the check above.
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
