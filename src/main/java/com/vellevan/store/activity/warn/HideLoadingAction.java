/*
 * An RxJava Action that, when run, dismisses OnScheduleActivity's loading dialog through
 * hideLoading and then calls its stopRefresh.
 */
package com.vellevan.store.activity.warn;

import io.reactivex.functions.Action;

class HideLoadingAction implements Action {
  final OnScheduleActivity activity;

  HideLoadingAction(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
    activity.stopRefresh();
  }
}
