package com.vellevan.store.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed remark on the detail screen and saves it a second after the last edit: each
 * change puts the pending save back by that much.
 */
class RemarksTextWatcher implements TextWatcher {
    final OpenOnlineCollectionDesActivity activity;

    RemarksTextWatcher(OpenOnlineCollectionDesActivity activity) {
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
        activity.pendingId = s.toString();
        activity.handler.removeCallbacks(activity.pollRunnable);
        activity.handler.postDelayed(activity.pollRunnable, 1000);
    }
}
