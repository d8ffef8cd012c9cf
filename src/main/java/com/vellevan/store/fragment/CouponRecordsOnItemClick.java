/*
 * Reads the tapped row from the adapter passed to onItemClick, casts it to a coupon record, and
 * starts CancellationCouponDetailActivity with the fragment's activity as context.
 */
package com.vellevan.store.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.store.activity.cancellation.CancellationCouponDetailActivity;
import com.vellevan.store.bean.ExchangeCouponListInfo;

/**
 * A record opens its detail screen by the record's id.
 */
class CouponRecordsOnItemClick implements BaseQuickAdapter.OnItemClickListener {
  final CancellationCouponRecordsFragment fragment;

  CouponRecordsOnItemClick(CancellationCouponRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ExchangeCouponListInfo.PageBean.ListBean record = (ExchangeCouponListInfo.PageBean.ListBean) adapter.getItem(position);
    Intent intent = new Intent(fragment.getActivity(), CancellationCouponDetailActivity.class);
    // The extra key "id" links this screen to the detail screen, so it must stay the same on both
    // sides.
    intent.putExtra("id", record.getId());
    fragment.startActivity(intent);
  }
}
