/*
 * Connects an OffersAdapter row holder to the views of its layout and later releases them. The
 * constructor fills tvCoupon, tvDetail and btnApply from the source view, and unbind nulls them
 * again; unbind can run only once per binding.
 */
package com.fenbedex.inderlok.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbedex.inderlok.R;

public class OffersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OffersAdapter.MyViewHolder target;

  @UiThread
  public OffersAdapter$MyViewHolder_ViewBinding(OffersAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, naming the field in the message.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoupon = null;
    target.tvDetail = null;
    target.btnApply = null;
  }
}
