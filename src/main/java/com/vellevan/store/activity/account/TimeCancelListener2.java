package com.vellevan.store.activity.account;

import android.view.View;

class TimeCancelListener2 implements View.OnClickListener {
  final OnLineAccountBookActivity activity;

  TimeCancelListener2(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.timePickerDialog.dismiss();
  }
}
