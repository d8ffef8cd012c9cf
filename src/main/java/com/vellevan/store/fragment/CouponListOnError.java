/*
 * Only logs a failed coupon load under the fragment's tag; no message is shown, and
 * CouponListOnFinally closes the dialog.
 */
package com.vellevan.store.fragment;

import android.util.Log;

import io.reactivex.functions.Consumer;

class CouponListOnError implements Consumer<Throwable> {
  final CouponListFragment fragment;

  CouponListOnError(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("CouponListFragment", "loadCoupons: ", throwable);
  }
}
