/*
 * Closes the loading dialog that CouponListOnSubscribe shows, so it has to run after both a reply
 * and an error.
 */
package com.vellevan.store.fragment;

import io.reactivex.functions.Action;

class CouponListOnFinally implements Action {
  final CouponListFragment fragment;

  CouponListOnFinally(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.dismissLoadingDialog();
  }
}
