/*
 * Binds CancellationRecordsActivity's views for ButterKnife. The two-argument constructor looks up
 * each required view under the given root and stores it in the activity's fields, and the
 * one-argument form uses the activity window's decor view as that root. The back image gets a
 * debouncing click listener that calls target.onViewClicked(), and the image is also kept in
 * viewBack so unbind() can detach that listener. unbind() clears the target before anything else,
 * so it works once and any later call throws IllegalStateException.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.google.android.material.tabs.TabLayout;

/**
 * @Describe: 核销记录 Activity_ViewBinding
 */

public class CancellationRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind() sets it to null, which is how a repeated
     * unbind is detected.
     */
    private CancellationRecordsActivity target;

    private View viewBack;

    @UiThread
    public CancellationRecordsActivity_ViewBinding(CancellationRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationRecordsActivity_ViewBinding(final CancellationRecordsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the layout lacks this id, so the
        // layout must declare it; castView then checks that it is an AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
        target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
        viewBack = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
        // onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationRecordsActivity target = this.target;
        // Reading the target into a local and nulling the field first makes a second unbind() fail
        // fast instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's reference to the activity, and the
        // view itself is released afterwards.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
