/*
 * Passes debounced clicks on its bound view on to SharePicMoreActivity.onViewClicked, the handler
 * its sibling back listener also uses.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePicMoreActivityToolbarClick extends DebouncingOnClickListener {
  final SharePicMoreActivity_ViewBinding binding;

  final SharePicMoreActivity activity;

  SharePicMoreActivityToolbarClick(SharePicMoreActivity_ViewBinding binding, SharePicMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops quick repeat taps first; the clicked view goes to the activity as is.
    activity.onViewClicked(view);
  }
}
