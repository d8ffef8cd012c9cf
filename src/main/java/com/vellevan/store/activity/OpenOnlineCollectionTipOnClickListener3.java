/*
 * A third forwarder for OpenOnlineCollectionTipActivity: doClick runs only for clicks the
 * debouncing base accepts, and it passes the clicked view straight to onViewClicked, so the
 * activity can tell the source apart.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenOnlineCollectionTipOnClickListener3 extends DebouncingOnClickListener {
  final OpenOnlineCollectionTipActivity_ViewBinding binding;

  final OpenOnlineCollectionTipActivity target;

  OpenOnlineCollectionTipOnClickListener3(
      OpenOnlineCollectionTipActivity_ViewBinding binding,
      OpenOnlineCollectionTipActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
