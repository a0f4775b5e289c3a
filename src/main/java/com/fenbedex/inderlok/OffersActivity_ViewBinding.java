/*
 * Connects OffersActivity to its layout. Each bound field is looked up by id in a source view and
 * assigned, and clicks on the back view go to onViewClicked through a DebouncingOnClickListener.
 * unbind undoes this by nulling the fields and removing that listener, and calling it a second
 * time throws IllegalStateException.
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

public class OffersActivity_ViewBinding implements Unbinder {
  private OffersActivity target;

  private View view2131296308;

  @UiThread
  public OffersActivity_ViewBinding(OffersActivity target) {
    // Uses the activity window's decor view as the source, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffersActivity_ViewBinding(final OffersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.Toolbar, "field 'Toolbar'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rvOffers, "field 'rvOffers'", RecyclerView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.Toolbar = null;
    target.tvNo = null;
    target.rvOffers = null;
    target.flProgress = null;

    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
