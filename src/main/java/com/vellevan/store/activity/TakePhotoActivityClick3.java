/*
 * Passes debounced clicks on its bound view on to TakePhotoActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoActivityClick3 extends DebouncingOnClickListener {
  final TakePhotoActivity_ViewBinding binding;

  final TakePhotoActivity activity;

  TakePhotoActivityClick3(TakePhotoActivity_ViewBinding binding, TakePhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only for clicks the base class accepts, with the same view passed to the activity.
    activity.onViewClicked(view);
  }
}
