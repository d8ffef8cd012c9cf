package com.vellevan.store.fragment;

import android.view.View;

import com.vellevan.store.activity.assistant.MessageContentActivity;
import com.vellevan.store.bean.CouponListInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Marks the tapped coupon and hands its name, as the message text, and its id, as the code, to
 * the host; SendMessageActivity sends a coupon when the title is "优惠券".
 */
class CouponListOnItemClick implements BaseQuickAdapter.OnItemClickListener {
  final CouponListFragment fragment;

  CouponListOnItemClick(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.adapter.setSelectedPosition(position);
    CouponListInfo.ListBean coupon = fragment.adapter.getData().get(position);
    ((MessageContentActivity) fragment.getActivity()).setTemplate(coupon.getName(), coupon.getId());
  }
}
