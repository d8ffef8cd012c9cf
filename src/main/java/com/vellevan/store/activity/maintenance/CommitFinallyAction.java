/*
 * Hides AddMaintenanceActivity's loading indicator, undoing CommitStartAction, which shows it when
 * the commit is subscribed.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Action;

class CommitFinallyAction implements Action {
  final AddMaintenanceActivity activity;

  CommitFinallyAction(AddMaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
