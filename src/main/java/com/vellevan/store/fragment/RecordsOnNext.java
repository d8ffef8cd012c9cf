/*
 * Success handler for the cancellation records request, which feeds each CancellatioRecordInfo
 * page into the fragment's list and adapter.
 */
package com.vellevan.store.fragment;

import com.vellevan.store.bean.CancellatioRecordInfo;

import io.reactivex.functions.Consumer;

/**
 * The first page replaces the records, later ones are appended; the last page ends loading more.
 */
class RecordsOnNext implements Consumer<CancellatioRecordInfo> {
  final CancellationRecordsFragment fragment;

  RecordsOnNext(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(CancellatioRecordInfo info) {
    CancellatioRecordInfo.PageBean page = info.getPage();
    if (fragment.pageNumber == 1) {
      // The fragment's own records list is cleared and refilled, and that same list goes to the
      // adapter, so records holds the first page's rows.
      fragment.records.clear();
      fragment.records.addAll(page.getList());
      fragment.adapter.setNewData(fragment.records);
    } else {
      fragment.adapter.addData(page.getList());
    }
    // For example, pageNo 2 of totalPage 2 stops further load-more calls, while 1 of 2 lets the
    // next scroll fetch page 2.
    if (page.getPageNo() >= page.getTotalPage()) {
      fragment.adapter.loadMoreEnd();
    } else {
      fragment.adapter.loadMoreComplete();
    }
  }
}
