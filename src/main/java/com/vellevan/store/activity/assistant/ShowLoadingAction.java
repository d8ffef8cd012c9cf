/*
 * Receives the subscription's Disposable and shows the sending-records loading indicator when the
 * request it is hooked to starts.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingAction implements Consumer<Disposable> {
  final SendingRecordsActivity activity;

  ShowLoadingAction(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
