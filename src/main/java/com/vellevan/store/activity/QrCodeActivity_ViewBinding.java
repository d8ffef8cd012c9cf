/*
 * Binds QrCodeActivity's views and click handlers. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and attaches listeners to the Alipay, WeChat and back
 * views. unbind() undoes this. The binding keeps its own references to the clickable views, so
 * unbind can still detach their listeners after the activity's fields are nulled. Bindings can be
 * cleared only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
    private QrCodeActivity target;

    private View aliPayView;
    private View weChatView;
    private View backView;

    @UiThread
    public QrCodeActivity_ViewBinding(QrCodeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
        this.target = target;

        target.ivQrCodeImage = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_image, "field 'ivQrCodeImage'", AppCompatImageView.class);
        // One lookup serves both the field and the listener. findRequiredView throws if the layout
        // lacks the id, and the description string names what needed it.
        View view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onViewClicked'");
        target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
        aliPayView = view;
        view.setOnClickListener(new QrCodeActivityAliPayClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_we_chat, "field 'tvWeChat' and method 'onViewClicked'");
        target.tvWeChat = Utils.castView(view, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
        weChatView = view;
        view.setOnClickListener(new QrCodeActivityWeChatClick(this, target));
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The back view gets no activity field; only this binding holds it, so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new QrCodeActivityBackClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        QrCodeActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCodeImage = null;
        target.tvAliPay = null;
        target.tvWeChat = null;
        target.tvMoney = null;

        aliPayView.setOnClickListener(null);
        aliPayView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
