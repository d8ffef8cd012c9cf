/*
 * Updates textLengthAppCompatTextView after each edit of the step text; only afterTextChanged does
 * any work.
 */
package com.vellevan.store.activity.maintenance;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts down the characters left of the step's 100.
 */
class ContentWatcher implements TextWatcher {
  final AddMaintenanceActivity activity;

  ContentWatcher(AddMaintenanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // With 30 characters typed this shows 70. The empty-string prefix makes a String, because
    // setText with an int would be read as a resource id.
    activity.textLengthAppCompatTextView.setText("" + (100 - s.length()));
  }
}
