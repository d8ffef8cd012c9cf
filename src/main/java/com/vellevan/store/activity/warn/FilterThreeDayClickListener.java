/*
 * Passes a click on its view to OnScheduleActivity.onViewClicked with that view; the
 * DebouncingOnClickListener base drops taps that follow each other too quickly.
 */
package com.vellevan.store.activity.warn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterThreeDayClickListener extends DebouncingOnClickListener {
  final OnScheduleActivity_ViewBinding binding;

  final OnScheduleActivity activity;

  FilterThreeDayClickListener(OnScheduleActivity_ViewBinding binding, OnScheduleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
