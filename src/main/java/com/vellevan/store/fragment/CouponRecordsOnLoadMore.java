/*
 * Load-more listener for CancellationCouponRecordsFragment's coupon list; it steps the fragment's
 * page counter and asks for that page.
 */
package com.vellevan.store.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponRecordsOnLoadMore implements BaseQuickAdapter.RequestLoadMoreListener {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnLoadMore(CancellationCouponRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    // The counter must rise before loadRecords, because CouponRecordsOnNext treats any page above
    // 1 as an append.
    fragment.pageNumber++;
    fragment.loadRecords();
  }
}
