/*
 * Connects a MenuFragment to its layout by filling the name, greeting, banner, tab and pager
 * fields. Taps on the restaurant name and the search icon go to the fragment's onViewClicked
 * through debouncing listeners. The two clicked views are held here only so unbind can remove
 * their listeners. unbind may run once and throws if it is called again.
 */
package com.fenbedex.inderlok.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbedex.inderlok.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View resurantNameView;
  private View ivSearchView;

  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.resurantName, "field 'resurantName' and method 'onViewClicked'");
    target.resurantName = Utils.castView(view, R.id.resurantName, "field 'resurantName'", TextView.class);
    resurantNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The search icon has no field in the fragment, so only its listener is bound and the lookup
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resurantName = null;
    target.userName = null;
    target.bannerLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released fragment.
    resurantNameView.setOnClickListener(null);
    resurantNameView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
