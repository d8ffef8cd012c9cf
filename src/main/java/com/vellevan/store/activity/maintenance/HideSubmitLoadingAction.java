/*
 * Hides PreviewMaintenancePicActivity's loading indicator, undoing ShowSubmitLoadingAction, which
 * shows it as the submit is subscribed.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Action;

class HideSubmitLoadingAction implements Action {
  final PreviewMaintenancePicActivity activity;

  HideSubmitLoadingAction(PreviewMaintenancePicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
