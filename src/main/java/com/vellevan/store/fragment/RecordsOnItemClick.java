/*
 * Item click listener for CancellationRecordsFragment's list, which starts
 * CancellationDetailActivity from the fragment's activity.
 */
package com.vellevan.store.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.store.activity.cancellation.CancellationDetailActivity;
import com.vellevan.store.bean.CancellatioRecordInfo;

/**
 * A record opens its detail screen by the record's id.
 */
class RecordsOnItemClick implements BaseQuickAdapter.OnItemClickListener {
  final CancellationRecordsFragment fragment;

  RecordsOnItemClick(CancellationRecordsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast needs every adapter item to be a CancellatioRecordInfo.PageBean.ListBean, the type
    // that RecordsOnNext puts in.
    CancellatioRecordInfo.PageBean.ListBean record = (CancellatioRecordInfo.PageBean.ListBean) adapter.getItem(position);
    Intent intent = new Intent(fragment.getActivity(), CancellationDetailActivity.class);
    // The record id is the only extra sent, under the key "id".
    intent.putExtra("id", record.getId());
    fragment.startActivity(intent);
  }
}
