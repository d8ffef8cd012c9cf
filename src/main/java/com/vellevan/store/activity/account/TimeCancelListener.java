/*
 * Closes the custom-time picker without storing the wheels' dates, so any earlier custom range
 * stays as it was.
 */
package com.vellevan.store.activity.account;

import android.view.View;

class TimeCancelListener implements View.OnClickListener {
  final OnlineAmountDetailsActivity activity;

  TimeCancelListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.dismiss();
  }
}
