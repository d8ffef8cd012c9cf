/*
 * Success callback of MaintenanceActivity's load.
 */
package com.vellevan.store.activity.maintenance;

import com.vellevan.store.bean.MaintenanceDataInfo;

import io.reactivex.functions.Consumer;

/**
 * Replaces the timeline with the order's steps as loaded.
 */
class LoadSuccessConsumer implements Consumer<MaintenanceDataInfo> {
  final MaintenanceActivity activity;

  LoadSuccessConsumer(MaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(MaintenanceDataInfo info) {
    // The field is reassigned rather than filled, so the previous list object keeps its rows.
    // notifyDataSetChanged comes after, once the new list is in place.
    activity.maintenanceList = info.getList();
    activity.maintenanceAdapter.notifyDataSetChanged();
  }
}
