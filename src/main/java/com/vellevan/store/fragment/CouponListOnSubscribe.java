/*
 * Shows the loading dialog as soon as the coupon request is subscribed, before any reply arrives;
 * CouponListOnFinally dismisses it.
 */
package com.vellevan.store.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CouponListOnSubscribe implements Consumer<Disposable> {
  final CouponListFragment fragment;

  CouponListOnSubscribe(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Disposable disposable) {
    fragment.showLoadingDialog();
  }
}
