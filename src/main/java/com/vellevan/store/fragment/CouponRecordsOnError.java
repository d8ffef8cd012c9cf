package com.vellevan.store.fragment;

import io.reactivex.functions.Consumer;

/**
 * A failed page is told and asked for again on the next scroll to the end.
 */
class CouponRecordsOnError implements Consumer<Throwable> {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnError(CancellationCouponRecordsFragment fragment) {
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
