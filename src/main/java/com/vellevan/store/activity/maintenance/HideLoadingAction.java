/*
 * Hides MaintenanceActivity's loading indicator; ShowLoadingAction is the matching step that shows
 * it.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Action;

class HideLoadingAction implements Action {
  final MaintenanceActivity activity;

  HideLoadingAction(MaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
