/*
 * Forwards debounced clicks from its bound view to SharePicActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicActivityShareClick extends DebouncingOnClickListener {
  final SharePicActivity_ViewBinding binding;

  final SharePicActivity activity;

  SharePicActivityShareClick(SharePicActivity_ViewBinding binding, SharePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for clicks the ButterKnife base class accepts; the same view is handed to the
    // activity.
    activity.onViewClicked(view);
  }
}
