package com.vellevan.store.activity.assistant;

import android.text.Editable;
import android.text.TextWatcher;

/** Each edit of the search text lists the records again from the first page. */
class SearchTextWatcher implements TextWatcher {
  final SendingRecordsActivity activity;

  SearchTextWatcher(SendingRecordsActivity activity) {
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
    activity.pageNo = 1;
    activity.loadRecords();
  }
}
