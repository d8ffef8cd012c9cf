/*
 * Connects the transaction-detail activity's view fields to views in its layout and sends
 * back-button and toolbar clicks to its onViewClicked. The constructor looks up and assigns every
 * view. unbind later clears those fields and click listeners, and it must be called only once per
 * binding. The held target and views keep the activity reachable until unbind runs.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class OpenOnlineCollectionDesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OpenOnlineCollectionDesActivity target;

  /**
   * The back button and toolbar views are kept here so unbind can detach their click listeners.
   */
  private View viewIvBack;

  private View viewToolbar;

  @UiThread
  public OpenOnlineCollectionDesActivity_ViewBinding(
      OpenOnlineCollectionDesActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOnlineCollectionDesActivity_ViewBinding(final OpenOnlineCollectionDesActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing from the layout, so a layout
    // without iv_back fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    // The debouncing listener lets one click through and then ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap reaches onViewClicked once.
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
    // The remaining views only get fields and have no click handling.
    target.tvTransAmount = Utils.findRequiredViewAsType(source, R.id.tv_trans_amount, "field 'tvTransAmount'", TextView.class);
    target.tvTransRate = Utils.findRequiredViewAsType(source, R.id.tv_trans_rate, "field 'tvTransRate'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_trans_no, "field 'tvTransNo'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", AppCompatEditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llOrderId = Utils.findRequiredViewAsType(source, R.id.ll_order_id, "field 'llOrderId'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOnlineCollectionDesActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tvTransAmount = null;
    target.tvTransRate = null;
    target.tvTransTime = null;
    target.tvTransNo = null;
    target.tvOrderId = null;
    target.llContent = null;
    target.etRemarks = null;
    target.tvMoney = null;
    target.llOrderId = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
  }
}
