/*
 * Connects the tip activity's back button and toolbar fields to its layout and routes back-button,
 * toolbar and OK-button clicks to its onViewClicked. unbind reverses this once: it nulls the
 * fields and detaches all three listeners.
 */
package com.vellevan.store.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class OpenOnlineCollectionTipActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, so a second unbind is detected.
   */
  private OpenOnlineCollectionTipActivity target;

  private View viewIvBack;

  private View viewToolbar;

  /**
   * The OK button has no field in the activity; this reference only allows unbind to detach its
   * listener.
   */
  private View viewBtnOk;

  @UiThread
  public OpenOnlineCollectionTipActivity_ViewBinding(
      OpenOnlineCollectionTipActivity target) {
    // Looks up views from the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOnlineCollectionTipActivity_ViewBinding(
      final OpenOnlineCollectionTipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout or is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    // Debounced, so one tap finishes the activity once even when tapped twice quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The OK button is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOnlineCollectionTipActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
