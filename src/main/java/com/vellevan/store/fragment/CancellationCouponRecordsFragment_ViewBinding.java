/*
 * Links CancellationCouponRecordsFragment's recyclerView field to the view with id recyclerView,
 * failing if that view is missing or has another type, and clears the field on unbind.
 */
package com.vellevan.store.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class CancellationCouponRecordsFragment_ViewBinding implements Unbinder {
  private CancellationCouponRecordsFragment target;

  @UiThread
  public CancellationCouponRecordsFragment_ViewBinding(CancellationCouponRecordsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationCouponRecordsFragment target = this.target;
    // target is nulled first, so unbinding twice throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
