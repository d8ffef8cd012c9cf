/*
 * Passes a click to RemindContentActivity.onViewClicked, which it shares with the save and
 * delete-cancel listeners. doClick runs only for clicks that ButterKnife's debouncing base class
 * lets through.
 */
package com.vellevan.store.activity.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindContentDeleteLabelClickListener extends DebouncingOnClickListener {
  final RemindContentActivity_ViewBinding binding;

  final RemindContentActivity activity;

  RemindContentDeleteLabelClickListener(RemindContentActivity_ViewBinding binding, RemindContentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
