package com.vellevan.store.popup;

import android.view.View;

/**
 * "I know" text of ExplainPopupView: closes the popup.
 */
class ExplainKnowClickListener implements View.OnClickListener {
    final ExplainPopupView popup;

    ExplainKnowClickListener(ExplainPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
