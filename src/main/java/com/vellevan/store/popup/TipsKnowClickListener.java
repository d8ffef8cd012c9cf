package com.vellevan.store.popup;

import android.view.View;

/**
 * "I know" text of TipsPopupView: closes the popup.
 */
class TipsKnowClickListener implements View.OnClickListener {
    final TipsPopupView popup;

    TipsKnowClickListener(TipsPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
