/*
 * Logs a failed resend request under the SendingRecordsActivity tag; the list is not reloaded and
 * no toast appears.
 */
package com.vellevan.store.activity.assistant;

import android.util.Log;

import io.reactivex.functions.Consumer;

class ResendErrorConsumer implements Consumer<Throwable> {
  final SendingRecordsActivity activity;

  ResendErrorConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("SendingRecordsActivity", "ResendErrorConsumer: ", throwable);
  }
}
