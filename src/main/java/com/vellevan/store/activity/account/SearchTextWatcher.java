/*
 * Connects the amount-details search field to the screen's loader; only afterTextChanged acts, and
 * it runs once per edit.
 */
package com.vellevan.store.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the search text loads the first page again.
 */
class SearchTextWatcher implements TextWatcher {
  final OnlineAmountDetailsActivity activity;

  SearchTextWatcher(OnlineAmountDetailsActivity activity) {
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
    // pageNo is reset before loadData runs, so the new search starts from page 1 instead of the
    // page last loaded.
    activity.pageNo = 1;
    activity.loadData();
  }
}
