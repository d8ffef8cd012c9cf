/*
 * Forwards debounced clicks on its bound view to SharePicMoreActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicMoreActivityBackClick extends DebouncingOnClickListener {
  final SharePicMoreActivity_ViewBinding binding;

  final SharePicMoreActivity activity;

  SharePicMoreActivityBackClick(SharePicMoreActivity_ViewBinding binding, SharePicMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only for clicks the ButterKnife base class lets through, with the view handed on
    // unchanged.
    activity.onViewClicked(view);
  }
}
