/*
 * Passes debounced clicks on its bound view to SharePicActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicActivitySaveClick extends DebouncingOnClickListener {
  final SharePicActivity_ViewBinding binding;

  final SharePicActivity activity;

  SharePicActivitySaveClick(SharePicActivity_ViewBinding binding, SharePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class has already dropped rapid repeat taps, so each accepted click reaches the
    // activity once.
    activity.onViewClicked(view);
  }
}
