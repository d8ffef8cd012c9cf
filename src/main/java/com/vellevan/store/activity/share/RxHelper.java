package com.vellevan.store.activity.share;

import io.reactivex.disposables.Disposable;

/**
 * Runs an Rx chain for ValueMealsActivity. The chain already runs once it is subscribed, so this
 * only hands its Disposable back.
 */
final class RxHelper {

  private RxHelper() {
  }

  static Disposable execute(Disposable disposable) {
    return disposable;
  }
}
