/*
 * Rx Action that hides the sending-records screen's loading indicator when the chain it belongs to
 * calls it.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.functions.Action;

class HideLoadingAction implements Action {
  final SendingRecordsActivity activity;

  HideLoadingAction(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
