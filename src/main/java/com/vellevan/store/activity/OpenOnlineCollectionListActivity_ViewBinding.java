/*
 * Connects the transaction-list activity's view fields to views in its layout and sends
 * back-button, toolbar and tip-icon clicks to its onViewClicked. The constructor looks up every
 * view, and unbind clears the fields and detaches the three click listeners exactly once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class OpenOnlineCollectionListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected and rejected.
   */
  private OpenOnlineCollectionListActivity target;

  private View viewIvBack;

  private View viewToolbar;

  /**
   * The tip icon has no field in the activity; this reference exists only so unbind can remove its
   * listener.
   */
  private View viewIvTip;

  @UiThread
  public OpenOnlineCollectionListActivity_ViewBinding(
      OpenOnlineCollectionListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOnlineCollectionListActivity_ViewBinding(
      final OpenOnlineCollectionListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    // Debouncing lets one click through and ignores the rest until it re-enables on the main
    // thread, which blocks double finishes from rapid taps.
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
    // Looked up only for its click listener; the activity keeps no field for iv_tip.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    viewIvTip = view;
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
    OpenOnlineCollectionListActivity target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyTip = null;
    target.tvMoney = null;
    target.cbEye = null;
    target.clTop = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.toolbar = null;

    // Removing listeners releases the anonymous classes that capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewIvTip.setOnClickListener(null);
    viewIvTip = null;
  }
}
