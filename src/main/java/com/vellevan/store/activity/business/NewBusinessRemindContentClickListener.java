/*
 * Forwards the new-business remind-content tap to onViewClicked, which branches on the tapped
 * view's id.
 */
package com.vellevan.store.activity.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a repeated tap does not run the action again.
 */
class NewBusinessRemindContentClickListener extends DebouncingOnClickListener {
  final NewBusinessActivity_ViewBinding binding;

  final NewBusinessActivity activity;

  NewBusinessRemindContentClickListener(NewBusinessActivity_ViewBinding binding, NewBusinessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
