/*
 * Forwards each click on an OpenOnlineCollectionDesActivity view to its onViewClicked, keeping the
 * binding and activity references; the DebouncingOnClickListener base drops taps that come too
 * soon after an earlier one.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenOnlineCollectionDesOnClickListener extends DebouncingOnClickListener {
  final OpenOnlineCollectionDesActivity_ViewBinding binding;

  final OpenOnlineCollectionDesActivity target;

  OpenOnlineCollectionDesOnClickListener(OpenOnlineCollectionDesActivity_ViewBinding binding,
      OpenOnlineCollectionDesActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
