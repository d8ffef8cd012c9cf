/*
 * Shows AddMaintenanceActivity's loading indicator when handed the commit's Disposable, which it
 * ignores. CommitFinallyAction hides the indicator again.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CommitStartAction implements Consumer<Disposable> {
  final AddMaintenanceActivity activity;

  CommitStartAction(AddMaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
