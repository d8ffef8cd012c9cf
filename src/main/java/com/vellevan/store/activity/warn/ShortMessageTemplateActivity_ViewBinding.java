/*
 * Wires the views of a short-message template screen into a ShortMessageTemplateActivity and
 * releases them again. The two-argument constructor looks up the back button, title, toolbar and
 * list under a root view, stores them in the activity's fields and routes back-button clicks to
 * the activity's onViewClicked. unbind then clears those fields and the listener, and may run only
 * once per binding.
 */
package com.vellevan.store.activity.warn;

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

public class ShortMessageTemplateActivity_ViewBinding implements Unbinder {
  private ShortMessageTemplateActivity target;

  private View backView;

  @UiThread
  public ShortMessageTemplateActivity_ViewBinding(ShortMessageTemplateActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortMessageTemplateActivity_ViewBinding(final ShortMessageTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    // Kept only so that unbind can detach the click listener.
    backView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortMessageTemplateActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
