/*
 * When the maintenance step commit fails, shows the throwable's message as a toast on
 * AddMaintenanceActivity, and the screen stays open.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.functions.Consumer;

class CommitErrorConsumer implements Consumer<Throwable> {
  final AddMaintenanceActivity activity;

  CommitErrorConsumer(AddMaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    activity.showToast(throwable.getMessage());
  }
}
