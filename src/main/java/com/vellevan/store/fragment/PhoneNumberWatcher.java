/*
 * Text watcher on the reserved phone field of InputBankCardInfoFragment; each finished edit sends
 * the fragment back to its next-button check.
 */
package com.vellevan.store.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the next button whenever the reserved phone number changes.
 */
class PhoneNumberWatcher implements TextWatcher {
    final InputBankCardInfoFragment fragment;

    PhoneNumberWatcher(InputBankCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after the edit is applied, so updateNextButton reads the new number; the other
        // two callbacks stay empty.
        fragment.updateNextButton();
    }
}
