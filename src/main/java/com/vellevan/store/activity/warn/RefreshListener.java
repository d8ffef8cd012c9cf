/*
 * On a swipe refresh, sets OnScheduleActivity's shared pageNo back to 1 before calling loadData;
 * LoadMoreListener increments that same field.
 */
package com.vellevan.store.activity.warn;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final OnScheduleActivity activity;

  RefreshListener(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageNo = 1;
    activity.loadData();
  }
}
