/*
 * Forwards debounced clicks on its bound view to SharePicActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicActivityBackClick extends DebouncingOnClickListener {
  final SharePicActivity_ViewBinding binding;

  final SharePicActivity activity;

  SharePicActivityBackClick(SharePicActivity_ViewBinding binding, SharePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the ButterKnife base class lets through; the view goes on unchanged.
    activity.onViewClicked(view);
  }
}
