/*
 * Connects PreviewMaintenancePicActivity's view fields and three click handlers to the views found
 * under a root view, and later disconnects them. The constructors look up each required id, cast
 * the view to the field's type and store it on the activity. The close, delete and save views are
 * also kept here so their listeners can be removed later. unbind() must follow construction
 * exactly once: it nulls target first, so a second call throws IllegalStateException, and it
 * clears the activity's fields before detaching the three listeners.
 */
package com.vellevan.store.activity.maintenance;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class PreviewMaintenancePicActivity_ViewBinding implements Unbinder {

    private PreviewMaintenancePicActivity target;

    /**
     * Plain references to the three clickable views, kept apart from the activity's fields so
     * unbind() can still reach them after those fields are nulled.
     */
    private View closeView;
    private View deleteView;
    private View saveView;

    @UiThread
    public PreviewMaintenancePicActivity_ViewBinding(PreviewMaintenancePicActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewMaintenancePicActivity_ViewBinding(PreviewMaintenancePicActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The lookup throws with this description if the id is absent from the layout. Finding and
        // casting in two steps keeps the plain View for the listener below.
        View view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
        target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
        closeView = view;
        view.setOnClickListener(new ClosePicClickListener(this, target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view1 = Utils.findRequiredView(source, R.id.deleteAppCompatTextView, "field 'deleteAppCompatTextView' and method 'onViewClicked'");
        target.deleteAppCompatTextView = Utils.castView(view1, R.id.deleteAppCompatTextView, "field 'deleteAppCompatTextView'", AppCompatTextView.class);
        deleteView = view1;
        view1.setOnClickListener(new DeletePicClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.saveAppCompatTextView, "field 'saveAppCompatTextView' and method 'onViewClicked'");
        target.saveAppCompatTextView = Utils.castView(view2, R.id.saveAppCompatTextView, "field 'saveAppCompatTextView'", AppCompatTextView.class);
        saveView = view2;
        view2.setOnClickListener(new SavePicClickListener(this, target));
        target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bottomRelativeLayout, "field 'bottomRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is nulled, which
        // marks the binding as released.
        PreviewMaintenancePicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.closeAppCompatImageView = null;
        target.toolbar = null;
        target.viewPager = null;
        target.deleteAppCompatTextView = null;
        target.saveAppCompatTextView = null;
        target.bottomRelativeLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
