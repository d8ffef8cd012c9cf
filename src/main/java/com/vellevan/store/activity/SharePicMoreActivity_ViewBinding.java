/*
 * Binds SharePicMoreActivity's back, toolbar, tab and pager fields from the given root view, and
 * attaches click listeners to the back and toolbar views. The binding keeps those two clicked
 * views itself, so unbind can detach their listeners after nulling the activity's fields. unbind
 * may run only once.
 */
package com.vellevan.store.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.google.android.material.tabs.TabLayout;

public class SharePicMoreActivity_ViewBinding implements Unbinder {
    private SharePicMoreActivity target;

    private View backView;
    private View toolbarView;

    @UiThread
    public SharePicMoreActivity_ViewBinding(SharePicMoreActivity target) {
        // Uses the window's decor view as the root, so the content view must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePicMoreActivity_ViewBinding(final SharePicMoreActivity target, View source) {
        this.target = target;

        // A single findRequiredView lookup feeds both the field and the listener; it throws if the
        // layout lacks the id.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new SharePicMoreActivityBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarView = view;
        view.setOnClickListener(new SharePicMoreActivityToolbarClick(this, target));
        // The tab layout and pager are only assigned; they get no listeners here.
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tbMain'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePicMoreActivity target = this.target;
        // A repeat call fails because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.tbMain = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
    }
}
