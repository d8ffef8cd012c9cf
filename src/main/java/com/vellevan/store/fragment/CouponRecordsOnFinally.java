/*
 * Dismisses the records loading dialog once the request ends; rolling back the page on failure is
 * left to CouponRecordsOnError.
 */
package com.vellevan.store.fragment;

import io.reactivex.functions.Action;

class CouponRecordsOnFinally implements Action {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnFinally(CancellationCouponRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.dismissLoadingDialog();
  }
}
