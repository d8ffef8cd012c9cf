/*
 * Hands a debounced click to PreviewMaintenancePicActivity.onViewClicked, which it shares with the
 * close and save picture listeners. ButterKnife's base class drops quick repeat clicks before
 * doClick.
 */
package com.vellevan.store.activity.maintenance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeletePicClickListener extends DebouncingOnClickListener {
  final PreviewMaintenancePicActivity_ViewBinding binding;

  final PreviewMaintenancePicActivity activity;

  DeletePicClickListener(PreviewMaintenancePicActivity_ViewBinding binding, PreviewMaintenancePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
