/*
 * Links BusinessListFragment's recyclerView field to the view with id recycler_view inside a given
 * root view, and releases that reference on unbind.
 */
package com.vellevan.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class BusinessListFragment_ViewBinding implements Unbinder {
  private BusinessListFragment target;

  @UiThread
  public BusinessListFragment_ViewBinding(BusinessListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListFragment target = this.target;
    // target is cleared before the field, so a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
