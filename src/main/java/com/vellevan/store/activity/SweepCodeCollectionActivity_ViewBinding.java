/*
 * Connects SweepCodeCollectionActivity's annotated fields to views in the given source and routes
 * clicks on tv_light, tv_cut_qr_code and iv_back to onViewClicked through debouncing listeners.
 * Every lookup is required, so a missing id or a view of the wrong type throws during binding.
 * unbind reverses the binding once, clearing the fields and detaching the three listeners through
 * the view references kept for that purpose.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vellevan.store.R;

public class SweepCodeCollectionActivity_ViewBinding implements Unbinder {
  private SweepCodeCollectionActivity target;

  /**
   * Clickable views are kept apart from the typed fields so that unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View viewTvLight;

  private View viewTvCutQrCode;

  private View viewIvBack;

  @UiThread
  public SweepCodeCollectionActivity_ViewBinding(SweepCodeCollectionActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeCollectionActivity_ViewBinding(final SweepCodeCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'onViewClicked'");
    target.tvLight = Utils.castView(view, R.id.tv_light, "field 'tvLight'", TextView.class);
    viewTvLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cut_qr_code, "field 'tvCutQrCode' and method 'onViewClicked'");
    target.tvCutQrCode = Utils.castView(view, R.id.tv_cut_qr_code, "field 'tvCutQrCode'", TextView.class);
    viewTvCutQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'zxingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeCollectionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLight = null;
    target.tvMoneyTip = null;
    target.tvMoney = null;
    target.tvCutQrCode = null;
    target.zxingView = null;
    target.ivBack = null;
    target.toolbar = null;
    target.clContent = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewTvLight.setOnClickListener(null);
    viewTvLight = null;
    viewTvCutQrCode.setOnClickListener(null);
    viewTvCutQrCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
