/*
 * Handles clicks on the more-screening control of the amount-details screen by handing the view to
 * the screen's shared onViewClicked.
 */
package com.vellevan.store.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extending DebouncingOnClickListener means a quick second tap is ignored until the first click
 * has been handled.
 */
class MoreScreeningClickListener extends DebouncingOnClickListener {
  final OnlineAmountDetailsActivity_ViewBinding binding;

  final OnlineAmountDetailsActivity activity;

  MoreScreeningClickListener(OnlineAmountDetailsActivity_ViewBinding binding, OnlineAmountDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
