/*
 * Connects a ReservationServiceActivity to its layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and sends clicks on the close image and the save button to
 * the activity's onViewClicked. unbind undoes all of this and works only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class ReservationServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here is how a second unbind is
   * detected and refused.
   */
  private ReservationServiceActivity target;

  /**
   * The close and save views are kept so unbind can detach their listeners, because each listener
   * holds the activity and would keep it reachable from the view.
   */
  private View closeView;

  private View savePicturesView;

  @UiThread
  public ReservationServiceActivity_ViewBinding(ReservationServiceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationServiceActivity_ViewBinding(final ReservationServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout without the view fails at bind time instead of with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
    target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
    closeView = view;
    // The debouncing listener ignores a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.chooseColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseColorRecyclerView, "field 'chooseColorRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton' and method 'onViewClicked'");
    target.savePicturesAppCompatButton = Utils.castView(view, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton'", AppCompatButton.class);
    savePicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind call fail at the check above.
    this.target = null;

    target.closeAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.contentRecyclerView = null;
    target.chooseColorRecyclerView = null;
    target.savePicturesAppCompatButton = null;

    closeView.setOnClickListener(null);
    closeView = null;
    savePicturesView.setOnClickListener(null);
    savePicturesView = null;
  }
}
