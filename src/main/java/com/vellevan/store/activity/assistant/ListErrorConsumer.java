/*
 * Handles a failed records request: it logs the error and tells the adapter that loading more
 * failed, so the list shows its retry state.
 */
package com.vellevan.store.activity.assistant;

import android.util.Log;

import io.reactivex.functions.Consumer;

class ListErrorConsumer implements Consumer<Throwable> {
  final SendingRecordsActivity activity;

  ListErrorConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("SendingRecordsActivity", "loadRecords: ", throwable);
    // For example, a failed page 3 puts pageNo back to 2, so the next load-more asks for page 3
    // again; page 1 stays at 1.
    if (activity.pageNo > 1) activity.pageNo--;
    activity.recordsAdapter.loadMoreFail();
  }
}
