/*
 * Relays a debounced click from its view to SharePicActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicActivityMoreClick extends DebouncingOnClickListener {
  final SharePicActivity_ViewBinding binding;

  final SharePicActivity activity;

  SharePicActivityMoreClick(SharePicActivity_ViewBinding binding, SharePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are filtered by the base class before this point; the clicked view is
    // passed along.
    activity.onViewClicked(view);
  }
}
