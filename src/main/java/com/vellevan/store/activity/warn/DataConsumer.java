/*
 * Applies one page of the list response to OnScheduleActivity, keeping pageNo, beanList and the
 * adapter's rows in step.
 */
package com.vellevan.store.activity.warn;

import com.vellevan.store.bean.CardVoucherScreeningInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 replaces the rows shown, a later page is appended; the last page ends load-more. With
 * select-all on, every row loaded so far is then selected.
 */
class DataConsumer implements Consumer<CardVoucherScreeningInfo> {
  final OnScheduleActivity activity;

  DataConsumer(OnScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(CardVoucherScreeningInfo info) {
    if (info.getStatus() != 1 || info.getData() == null) {
      // If page 3 fails, pageNo goes back to 2, so load-more asks for page 3 again. Page 1 is
      // never lowered.
      if (activity.pageNo > 1) activity.pageNo--;
      activity.schedulesAdapter.loadMoreFail();
      activity.showToast(info.getStateMessage());
      return;
    }
    CardVoucherScreeningInfo.DataBean data = info.getData();
    // A missing list counts as empty, so a page without rows still clears or appends nothing and
    // settles load-more.
    List<CardVoucherScreeningInfo.DataBean.ListBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
    activity.config = data.getConfig();
    if (activity.pageNo == 1) {
      // beanList is emptied before the refill, so a refresh does not duplicate rows.
      activity.beanList.clear();
      activity.schedulesAdapter.setNewData(list);
    } else {
      activity.schedulesAdapter.addData(list);
    }
    activity.beanList.addAll(list);
    // With 3 pages, page 3 ends load-more. A totalPage of 0 also ends it on page 1.
    if (activity.pageNo >= data.getTotalPage()) {
      activity.schedulesAdapter.loadMoreEnd();
    } else {
      activity.schedulesAdapter.loadMoreComplete();
    }
    // This is called last, once beanList holds every row loaded so far.
    activity.refreshSelectedStatus();
  }
}
