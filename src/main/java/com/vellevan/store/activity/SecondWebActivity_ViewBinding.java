/*
 * Binds SecondWebActivity's container field and attaches a click listener to the close layout,
 * looking both up from the given root view. unbind() clears the field and detaches the listener,
 * and may run only once.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class SecondWebActivity_ViewBinding implements Unbinder {
    private SecondWebActivity target;

    private View closeView;

    @UiThread
    public SecondWebActivity_ViewBinding(SecondWebActivity target) {
        // Uses the window's decor view as the root, so the content view must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondWebActivity_ViewBinding(final SecondWebActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // The close layout has no activity field; the binding keeps the view itself so unbind can
        // detach its listener.
        View view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SecondWebActivityClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondWebActivity target = this.target;
        // Guards against a second unbind: the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
