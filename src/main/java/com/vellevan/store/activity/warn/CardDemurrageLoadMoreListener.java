/*
 * Asks CardDemurrageCustomerActivity for the next page when the adapter requests more rows.
 */
package com.vellevan.store.activity.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CardDemurrageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final CardDemurrageCustomerActivity activity;

  CardDemurrageLoadMoreListener(CardDemurrageCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    // pageNo rises before loadData is called. For example, 2 becomes 3; if that load fails, the
    // consumers set it back to 2.
    activity.pageNo++;
    activity.loadData();
  }
}
