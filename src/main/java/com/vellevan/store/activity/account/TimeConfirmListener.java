/*
 * Reads the six picker wheels into the amount-details screen's custom start and end dates, using
 * the date builder from AccountBookTimeConfirmListener.
 */
package com.vellevan.store.activity.account;

import android.view.View;

import com.wx.wheelview.widget.WheelView;

/**
 * Keeps the dates on the wheels as the custom settlement time and closes the picker; the drawer's
 * confirm loads them.
 */
class TimeConfirmListener implements View.OnClickListener {
  final OnlineAmountDetailsActivity activity;
  /**
   * One year, month and day wheel for each end of the range, supplied by the code that builds the
   * picker dialog.
   */
  final WheelView startYear, startMonth, startDay, endYear, endMonth, endDay;

  TimeConfirmListener(OnlineAmountDetailsActivity activity, WheelView startYear, WheelView startMonth,
      WheelView startDay, WheelView endYear, WheelView endMonth, WheelView endDay) {
    this.activity = activity;
    this.startYear = startYear;
    this.startMonth = startMonth;
    this.startDay = startDay;
    this.endYear = endYear;
    this.endMonth = endMonth;
    this.endDay = endDay;
  }

  @Override
  public void onClick(View view) {
    activity.customStartDate = AccountBookTimeConfirmListener.date(startYear, startMonth, startDay);
    activity.customEndDate = AccountBookTimeConfirmListener.date(endYear, endMonth, endDay);
    // The dialog closes only after both dates are stored, so the drawer's confirm finds the new
    // values.
    activity.dialog.dismiss();
  }
}
