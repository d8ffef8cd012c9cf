package com.vellevan.store.popup;

import android.view.View;

/**
 * Confirm button of CancellationPopupView: closes the popup, then hands the confirmation to its
 * callback.
 */
class ConfirmClickListener implements View.OnClickListener {
    final CancellationPopupView popup;

    ConfirmClickListener(CancellationPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        popup.callback.onConfirm();
    }
}
