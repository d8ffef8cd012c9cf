/*
 * Handles one page of online amount records for the details screen: it merges the page into the
 * activity's records and adapter, then sets the load-more state. Afterwards it recomputes the
 * header totals from every loaded record.
 */
package com.vellevan.store.activity.account;

import com.vellevan.store.bean.OnlineAmountRecordItemListInfo;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 replaces the list, later pages are appended. The header sums the records loaded so far:
 * collections, service charges (type 12), and the number of records the filter matches.
 */
class DataConsumer implements Consumer<OnlineAmountRecordItemListInfo> {
  final OnlineAmountDetailsActivity activity;

  DataConsumer(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(OnlineAmountRecordItemListInfo info) {
    // A failed reply or a missing page undoes the page increment made before loading, so a retry
    // asks for the same page.
    if (info.getStatus() != 1 || info.getPage() == null) {
      if (activity.pageNo > 1) activity.pageNo--;
      activity.detailsAdapter.loadMoreFail();
      activity.showToast(info.getStateMessage());
      return;
    }
    OnlineAmountRecordItemListInfo.PageBean page = info.getPage();
    // A null list counts as empty, so a page with no items still updates the load-more state and
    // the totals.
    List<OnlineAmountRecordItemListInfo.PageBean.ListBean> list = page.getList() != null ? page.getList() : new ArrayList<>();
    if (activity.pageNo == 1) {
      activity.records.clear();
      activity.records.addAll(list);
      // The adapter gets its own copy, so records and the adapter's list don't share one object.
      activity.detailsAdapter.setNewData(new ArrayList<>(list));
    } else {
      activity.records.addAll(list);
      activity.detailsAdapter.addData(list);
    }
    if (activity.pageNo >= page.getLast()) {
      activity.detailsAdapter.loadMoreEnd();
    } else {
      activity.detailsAdapter.loadMoreComplete();
    }
    // Totals are rebuilt from all records every time. Example: loaded amounts 50, 30 (type 12) and
    // 20 give collected 70 and charge 30.
    double collected = 0;
    double charge = 0;
    for (OnlineAmountRecordItemListInfo.PageBean.ListBean bean : activity.records) {
      if ("12".equals(bean.getServiceType())) {
        charge += bean.getMoney();
      } else {
        collected += bean.getMoney();
      }
    }
    activity.amountCollectedTextView.setText(DateUtils.formatMoney(collected));
    activity.serviceChargeTextView.setText(DateUtils.formatMoney(charge));
    activity.timesTextView.setText(String.valueOf(page.getCount()));
  }
}
