/*
 * Looks up the two text views of JpushActivity by id, stores them in its fields, and clears them
 * again on unbind.
 */
package com.vellevan.store.jpush;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class JpushActivity_ViewBinding implements Unbinder {
  private JpushActivity target;

  @UiThread
  public JpushActivity_ViewBinding(JpushActivity target) {
    // With no view given, the lookup runs over the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JpushActivity_ViewBinding(JpushActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView; the quoted field name
    // goes into that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpushActivity target = this.target;
    // A second unbind finds target null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.contentTextView = null;
  }
}
