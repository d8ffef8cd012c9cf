/*
 * Moves OnScheduleActivity's shared pageNo forward by one each time the adapter asks for more
 * rows, then calls loadData; RefreshListener resets that same field to 1.
 */
package com.vellevan.store.activity.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OnScheduleActivity activity;

  LoadMoreListener(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.pageNo++;
    activity.loadData();
  }
}
