package com.vellevan.store.activity.account;

import com.vellevan.store.bean.OnLineAccountBookRecordInfo;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.functions.Consumer;

/**
 * Shows the groups of the range and their totals: collected income, the service charge (the fee
 * group, type 12, which the list hides) and what is left of the income after the charge.
 */
class LoadDataSuccessConsumer implements Consumer<OnLineAccountBookRecordInfo> {
  final OnLineAccountBookActivity activity;

  LoadDataSuccessConsumer(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(OnLineAccountBookRecordInfo info) {
    if (info.getStatus() != 1) {
      activity.showToast(info.getStateMessage());
      return;
    }
    activity.recordList.clear();
    activity.recordCache.clear();
    double income = 0;
    double charge = 0;
    if (info.getList() != null) {
      for (OnLineAccountBookRecordInfo.ListBean bean : info.getList()) {
        activity.recordList.add(bean);
        if ("12".equals(bean.getServiceType())) {
          activity.recordCache.add(bean);
        }
        income += bean.getMoneyIncome();
        charge += bean.getMoneySpend();
      }
    }
    activity.totalAmount = income - charge;
    activity.amountRunningTextView.setText(DateUtils.formatMoney(activity.totalAmount));
    activity.incomeAmountTextView.setText(DateUtils.formatMoney(income));
    activity.serviceChargeTextView.setText("-" + DateUtils.formatMoney(charge));
    activity.serviceChargesTextView.setText(DateUtils.formatMoney(charge));
    activity.adapter.setNewData(activity.recordList);
  }
}
