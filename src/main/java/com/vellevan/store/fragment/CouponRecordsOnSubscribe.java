/*
 * Subscribe hook of the coupon records request: the fragment's loading dialog shows as soon as the
 * request is subscribed, before any page arrives.
 */
package com.vellevan.store.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CouponRecordsOnSubscribe implements Consumer<Disposable> {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnSubscribe(CancellationCouponRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Disposable disposable) {
    fragment.showLoadingDialog();
  }
}
