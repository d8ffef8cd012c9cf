/*
 * Hides the account book's loading indicator, the one that LoadDataSubscribeConsumer shows.
 */
package com.vellevan.store.activity.account;

import io.reactivex.functions.Action;

class LoadDataFinallyAction implements Action {
  final OnLineAccountBookActivity activity;

  LoadDataFinallyAction(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
