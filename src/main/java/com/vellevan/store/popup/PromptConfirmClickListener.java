package com.vellevan.store.popup;

import android.view.View;
import android.widget.EditText;

/**
 * Right button of PushPromptPopupView ("去查看" / "确定"): closes the popup and calls back. In
 * custom-days mode the callback gets the days as typed; otherwise it gets null.
 */
class PromptConfirmClickListener implements View.OnClickListener {
    final PushPromptPopupView popup;

    final EditText daysEditText;

    PromptConfirmClickListener(PushPromptPopupView popup, EditText daysEditText) {
        this.popup = popup;
        this.daysEditText = daysEditText;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        popup.callback.onInput(popup.customDays ? daysEditText.getText().toString() : null);
    }
}
