/*
 * Connects an AddMaintenanceActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also routes clicks on the cancel and sure views to
 * the activity's single onViewClicked. unbind reverses all of this and may run only once per
 * binding.
 */
package com.vellevan.store.activity.maintenance;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class AddMaintenanceActivity_ViewBinding implements Unbinder {
  private AddMaintenanceActivity target;

  /**
   * Kept so that unbind can still detach the cancel view's click listener after the activity's own
   * field has been nulled.
   */
  private View cancelView;

  private View sureView;

  @UiThread
  public AddMaintenanceActivity_ViewBinding(AddMaintenanceActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaintenanceActivity_ViewBinding(final AddMaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // surfaces at binding time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.cancelAppCompatImageView, "field 'cancelAppCompatImageView' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatTextView before assigning it.
    target.cancelAppCompatImageView = Utils.castView(view, R.id.cancelAppCompatImageView, "field 'cancelAppCompatImageView'", AppCompatTextView.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.sureAppCompatTextView, "field 'sureAppCompatTextView' and method 'onViewClicked'");
    target.sureAppCompatTextView = Utils.castView(view, R.id.sureAppCompatTextView, "field 'sureAppCompatTextView'", AppCompatTextView.class);
    sureView = view;
    // Both listeners call the same onViewClicked, and the activity tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", EditText.class);
    target.textLengthAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.textLengthAppCompatTextView, "field 'textLengthAppCompatTextView'", AppCompatTextView.class);
    target.explainAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.explainAppCompatTextView, "field 'explainAppCompatTextView'", AppCompatTextView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMaintenanceActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.sureAppCompatTextView = null;
    target.toolbar = null;
    target.contentEditText = null;
    target.textLengthAppCompatTextView = null;
    target.explainAppCompatTextView = null;
    target.picRecyclerView = null;

    // Detaching the listeners drops their references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
