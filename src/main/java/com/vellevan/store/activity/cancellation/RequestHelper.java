package com.vellevan.store.activity.cancellation;

import io.reactivex.disposables.Disposable;

/**
 * Runs a screen's request: the request starts when it is subscribed, and the helper hands its
 * subscription back so that the caller may cancel it.
 */
final class RequestHelper {

  private RequestHelper() {
  }

  static Disposable execute(Disposable request) {
    return request;
  }
}
