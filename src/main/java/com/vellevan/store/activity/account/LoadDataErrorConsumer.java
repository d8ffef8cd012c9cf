/*
 * On a failed account book load, shows a server-error toast and changes nothing else.
 */
package com.vellevan.store.activity.account;

import io.reactivex.functions.Consumer;

class LoadDataErrorConsumer implements Consumer<Throwable> {
  final OnLineAccountBookActivity activity;

  LoadDataErrorConsumer(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    activity.showToast("服务器错误");
  }
}
