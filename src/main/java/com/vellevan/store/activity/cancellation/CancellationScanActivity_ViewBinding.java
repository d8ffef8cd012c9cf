/*
 * Binds CancellationScanActivity's fields to views under the given root and hooks three of them to
 * the activity's onViewClicked(View): the back icon, the records link and the light label. Each
 * listener passes the clicked view, so the activity can switch on its id. The one-argument
 * constructor uses the activity's decor view as the root. Each clickable view is held in its own
 * field so unbind() can remove its listener. unbind() nulls the target first and then every bound
 * field, so a second call throws IllegalStateException.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vellevan.store.R;

public class CancellationScanActivity_ViewBinding implements Unbinder {

    private CancellationScanActivity target;

    /**
     * These three views are kept only so unbind() can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View backView;
    private View recordsView;
    private View lightView;

    @UiThread
    public CancellationScanActivity_ViewBinding(CancellationScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationScanActivity_ViewBinding(final CancellationScanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has another type, so the
        // scan layout must declare all eight ids bound here.
        target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxingView, "field 'zxingView'", ZXingView.class);
        // Views that also get a listener are fetched with findRequiredView and then castView,
        // because the raw view is needed for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view itself, so the activity's switch on getId() sees
                // R.id.iv_back here.
                target.onViewClicked(p0);
            }
        });
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cancellationRecordsAppCompatTextView, "field 'cancellationRecordsAppCompatTextView' and method 'onViewClicked'");
        target.cancellationRecordsAppCompatTextView = Utils.castView(view, R.id.cancellationRecordsAppCompatTextView, "field 'cancellationRecordsAppCompatTextView'", AppCompatTextView.class);
        recordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The records link uses the same handler method, told apart by the tapped view's
                // id.
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.lightTextView, "field 'lightTextView' and method 'onViewClicked'");
        target.lightTextView = Utils.castView(view, R.id.lightTextView, "field 'lightTextView'", TextView.class);
        lightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each tap on the light label reaches the activity's flashlight toggle through
                // this same handler.
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'tvMoneyTip'", TextView.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationScanActivity target = this.target;
        // Nulling the target before clearing fields makes a repeated unbind() throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingView = null;
        target.ivBack = null;
        target.titleAppCompatTextView = null;
        target.cancellationRecordsAppCompatTextView = null;
        target.toolbar = null;
        target.lightTextView = null;
        target.tvMoneyTip = null;
        target.clContent = null;

        // Every listener set in the constructor is removed here, and each held view is released
        // once its listener is gone.
        backView.setOnClickListener(null);
        backView = null;
        recordsView.setOnClickListener(null);
        recordsView = null;
        lightView.setOnClickListener(null);
        lightView = null;
    }
}
