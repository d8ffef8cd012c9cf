/*
 * Despite its name, this is a Consumer of the subscription's Disposable. It ignores the Disposable
 * and shows MaintenanceActivity's loading indicator, which HideLoadingAction later hides.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingAction implements Consumer<Disposable> {
  final MaintenanceActivity activity;

  ShowLoadingAction(MaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
