/*
 * Relays debounced clicks from its bound view to SweepCodeCollectionActivity.onViewClicked, shared
 * with the other two listeners of that activity.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SweepCodeCollectionActivityClick2 extends DebouncingOnClickListener {
  final SweepCodeCollectionActivity_ViewBinding binding;

  final SweepCodeCollectionActivity activity;

  SweepCodeCollectionActivityClick2(SweepCodeCollectionActivity_ViewBinding binding,
      SweepCodeCollectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are filtered out by the base class before this call; the clicked view is
    // handed on unchanged.
    activity.onViewClicked(view);
  }
}
