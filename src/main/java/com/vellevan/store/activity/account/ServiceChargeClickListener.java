package com.vellevan.store.activity.account;

import android.content.Intent;
import android.view.View;

import com.vellevan.store.bean.OnLineAccountBookRecordInfo;

/**
 * Opens the ledger of the service-charge group of the range shown, or the whole ledger when the
 * range has no charge.
 */
class ServiceChargeClickListener implements View.OnClickListener {
  final OnLineAccountBookActivity activity;

  ServiceChargeClickListener(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, OnlineAmountDetailsActivity.class);
    if (!activity.recordCache.isEmpty()) {
      OnLineAccountBookRecordInfo.ListBean charge = activity.recordCache.get(0);
      intent.putExtra("id", charge.getSubject().getId());
      intent.putExtra("type", charge.getServiceType());
    }
    activity.startActivity(intent);
  }
}
