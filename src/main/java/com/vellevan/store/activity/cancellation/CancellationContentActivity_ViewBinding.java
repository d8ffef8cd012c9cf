/*
 * Connects CancellationContentActivity's annotated fields and click handlers to views in its
 * layout. The one-argument constructor searches the window's decor view, and the two-argument one
 * assigns each field from the given root. A missing view, or one of the wrong type, fails binding
 * with an exception naming the field. The three clickable views get debouncing listeners that
 * forward to the activity's handlers and are also kept here so unbind can detach them. unbind
 * clears every field and listener and may run only once.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CancellationContentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CancellationContentActivity target;

    /**
     * Views with listeners, held only so unbind can detach them.
     */
    private View remarksView;
    private View cancellationView;
    private View backView;

    @UiThread
    public CancellationContentActivity_ViewBinding(CancellationContentActivity target) {
        // The decor view is the window's root, so this constructor only works once the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationContentActivity_ViewBinding(final CancellationContentActivity target, View source) {
        this.target = target;

        View view;
        target.giftImageView = Utils.findRequiredViewAsType(source, R.id.giftImageView, "field 'giftImageView'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.giftName = Utils.findRequiredViewAsType(source, R.id.giftName, "field 'giftName'", TextView.class);
        target.firstNotesExchangeTextView = Utils.findRequiredViewAsType(source, R.id.firstNotesExchangeTextView, "field 'firstNotesExchangeTextView'", TextView.class);
        // Lookup and cast are separate steps so the same view reference can also receive a
        // listener. The description string names the field and handler in the exception if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.remarksTextView, "field 'remarksTextView' and method 'onViewClicked'");
        target.remarksTextView = Utils.castView(view, R.id.remarksTextView, "field 'remarksTextView'", TextView.class);
        remarksView = view;
        // The debouncing listener drops a tap that arrives before it has re-enabled after the
        // previous one. It then forwards the tapped view to the switch handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancellationAppCompatButton, "field 'cancellationAppCompatButton' and method 'onViewClicked'");
        target.cancellationAppCompatButton = Utils.castView(view, R.id.cancellationAppCompatButton, "field 'cancellationAppCompatButton'", AppCompatButton.class);
        cancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon carries two handlers. doClick runs onViewClicked(View) first, which
        // reaches finish through its switch, and then onViewClicked(), which calls finish as well.
        view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView', method 'onViewClicked', and method 'onViewClicked'");
        target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        target.remarksContentTextView = Utils.findRequiredViewAsType(source, R.id.remarksContentTextView, "field 'remarksContentTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationContentActivity target = this.target;
        // Clearing twice is rejected, because the saved views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the guard above.
        this.target = null;

        target.giftImageView = null;
        target.toolBar = null;
        target.collapsingToolbarLayout = null;
        target.appBar = null;
        target.giftName = null;
        target.firstNotesExchangeTextView = null;
        target.remarksTextView = null;
        target.cancellationAppCompatButton = null;
        target.backAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.remarksContentTextView = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so the views
        // no longer reference it.
        remarksView.setOnClickListener(null);
        remarksView = null;
        cancellationView.setOnClickListener(null);
        cancellationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
