/*
 * Text watcher on the legal person's name field, which shares refreshNextButton with IdCardWatcher
 * so both fields feed one check.
 */
package com.vellevan.store.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the next button whenever the legal person's name changes.
 */
class UserNameWatcher implements TextWatcher {
    final InputLegalPersonInfoFragment fragment;

    UserNameWatcher(InputLegalPersonInfoFragment fragment) {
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
        // This runs after the edit is applied, so the check reads the new name; the earlier
        // callbacks stay empty.
        fragment.refreshNextButton();
    }
}
