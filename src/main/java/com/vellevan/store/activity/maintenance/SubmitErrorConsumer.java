/*
 * A failed picture submit shows the throwable's message as a toast on
 * PreviewMaintenancePicActivity, without closing the screen or retrying.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Consumer;

class SubmitErrorConsumer implements Consumer<Throwable> {
  final PreviewMaintenancePicActivity activity;

  SubmitErrorConsumer(PreviewMaintenancePicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    activity.showToast(throwable.getMessage());
  }
}
