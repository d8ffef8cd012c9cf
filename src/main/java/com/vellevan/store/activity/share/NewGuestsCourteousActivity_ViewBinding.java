/*
 * Connects NewGuestsCourteousActivity's six view fields and its close and save click handlers to
 * the views under a root view, then releases them in unbind(). Only the close image and the save
 * button get listeners, so only those two views are kept here for detaching. unbind() may run
 * once; a second call finds target null and throws.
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

public class NewGuestsCourteousActivity_ViewBinding implements Unbinder {
  private NewGuestsCourteousActivity target;

  private View closeView;
  private View saveView;

  @UiThread
  public NewGuestsCourteousActivity_ViewBinding(NewGuestsCourteousActivity target) {
    // The decor view is the root, so lookups cover the whole window; the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGuestsCourteousActivity_ViewBinding(NewGuestsCourteousActivity target, View source) {
    this.target = target;

    // Each findRequired call throws with the given description when its id is missing, so a layout
    // lacking any of these six ids fails at bind time.
    View view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
    target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.chooseColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseColorRecyclerView, "field 'chooseColorRecyclerView'", RecyclerView.class);
    View view1 = Utils.findRequiredView(source, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton' and method 'onViewClicked'");
    target.savePicturesAppCompatButton = Utils.castView(view1, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton'", AppCompatButton.class);
    saveView = view1;
    view1.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuestsCourteousActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the clears marks the binding as released even if a later step fails.
    this.target = null;

    target.closeAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.contentRecyclerView = null;
    target.chooseColorRecyclerView = null;
    target.savePicturesAppCompatButton = null;

    // The listeners come off the two views last, using the references held here, because the
    // activity's matching fields are already null.
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
