/*
 * Connects CropActivity's views. The constructor finds the image view and the cancel and OK views
 * under the root and throws if any is missing, then attaches a listener to each. unbind clears the
 * field and both listeners and nulls the target, so it can run only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

/**
 * Binds CropActivity's picture and routes taps on tv_cancel and tv_ok to onViewClicked.
 */
public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    private View cancelView;

    private View okView;

    @UiThread
    public CropActivity_ViewBinding(CropActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        // Throws if iv_crop is missing or is not an ImageView; the quoted text names the field.
        target.ivCrop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'ivCrop'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new CropFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new CropSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CropActivity target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCrop = null;

        // Removing the listeners and nulling the fields leaves no link between the views and this
        // binding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
