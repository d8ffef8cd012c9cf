/*
 * Sends debounced clicks on its bound view to SecondWebActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondWebActivityClick extends DebouncingOnClickListener {
  final SecondWebActivity_ViewBinding binding;

  final SecondWebActivity activity;

  SecondWebActivityClick(SecondWebActivity_ViewBinding binding, SecondWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not handed on, because this handler takes no arguments.
    activity.onViewClicked();
  }
}
