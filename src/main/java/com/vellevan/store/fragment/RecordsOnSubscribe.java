/*
 * Subscribe hook of the cancellation records request: it shows the fragment's loading dialog as
 * soon as the request is subscribed.
 */
package com.vellevan.store.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RecordsOnSubscribe implements Consumer<Disposable> {
  final CancellationRecordsFragment fragment;

  RecordsOnSubscribe(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Disposable disposable) {
    fragment.showLoadingDialog();
  }
}
