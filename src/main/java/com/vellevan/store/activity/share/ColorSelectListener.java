package com.vellevan.store.activity.share;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.store.adapter.ChooseBackgroundAdapter;

/**
 * Background picker of NewGuestsCourteousActivity: marks the tapped background and hands its
 * position to the activity.
 */
class ColorSelectListener implements BaseQuickAdapter.OnItemClickListener {
  final NewGuestsCourteousActivity activity;

  final ChooseBackgroundAdapter adapter;

  ColorSelectListener(NewGuestsCourteousActivity activity, ChooseBackgroundAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    adapter.setSelectedPosition(position);
    activity.onBackgroundSelected(position);
  }
}
