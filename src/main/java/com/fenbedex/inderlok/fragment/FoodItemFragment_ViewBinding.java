/*
 * Binds a FoodItemFragment's RecyclerView and no-items TextView from its layout, and fails at bind
 * time if either id is missing or has another type. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.fenbedex.inderlok.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbedex.inderlok.R;

public class FoodItemFragment_ViewBinding implements Unbinder {
  private FoodItemFragment target;

  @UiThread
  public FoodItemFragment_ViewBinding(FoodItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodItemFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNo = null;
  }
}
