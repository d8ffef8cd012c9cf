/*
 * Shows the account book's loading indicator when it receives the Disposable at subscription;
 * LoadDataFinallyAction hides it again.
 */
package com.vellevan.store.activity.account;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LoadDataSubscribeConsumer implements Consumer<Disposable> {
  final OnLineAccountBookActivity activity;

  LoadDataSubscribeConsumer(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
