/*
 * Connects CancellationCouponContentActivity's fields and its single click handler to views in the
 * layout. Each field is looked up under the given root, and a missing view or one of another type
 * fails binding with an exception naming the field. The back icon and the write-off button both
 * get debouncing listeners that forward to onViewClicked(View), which switches on the view id.
 * Both views are kept here so unbind can detach their listeners. unbind clears fields and
 * listeners and throws if run a second time.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class CancellationCouponContentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private CancellationCouponContentActivity target;

    /**
     * Held only so unbind can remove their listeners.
     */
    private View backView;
    private View cancellationView;

    @UiThread
    public CancellationCouponContentActivity_ViewBinding(CancellationCouponContentActivity target) {
        // The decor view is the window's root, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationCouponContentActivity_ViewBinding(final CancellationCouponContentActivity target, View source) {
        this.target = target;

        View view;
        // The view is found and cast in separate steps so the same reference can also receive the
        // listener. The description string appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
        target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
        backView = view;
        // The listener drops a tap arriving before it re-enables after the previous one. It passes
        // the view on so the activity's switch can tell back from write-off.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.amountAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.amountAppCompatTextView, "field 'amountAppCompatTextView'", AppCompatTextView.class);
        target.explainAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.explainAppCompatTextView, "field 'explainAppCompatTextView'", AppCompatTextView.class);
        target.conditionAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.conditionAppCompatTextView, "field 'conditionAppCompatTextView'", AppCompatTextView.class);
        target.termValidityAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.termValidityAppCompatTextView, "field 'termValidityAppCompatTextView'", AppCompatTextView.class);
        target.explainRecyclerView = Utils.findRequiredViewAsType(source, R.id.explainRecyclerView, "field 'explainRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancellationAppCompatButton, "field 'cancellationAppCompatButton' and method 'onViewClicked'");
        target.cancellationAppCompatButton = Utils.castView(view, R.id.cancellationAppCompatButton, "field 'cancellationAppCompatButton'", AppCompatButton.class);
        cancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Taps only reach here while the button is clickable, which refreshView turns off
                // for written-off or discarded coupons.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationCouponContentActivity target = this.target;
        // Rejects a second call, because the saved views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.toolbar = null;
        target.amountAppCompatTextView = null;
        target.explainAppCompatTextView = null;
        target.conditionAppCompatTextView = null;
        target.termValidityAppCompatTextView = null;
        target.explainRecyclerView = null;
        target.cancellationAppCompatButton = null;

        // Removing the listeners drops the anonymous objects holding the activity, so the views no
        // longer reference it.
        backView.setOnClickListener(null);
        backView = null;
        cancellationView.setOnClickListener(null);
        cancellationView = null;
    }
}
