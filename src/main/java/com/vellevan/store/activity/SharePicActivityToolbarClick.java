/*
 * Relays debounced clicks on its bound view to SharePicActivity.onViewClicked, the same handler
 * the other SharePicActivity listeners use.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicActivityToolbarClick extends DebouncingOnClickListener {
  final SharePicActivity_ViewBinding binding;

  final SharePicActivity activity;

  SharePicActivityToolbarClick(SharePicActivity_ViewBinding binding, SharePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps are already filtered by the base class; the clicked view is passed through.
    activity.onViewClicked(view);
  }
}
