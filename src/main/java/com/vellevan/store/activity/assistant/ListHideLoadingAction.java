/*
 * Clears both the loading indicator and the swipe-refresh spinner, because a records load can be
 * started by a pull to refresh.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.functions.Action;

class ListHideLoadingAction implements Action {
  final SendingRecordsActivity activity;

  ListHideLoadingAction(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
    activity.hideRefreshing();
  }
}
