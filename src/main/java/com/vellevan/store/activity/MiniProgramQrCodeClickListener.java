/*
 * Forwards a debounced click on a view to MiniProgramQrCodeActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MiniProgramQrCodeClickListener extends DebouncingOnClickListener {
    /**
     * Kept together with the activity it was created for; doClick reads only the activity.
     */
    final MiniProgramQrCodeActivity_ViewBinding binding;
    final MiniProgramQrCodeActivity activity;

    MiniProgramQrCodeClickListener(MiniProgramQrCodeActivity_ViewBinding binding,
            MiniProgramQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on, so one activity method can branch on which control fired.
        activity.onViewClicked(view);
    }
}
