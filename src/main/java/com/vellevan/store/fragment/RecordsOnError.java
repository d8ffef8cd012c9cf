package com.vellevan.store.fragment;

import io.reactivex.functions.Consumer;

/**
 * A failed page is told and asked for again on the next scroll to the end.
 */
class RecordsOnError implements Consumer<Throwable> {
  final CancellationRecordsFragment fragment;

  RecordsOnError(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable throwable) {
    fragment.showToast(throwable.getMessage());
    if (fragment.pageNumber > 1) {
      fragment.pageNumber--;
    }
    fragment.adapter.loadMoreFail();
  }
}
