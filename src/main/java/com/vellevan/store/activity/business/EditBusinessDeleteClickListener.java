/*
 * Sends the edit-business delete tap to onViewClicked, where the view id decides the action.
 */
package com.vellevan.store.activity.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extending DebouncingOnClickListener makes a quick second tap do nothing.
 */
class EditBusinessDeleteClickListener extends DebouncingOnClickListener {
  final EditBusinessActivity_ViewBinding binding;

  final EditBusinessActivity activity;

  EditBusinessDeleteClickListener(EditBusinessActivity_ViewBinding binding, EditBusinessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
