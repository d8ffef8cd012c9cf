/*
 * Feeds each edit of the search box into the given PublishSubject from onTextChanged. The other
 * two hooks are empty.
 */
package com.vellevan.store.activity.business;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Hands each change of the search box to the list screen's subject, which debounces it.
 */
class SearchTextWatcher implements TextWatcher {
    final BusinessListActivity activity;

    final PublishSubject<CharSequence> subject;

    SearchTextWatcher(BusinessListActivity activity, PublishSubject<CharSequence> subject) {
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // toString() copies the text as it is now. s is the box's live Editable, so it would show
        // later edits by the time a debounced subscriber reads it.
        subject.onNext(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
