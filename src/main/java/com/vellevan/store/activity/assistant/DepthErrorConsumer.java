/*
 * Logs a failed SMS-category request under the SendingRecordsActivity tag; no toast is shown and
 * categoryItems is left as it was.
 */
package com.vellevan.store.activity.assistant;

import android.util.Log;

import io.reactivex.functions.Consumer;

class DepthErrorConsumer implements Consumer<Throwable> {
  final SendingRecordsActivity activity;

  DepthErrorConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("SendingRecordsActivity", "DepthErrorConsumer: ", throwable);
  }
}
