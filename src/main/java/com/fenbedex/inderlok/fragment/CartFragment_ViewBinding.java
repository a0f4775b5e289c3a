/*
 * Wires a CartFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It attaches debouncing click listeners to the checkout,
 * apply, close and more views, and all four route to the fragment's single onViewClicked handler.
 * Those four views are also kept here so unbind can detach their listeners. unbind may run only
 * once: it nulls the fragment's view fields and the kept references, so the old view hierarchy is
 * no longer reachable through the fragment.
 */
package com.fenbedex.inderlok.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbedex.inderlok.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CartFragment target;

  /**
   * Views carrying click listeners, kept only so unbind can clear those listeners.
   */
  private View btnCheckoutView;
  private View btnApplyView;
  private View ivCloseView;
  private View tvMoreView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws with the quoted field name if the id is missing
    // from the layout or the view has another type, so a layout change shows up at bind time.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.cartTotal = Utils.findRequiredViewAsType(source, R.id.cartTotal, "field 'cartTotal'", TextView.class);
    target.GST = Utils.findRequiredViewAsType(source, R.id.GST, "field 'GST'", TextView.class);
    target.GrandTotal = Utils.findRequiredViewAsType(source, R.id.GrandTotal, "field 'GrandTotal'", TextView.class);
    target.cardViewPayment = Utils.findRequiredViewAsType(source, R.id.card_view_payment, "field 'cardViewPayment'", CardView.class);
    // Clickable views are fetched as a plain View first, so one reference both fills the typed
    // field and receives the listener; the same pattern repeats for btnApply, ivClose and tvMore.
    view = Utils.findRequiredView(source, R.id.btnCheckout, "field 'btnCheckout' and method 'onViewClicked'");
    target.btnCheckout = Utils.castView(view, R.id.btnCheckout, "field 'btnCheckout'", Button.class);
    btnCheckoutView = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked, which
    // tells the four sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", RelativeLayout.class);
    target.etCoupon = Utils.findRequiredViewAsType(source, R.id.etCoupon, "field 'etCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfferT = Utils.findRequiredViewAsType(source, R.id.tvOfferT, "field 'tvOfferT'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyCart = Utils.findRequiredViewAsType(source, R.id.emptyCart, "field 'emptyCart'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // This guard makes a second unbind fail with an exception instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cartTotal = null;
    target.GST = null;
    target.GrandTotal = null;
    target.cardViewPayment = null;
    target.btnCheckout = null;
    target.cartLayout = null;
    target.etCoupon = null;
    target.btnApply = null;
    target.ivClose = null;
    target.tvOfferT = null;
    target.tvDiscount = null;
    target.tvMore = null;
    target.emptyCart = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the fragment.
    btnCheckoutView.setOnClickListener(null);
    btnCheckoutView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
