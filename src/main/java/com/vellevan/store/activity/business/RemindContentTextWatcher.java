/*
 * Shows the remind text's current length in tvInputNumber each time the text box changes. The
 * before and on hooks do nothing.
 */
package com.vellevan.store.activity.business;

import android.text.Editable;
import android.text.TextWatcher;

import com.vellevan.store.R;

/**
 * Counts the typed remind text against the box's limit.
 */
class RemindContentTextWatcher implements TextWatcher {
    final RemindContentActivity activity;

    RemindContentTextWatcher(RemindContentActivity activity) {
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
        // This runs after the edit is applied, so s.length() is the new length. For example,
        // typing a twelfth character formats 12 into business_input_number.
        activity.tvInputNumber.setText(activity.getString(R.string.business_input_number, s.length()));
    }
}
