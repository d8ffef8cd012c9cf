/*
 * Passes the sending-records drawer's reset tap to onViewClicked, where the view id decides what
 * is cleared.
 */
package com.vellevan.store.activity.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing keeps a burst of taps from running the reset more than once.
 */
class ResetClickListener extends DebouncingOnClickListener {
  final SendingRecordsActivity_ViewBinding binding;

  final SendingRecordsActivity activity;

  ResetClickListener(SendingRecordsActivity_ViewBinding binding, SendingRecordsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
