/*
 * Binds the layout views to SweepCodeCollectionActivity's fields by id, and routes clicks on
 * tv_light, tv_cut_qr_code and iv_back to its onViewClicked through DebouncingOnClickListener. The
 * constructor fills the fields. unbind reverses that, nulling each field and detaching the three
 * listeners, and it may run only once.
 */
package com.vellevan.store.activity.collection;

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
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already released.
   */
  private SweepCodeCollectionActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View lightView;
  private View cutQrCodeView;
  private View backView;

  @UiThread
  public SweepCodeCollectionActivity_ViewBinding(SweepCodeCollectionActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeCollectionActivity_ViewBinding(final SweepCodeCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the id is missing. A layout without any
    // of these views therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight' and method 'onViewClicked'");
    target.tvLight = Utils.castView(view, R.id.tv_light, "field 'tvLight'", TextView.class);
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cut_qr_code, "field 'tvCutQrCode' and method 'onViewClicked'");
    target.tvCutQrCode = Utils.castView(view, R.id.tv_cut_qr_code, "field 'tvCutQrCode'", TextView.class);
    cutQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'zxingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeCollectionActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding counts as released before any field is cleared.
    this.target = null;

    target.tvLight = null;
    target.tvMoneyTip = null;
    target.tvMoney = null;
    target.tvCutQrCode = null;
    target.zxingView = null;
    target.ivBack = null;
    target.toolbar = null;
    target.clContent = null;

    lightView.setOnClickListener(null);
    lightView = null;
    cutQrCodeView.setOnClickListener(null);
    cutQrCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
