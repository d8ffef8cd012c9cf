/*
 * Success handler for the coupon records request, which feeds each ExchangeCouponListInfo page
 * into the fragment's adapter and sets its load-more state.
 */
package com.vellevan.store.fragment;

import com.vellevan.store.bean.ExchangeCouponListInfo;

import io.reactivex.functions.Consumer;

/**
 * The first page replaces the records, later ones are appended; the last page ends loading more.
 */
class CouponRecordsOnNext implements Consumer<ExchangeCouponListInfo> {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnNext(CancellationCouponRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(ExchangeCouponListInfo info) {
    ExchangeCouponListInfo.PageBean page = info.getPage();
    // This checks the fragment's own counter rather than page.getPageNo(), so the counter must
    // match the page that was requested.
    if (fragment.pageNumber == 1) {
      fragment.adapter.setNewData(page.getList());
    } else {
      fragment.adapter.addData(page.getList());
    }
    // For example, pageNo 3 of totalPage 3 ends loading more, and 2 of 3 re-arms it; a totalPage
    // of 0 also ends it.
    if (page.getPageNo() >= page.getTotalPage()) {
      fragment.adapter.loadMoreEnd();
    } else {
      fragment.adapter.loadMoreComplete();
    }
  }
}
