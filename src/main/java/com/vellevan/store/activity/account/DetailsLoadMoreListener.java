/*
 * When the list asks for more, moves to the next page and reloads. DataConsumer and ErrorConsumer
 * wind pageNo back if that page fails.
 */
package com.vellevan.store.activity.account;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DetailsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OnlineAmountDetailsActivity activity;

  DetailsLoadMoreListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.pageNo++;
    activity.loadData();
  }
}
