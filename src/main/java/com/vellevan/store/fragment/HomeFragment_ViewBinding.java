/*
 * Binds HomeFragment's root FrameLayout and the btn click listener from a source view, and undoes
 * both in unbind.
 */
package com.vellevan.store.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewBtn;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.flHomeRoot = Utils.findRequiredViewAsType(source, R.id.fl_home_root, "field 'flHomeRoot'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    viewBtn = view;
    // Clicks go through HomeClickListener, which receives both this binding and the fragment.
    view.setOnClickListener(new HomeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first call clears target; the listener is then removed
    // so the button no longer reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHomeRoot = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
