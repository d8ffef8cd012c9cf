/*
 * Sends debounced clicks on its bound view to SweepCodeCollectionActivity.onViewClicked, the same
 * handler used by its two sibling listeners.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SweepCodeCollectionActivityClick3 extends DebouncingOnClickListener {
  final SweepCodeCollectionActivity_ViewBinding binding;

  final SweepCodeCollectionActivity activity;

  SweepCodeCollectionActivityClick3(SweepCodeCollectionActivity_ViewBinding binding,
      SweepCodeCollectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only after the base class has dropped rapid repeat taps; the view goes through as
    // is.
    activity.onViewClicked(view);
  }
}
