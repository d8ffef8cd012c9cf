package com.vellevan.store.popup;

import android.view.View;

/**
 * Close image of ExplainPopupView: closes the popup.
 */
class CloseClickListener implements View.OnClickListener {
    final ExplainPopupView popup;

    CloseClickListener(ExplainPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
