/*
 * Forwards debounced clicks on its bound view to SweepCodeCollectionActivity.onViewClicked, which
 * also receives clicks from the two sibling listeners.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SweepCodeCollectionActivityClick1 extends DebouncingOnClickListener {
  final SweepCodeCollectionActivity_ViewBinding binding;

  final SweepCodeCollectionActivity activity;

  SweepCodeCollectionActivityClick1(SweepCodeCollectionActivity_ViewBinding binding,
      SweepCodeCollectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the ButterKnife base class accepts; the view is passed so the shared
    // handler gets its source.
    activity.onViewClicked(view);
  }
}
