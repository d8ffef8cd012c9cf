/*
 * A failed timeline load on MaintenanceActivity only shows the throwable's message as a toast, and
 * the current list is left untouched.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Consumer;

class LoadErrorConsumer implements Consumer<Throwable> {
  final MaintenanceActivity activity;

  LoadErrorConsumer(MaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    activity.showToast(throwable.getMessage());
  }
}
