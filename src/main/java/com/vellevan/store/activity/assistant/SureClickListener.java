/*
 * Hands the sending-records drawer's confirm tap to onViewClicked, which applies the chosen
 * filters according to the view id.
 */
package com.vellevan.store.activity.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a double tap confirms only once.
 */
class SureClickListener extends DebouncingOnClickListener {
  final SendingRecordsActivity_ViewBinding binding;

  final SendingRecordsActivity activity;

  SureClickListener(SendingRecordsActivity_ViewBinding binding, SendingRecordsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
