/*
 * Binds OpenOnlineCollectionActivity's views by id under a root view and gives the back icon and
 * the toolbar debounced listeners that both call onViewClicked. Every bound id must exist with the
 * expected type, or ButterKnife's lookup throws during construction. The content frame and tip
 * views are bound for field access only. unbind clears the activity's fields, detaches the two
 * listeners and can run only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class OpenOnlineCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here marks bindings as already cleared.
     */
    private OpenOnlineCollectionActivity target;

    private View ivBackView;

    private View toolbarView;

    @UiThread
    public OpenOnlineCollectionActivity_ViewBinding(OpenOnlineCollectionActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenOnlineCollectionActivity_ViewBinding(final OpenOnlineCollectionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The toolbar is looked up as a generic view, then cast, because it needs both a typed
        // field and a click listener.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenOnlineCollectionActivity target = this.target;
        // A repeated unbind throws here rather than clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.flContent = null;
        target.tvTip = null;
        target.llTip = null;

        // Detaching the listeners releases the anonymous listeners, which capture the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
