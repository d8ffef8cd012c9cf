/*
 * Forwards a debounced click to OnScheduleActivity.onViewClicked, which also handles the
 * all-choice and filter listeners. ButterKnife drops repeat clicks first.
 */
package com.vellevan.store.activity.warn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final OnScheduleActivity_ViewBinding binding;

  final OnScheduleActivity activity;

  BackClickListener(OnScheduleActivity_ViewBinding binding, OnScheduleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
