/*
 * Relays debounced clicks from its bound view to TakePhotoActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoActivityClick2 extends DebouncingOnClickListener {
  final TakePhotoActivity_ViewBinding binding;

  final TakePhotoActivity activity;

  TakePhotoActivityClick2(TakePhotoActivity_ViewBinding binding, TakePhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class filters rapid repeat taps before this point; the view is handed on unchanged.
    activity.onViewClicked(view);
  }
}
