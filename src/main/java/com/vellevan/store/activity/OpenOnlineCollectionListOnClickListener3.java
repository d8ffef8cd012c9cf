/*
 * A third debounced forwarder to OpenOnlineCollectionListActivity.onViewClicked. The clicked view
 * is passed unchanged, so the activity tells controls apart by it; the binding and target are
 * fixed at construction.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenOnlineCollectionListOnClickListener3 extends DebouncingOnClickListener {
  final OpenOnlineCollectionListActivity_ViewBinding binding;

  final OpenOnlineCollectionListActivity target;

  OpenOnlineCollectionListOnClickListener3(
      OpenOnlineCollectionListActivity_ViewBinding binding,
      OpenOnlineCollectionListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
