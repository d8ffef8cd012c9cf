/*
 * Binds SharePicActivity's views and attaches click listeners. The back and toolbar views get both
 * a field and a listener; the pager, time text and layout views get fields only; the more, share
 * and save views get listeners only. The binding stores every clicked view itself, so unbind can
 * detach all five listeners after nulling the activity's fields. unbind may run only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class SharePicActivity_ViewBinding implements Unbinder {
    private SharePicActivity target;

    private View backView;
    private View toolbarView;
    private View moreView;
    private View shareView;
    private View saveView;

    @UiThread
    public SharePicActivity_ViewBinding(SharePicActivity target) {
        // Looks up views from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePicActivity_ViewBinding(final SharePicActivity target, View source) {
        this.target = target;

        // One lookup is reused for the field and the listener; findRequiredView throws if the id
        // is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new SharePicActivityBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarView = view;
        view.setOnClickListener(new SharePicActivityToolbarClick(this, target));
        // These views are only assigned; none of them gets a click listener.
        target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
        target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'constraintParent'", LinearLayoutCompat.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
        target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayoutCompat.class);
        // fl_more, tv_share and tv_save have no activity fields; only the stored views let unbind
        // reach them.
        view = Utils.findRequiredView(source, R.id.fl_more, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new SharePicActivityMoreClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new SharePicActivityShareClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new SharePicActivitySaveClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePicActivity target = this.target;
        // The first unbind sets target to null, so calling it again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar = null;
        target.vpImage = null;
        target.constraintParent = null;
        target.tvTime = null;
        target.llTop = null;
        target.llClick = null;

        // Each listener is detached before the stored reference is dropped, so the views no longer
        // point back to this binding's listeners.
        backView.setOnClickListener(null);
        backView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
