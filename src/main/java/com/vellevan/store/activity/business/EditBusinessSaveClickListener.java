/*
 * Passes the edit-business save tap to onViewClicked, where the view id selects the save path.
 */
package com.vellevan.store.activity.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing keeps a double tap from saving twice.
 */
class EditBusinessSaveClickListener extends DebouncingOnClickListener {
  final EditBusinessActivity_ViewBinding binding;

  final EditBusinessActivity activity;

  EditBusinessSaveClickListener(EditBusinessActivity_ViewBinding binding, EditBusinessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
