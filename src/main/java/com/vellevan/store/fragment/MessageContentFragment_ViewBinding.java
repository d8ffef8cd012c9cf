/*
 * Links MessageContentFragment's recyclerView field to the view with id recyclerView, failing if
 * that view is missing or has another type, and clears the field on unbind.
 */
package com.vellevan.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class MessageContentFragment_ViewBinding implements Unbinder {
  private MessageContentFragment target;

  @UiThread
  public MessageContentFragment_ViewBinding(MessageContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
