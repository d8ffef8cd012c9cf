/*
 * Forwards each click, after ButterKnife's debounce lets it through, to the mini-program QR-code
 * activity's onViewClicked with the clicked view.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MiniProgramClickListener extends DebouncingOnClickListener {
    final MiniProgramQrCodeActivity_ViewBinding binding;
    final MiniProgramQrCodeActivity activity;

    MiniProgramClickListener(MiniProgramQrCodeActivity_ViewBinding binding, MiniProgramQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
