/*
 * Fetches the next records page when the list reaches its end.
 */
package com.vellevan.store.activity.assistant;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final SendingRecordsActivity activity;

  LoadMoreListener(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    // pageNo goes up before loadRecords runs, because loadRecords requests whatever page pageNo
    // holds.
    activity.pageNo++;
    activity.loadRecords();
  }
}
