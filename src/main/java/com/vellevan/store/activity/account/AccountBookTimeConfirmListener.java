package com.vellevan.store.activity.account;

import android.view.View;

import com.wx.wheelview.widget.WheelView;

import java.util.Locale;

/**
 * Takes the dates on the two sets of wheels as the custom range, closes the picker and loads it.
 */
class AccountBookTimeConfirmListener implements View.OnClickListener {
  final OnLineAccountBookActivity activity;
  final WheelView startYear, startMonth, startDay, endYear, endMonth, endDay;

  AccountBookTimeConfirmListener(OnLineAccountBookActivity activity, WheelView startYear, WheelView startMonth,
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
    activity.customStartDate = date(startYear, startMonth, startDay);
    activity.customEndDate = date(endYear, endMonth, endDay);
    activity.timePickerDialog.dismiss();
    activity.loadData();
  }

  /** "yyyy-MM-dd" from the selected year, month and day. */
  static String date(WheelView year, WheelView month, WheelView day) {
    return String.format(Locale.getDefault(), "%s-%02d-%02d", year.getSelectionItem(),
        Integer.parseInt(String.valueOf(month.getSelectionItem())),
        Integer.parseInt(String.valueOf(day.getSelectionItem())));
  }
}
