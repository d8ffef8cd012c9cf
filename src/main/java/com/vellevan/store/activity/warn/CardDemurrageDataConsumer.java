package com.vellevan.store.activity.warn;

import com.vellevan.store.bean.CardVoucherScreeningInfo;
import com.vellevan.store.db.CardDemurrageThreshold;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the store's warning limits to the adapter, which marks the rows past them. Page 1
 * replaces the rows shown, a later page is appended; the last page ends load-more. With
 * select-all on, every row loaded so far is then selected.
 */
class CardDemurrageDataConsumer implements Consumer<CardVoucherScreeningInfo> {
  final CardDemurrageCustomerActivity activity;

  CardDemurrageDataConsumer(CardDemurrageCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(CardVoucherScreeningInfo info) {
    if (info.getStatus() != 1 || info.getData() == null) {
      if (activity.pageNo > 1) activity.pageNo--;
      activity.adapter.loadMoreFail();
      activity.showToast(info.getStateMessage());
      return;
    }
    CardVoucherScreeningInfo.DataBean data = info.getData();
    if (data.getConfig() != null) {
      activity.config = data.getConfig();
      CardDemurrageThreshold threshold = new CardDemurrageThreshold();
      threshold.setValueCardDays(activity.config.getDiscountWarnDays());
      threshold.setCountCardDays(activity.config.getPackageWarnDays());
      threshold.setValueThreshold(activity.config.getDiscountWarnMoney());
      threshold.setCountThreshold(activity.config.getPackageWarnTimes());
      activity.adapter.setCondition(threshold);
    }
    List<CardVoucherScreeningInfo.DataBean.ListBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
    if (activity.pageNo == 1) {
      activity.customerBeans.clear();
      activity.adapter.setNewData(list);
    } else {
      activity.adapter.addData(list);
    }
    activity.customerBeans.addAll(list);
    if (activity.pageNo >= data.getTotalPage()) {
      activity.adapter.loadMoreEnd();
    } else {
      activity.adapter.loadMoreComplete();
    }
    activity.saveOwnerInformation();
  }
}
