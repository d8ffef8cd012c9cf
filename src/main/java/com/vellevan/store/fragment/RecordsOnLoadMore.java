/*
 * Load-more listener for CancellationRecordsFragment: it steps the shared page counter, then asks
 * the fragment to fetch that page.
 */
package com.vellevan.store.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordsOnLoadMore implements BaseQuickAdapter.RequestLoadMoreListener {
  final CancellationRecordsFragment fragment;

  RecordsOnLoadMore(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.pageNumber++;
    fragment.loadRecords();
  }
}
