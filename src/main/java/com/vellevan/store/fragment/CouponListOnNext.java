/*
 * Puts a successful coupon reply into both the fragment and its adapter.
 */
package com.vellevan.store.fragment;

import com.vellevan.store.bean.CouponListInfo;

import io.reactivex.functions.Consumer;

class CouponListOnNext implements Consumer<CouponListInfo> {
  final CouponListFragment fragment;

  CouponListOnNext(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(CouponListInfo info) {
    // Both a status of 1 and a non-null list are needed; otherwise the old rows stay and
    // stateMessage is toasted.
    if (info.getStatus() == 1 && info.getList() != null) {
      fragment.coupons = info.getList();
      fragment.adapter.setNewData(fragment.coupons);
    } else {
      fragment.showToast(info.getStateMessage());
    }
  }
}
