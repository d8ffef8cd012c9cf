/*
 * Connects a MaintenanceActivity to its layout. The constructor looks up the image, add, back,
 * title, share, toolbar and list views by id and assigns them to the activity's fields. It sends
 * clicks on the add, back and share views to the activity's onViewClicked, where they are told
 * apart by view id. unbind reverses this and may run only once.
 */
package com.vellevan.store.activity.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  /**
   * These three references let unbind detach the click listeners even after the activity's fields
   * are nulled.
   */
  private View addView;

  private View backView;

  private View shareView;

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // Searches the whole window's decor view, so each bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is absent or the view has
    // the wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addRelativeLayout, "field 'addRelativeLayout' and method 'onViewClicked'");
    target.addRelativeLayout = Utils.castView(view, R.id.addRelativeLayout, "field 'addRelativeLayout'", RelativeLayout.class);
    addView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so one double tap cannot open two AddMaintenanceActivity screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    // The back view shares the same handler; onViewClicked finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shareAppCompatTextView, "field 'shareAppCompatTextView' and method 'onViewClicked'");
    target.shareAppCompatTextView = Utils.castView(view, R.id.shareAppCompatTextView, "field 'shareAppCompatTextView'", AppCompatTextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.addRelativeLayout = null;
    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.shareAppCompatTextView = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
