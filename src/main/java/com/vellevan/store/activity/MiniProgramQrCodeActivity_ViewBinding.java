/*
 * Binds MiniProgramQrCodeActivity's views by id and gives back, share and save debounced listeners
 * that call the activity's onViewClicked. Every bound id must exist under the given root with the
 * expected type, otherwise ButterKnife's lookup throws during construction. The three clickable
 * views are kept in fields so unbind can detach their listeners; unbind also clears the activity's
 * view fields and can run only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class MiniProgramQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses a null value here to detect a
     * second call.
     */
    private MiniProgramQrCodeActivity target;

    private View ivBackView;

    private View btnSaveImageView;

    private View btnShareView;

    @UiThread
    public MiniProgramQrCodeActivity_ViewBinding(MiniProgramQrCodeActivity target) {
        // The root is the window's decor view, so this constructor works only after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiniProgramQrCodeActivity_ViewBinding(final MiniProgramQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and only appears in the error thrown
        // when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The toolbar is bound for field access only and gets no click listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save_image, "field 'btnSaveImage' and method 'onViewClicked'");
        target.btnSaveImage = Utils.castView(view, R.id.btn_save_image, "field 'btnSaveImage'", Button.class);
        btnSaveImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MiniProgramQrCodeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared before the views are released, so a repeated call is detected even if
        // a later step throws.
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.btnShare = null;
        target.btnSaveImage = null;
        target.ivQrCode = null;

        // Each listener is detached so the views stop holding the anonymous listener, which
        // captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnSaveImageView.setOnClickListener(null);
        btnSaveImageView = null;
    }
}
