/*
 * Connects PreviewPicturesActivity's annotated fields and click handler to views found by id. The
 * constructor looks up each required view in the source view, which is the window's decor view by
 * default. It casts each view to its field's type and stores it on the target. The close icon and
 * save button also get listeners that forward to onViewClicked. unbind clears those fields and
 * listeners and can run only once.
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

public class PreviewPicturesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PreviewPicturesActivity target;

  /**
   * Kept here so unbind can remove the click listener after the target's fields are cleared.
   */
  private View closeView;

  private View savePicturesView;

  @UiThread
  public PreviewPicturesActivity_ViewBinding(PreviewPicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPicturesActivity_ViewBinding(final PreviewPicturesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source view, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
    target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPicturesActivity target = this.target;
    // A second call throws IllegalStateException because target is already null.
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
    savePicturesView.setOnClickListener(null);
    savePicturesView = null;
  }
}
