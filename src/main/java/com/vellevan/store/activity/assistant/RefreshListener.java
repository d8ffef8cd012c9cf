/*
 * Swipe-to-refresh starts the records list over: pageNo goes back to 1, so ListSuccessConsumer
 * replaces the data instead of appending to it.
 */
package com.vellevan.store.activity.assistant;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final SendingRecordsActivity activity;

  RefreshListener(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageNo = 1;
    activity.loadRecords();
  }
}
