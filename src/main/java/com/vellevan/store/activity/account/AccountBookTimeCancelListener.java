/*
 * Closes the account book's date-range picker dialog without changing the range or reloading
 * anything.
 */
package com.vellevan.store.activity.account;

import android.view.View;

class AccountBookTimeCancelListener implements View.OnClickListener {
  final OnLineAccountBookActivity activity;

  AccountBookTimeCancelListener(OnLineAccountBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.timePickerDialog.dismiss();
  }
}
