/*
 * Sends the new-business select-char tap to onViewClicked, which picks the action from the view
 * id.
 */
package com.vellevan.store.activity.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * As a DebouncingOnClickListener it ignores taps that arrive too close together.
 */
class NewBusinessSelectCharClickListener extends DebouncingOnClickListener {
  final NewBusinessActivity_ViewBinding binding;

  final NewBusinessActivity activity;

  NewBusinessSelectCharClickListener(NewBusinessActivity_ViewBinding binding, NewBusinessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
