/*
 * Accepts the Disposable that an RxJava stream hands over on subscription, as doOnSubscribe does,
 * and responds only by calling showLoading on OnScheduleActivity.
 */
package com.vellevan.store.activity.warn;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingAction implements Consumer<Disposable> {
  final OnScheduleActivity activity;

  ShowLoadingAction(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
