/*
 * Assigns OnLineAccountBookActivity's six @BindView fields from a root view and routes clicks on
 * the back icon and the money record text to onViewClicked(View). The tapped view is passed along
 * so the activity can switch on its id. unbind nulls the fields and removes both listeners, and it
 * throws if called again.
 */
package com.vellevan.store.activity.account;

import android.view.View;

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

public class OnLineAccountBookActivity_ViewBinding implements Unbinder {
  private OnLineAccountBookActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewBackAppCompatImageView;

  private View viewMoneyRecordAppCompatTextView;

  @UiThread
  public OnLineAccountBookActivity_ViewBinding(OnLineAccountBookActivity target) {
    // With the decor view as root, the activity's layout must be set before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineAccountBookActivity_ViewBinding(final OnLineAccountBookActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException carrying this field
    // description.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    viewBackAppCompatImageView = view;
    // Debounced, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.moneyRecordAppCompatTextView, "field 'moneyRecordAppCompatTextView' and method 'onViewClicked'");
    target.moneyRecordAppCompatTextView = Utils.castView(view, R.id.moneyRecordAppCompatTextView, "field 'moneyRecordAppCompatTextView'", AppCompatTextView.class);
    viewMoneyRecordAppCompatTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineAccountBookActivity target = this.target;
    // Guards against a second unbind on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.moneyRecordAppCompatTextView = null;
    target.toolbar = null;
    target.tagRecyclerView = null;
    target.contentRecyclerView = null;

    // Removing the listeners drops their references to the activity.
    viewBackAppCompatImageView.setOnClickListener(null);
    viewBackAppCompatImageView = null;
    viewMoneyRecordAppCompatTextView.setOnClickListener(null);
    viewMoneyRecordAppCompatTextView = null;
  }
}
