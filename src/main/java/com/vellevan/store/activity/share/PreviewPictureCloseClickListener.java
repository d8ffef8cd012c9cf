package com.vellevan.store.activity.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PreviewPictureActivity; the base class filters repeats before the view reaches onViewClicked.
 */
class PreviewPictureCloseClickListener extends DebouncingOnClickListener {
  final PreviewPictureActivity_ViewBinding binding;

  final PreviewPictureActivity activity;

  PreviewPictureCloseClickListener(PreviewPictureActivity_ViewBinding binding, PreviewPictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
