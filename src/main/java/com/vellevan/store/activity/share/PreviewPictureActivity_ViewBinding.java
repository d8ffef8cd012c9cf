/*
 * Connects PreviewPictureActivity's BindView fields to views found by id under a source view, and
 * attaches click listeners to the close icon and the save button. unbind reverses this exactly
 * once: it nulls the target's fields and detaches both listeners. A second call throws
 * IllegalStateException.
 */
package com.vellevan.store.activity.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class PreviewPictureActivity_ViewBinding implements Unbinder {
    private PreviewPictureActivity target;

    /**
     * Kept so that unbind can remove the listeners after the target's fields have been nulled.
     */
    private View closeView;
    private View saveView;

    @UiThread
    public PreviewPictureActivity_ViewBinding(PreviewPictureActivity target) {
        // Using the decor view as the source lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewPictureActivity_ViewBinding(PreviewPictureActivity target, View source) {
        this.target = target;

        View view;
        // The description text is what the error names if the id is missing or the view has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
        target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
        closeView = view;
        // The listener receives both this binding and the target.
        view.setOnClickListener(new PreviewPictureCloseClickListener(this, target));
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
        target.chooseColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseColorRecyclerView, "field 'chooseColorRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton' and method 'onViewClicked'");
        target.savePicturesAppCompatButton = Utils.castView(view, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton'", AppCompatButton.class);
        saveView = view;
        view.setOnClickListener(new SavePicturesClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PreviewPictureActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.toolbar = null;
        target.contentRecyclerView = null;
        target.chooseColorRecyclerView = null;
        target.savePicturesAppCompatButton = null;

        closeView.setOnClickListener(null);
        closeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
