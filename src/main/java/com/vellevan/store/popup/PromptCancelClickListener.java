package com.vellevan.store.popup;

import android.view.View;

/**
 * Left button of PushPromptPopupView ("我知道了" / "取消"): closes the popup without calling back.
 */
class PromptCancelClickListener implements View.OnClickListener {
    final PushPromptPopupView popup;

    PromptCancelClickListener(PushPromptPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
