/*
 * Connects OrderDetailActivity to its layout. Every bound field is looked up by id in a source
 * view, checked against its declared type and assigned. Clicks on the back view are routed to
 * onViewClicked through a DebouncingOnClickListener. unbind nulls the same fields, detaches that
 * listener and clears the target, so a second call throws IllegalStateException.
 */
package com.fenbedex.inderlok;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The back view, held so that unbind can remove its click listener.
   */
  private View view2131296308;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the activity window's decor view, which holds these ids only once setContentView
    // has run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, so the layout must contain all of these views.
    target.tvDmode = Utils.findRequiredViewAsType(source, R.id.tvDmode, "field 'tvDmode'", TextView.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tvPaytype, "field 'tvPaytype'", TextView.class);
    target.tvTrno = Utils.findRequiredViewAsType(source, R.id.tvTrno, "field 'tvTrno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296308 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked, and so onBackPressed, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.Toolbar, "field 'Toolbar'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRestorant = Utils.findRequiredViewAsType(source, R.id.tvRestorant, "field 'tvRestorant'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.tvItmTotal = Utils.findRequiredViewAsType(source, R.id.tvItmTotal, "field 'tvItmTotal'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.tvDmode = null;
    target.tvPaytype = null;
    target.tvTrno = null;
    target.back = null;
    target.Toolbar = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvRestorant = null;
    target.tvStatus = null;
    target.rvItems = null;
    target.tvItmTotal = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTotal = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.tvNotes = null;
    target.flProgress = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
