package com.vellevan.store.activity.assistant;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Receives the Disposable when the records request is subscribed and shows the sending-records
 * loading indicator until ListHideLoadingAction clears it.
 */
class ListShowLoadingAction implements Consumer<Disposable> {
  final SendingRecordsActivity activity;

  ListShowLoadingAction(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
