/*
 * Closing action of the cancellation records request, which hides the loading dialog that
 * RecordsOnSubscribe showed.
 */
package com.vellevan.store.fragment;

import io.reactivex.functions.Action;

class RecordsOnFinally implements Action {
  final CancellationRecordsFragment fragment;

  RecordsOnFinally(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.dismissLoadingDialog();
  }
}
