/*
 * A second debounced forwarder for OpenOnlineCollectionActivity: doClick passes the clicked view
 * to onViewClicked, and taps arriving before the base class re-enables clicks are discarded.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenOnlineCollectionOnClickListener2 extends DebouncingOnClickListener {
  final OpenOnlineCollectionActivity_ViewBinding binding;

  final OpenOnlineCollectionActivity target;

  OpenOnlineCollectionOnClickListener2(OpenOnlineCollectionActivity_ViewBinding binding,
      OpenOnlineCollectionActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
