/*
 * Item-click hook for the background list: one tap updates both the adapter's selection and the
 * shown background.
 */
package com.vellevan.store.activity.share;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.store.adapter.ChooseBackgroundAdapter;

/**
 * Background picker of ValueMealsActivity: marks the tapped background and shows it behind the
 * poster.
 */
class BackgroundSelectListener implements BaseQuickAdapter.OnItemClickListener {
  final ValueMealsActivity activity;

  final ChooseBackgroundAdapter adapter;

  BackgroundSelectListener(ValueMealsActivity activity, ChooseBackgroundAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // The same position goes to the adapter and to the activity, so both must index the
    // backgrounds in one order. The adapter is marked first.
    adapter.setSelectedPosition(position);
    activity.showBackground(position);
  }
}
