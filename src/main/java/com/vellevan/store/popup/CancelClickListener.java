package com.vellevan.store.popup;

import android.view.View;

/**
 * Cancel button of CancellationPopupView: closes the popup, and nothing is reported.
 */
class CancelClickListener implements View.OnClickListener {
    final CancellationPopupView popup;

    CancelClickListener(CancellationPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
