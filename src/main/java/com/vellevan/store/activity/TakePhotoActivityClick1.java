/*
 * Forwards debounced clicks on its bound view to TakePhotoActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoActivityClick1 extends DebouncingOnClickListener {
  final TakePhotoActivity_ViewBinding binding;

  final TakePhotoActivity activity;

  TakePhotoActivityClick1(TakePhotoActivity_ViewBinding binding, TakePhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the ButterKnife base class lets through, passing the clicked view
    // along.
    activity.onViewClicked(view);
  }
}
