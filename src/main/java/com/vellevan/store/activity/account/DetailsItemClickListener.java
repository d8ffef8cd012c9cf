/*
 * Opens the detail screen for a tapped record and passes the record's id as the "id" extra.
 */
package com.vellevan.store.activity.account;

import android.content.Intent;
import android.view.View;

import com.vellevan.store.bean.OnlineAmountRecordItemListInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A service charge (type 12) opens as an expense, any other record as an income.
 */
class DetailsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OnlineAmountDetailsActivity activity;

  DetailsItemClickListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast assumes the adapter's data are ListBean items.
    OnlineAmountRecordItemListInfo.PageBean.ListBean bean =
        (OnlineAmountRecordItemListInfo.PageBean.ListBean) adapter.getData().get(position);
    Intent intent = new Intent(activity, "12".equals(bean.getServiceType())
        ? ExpenditureDetailActivity.class : InComeDetailActivity.class);
    intent.putExtra("id", bean.getId());
    activity.startActivity(intent);
  }
}
