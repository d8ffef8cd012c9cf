/*
 * Forwards every click that survives ButterKnife's debouncing to CameraActivity.onViewClicked with
 * the clicked view, and keeps both the creating binding and the target activity.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraThirdClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraThirdClickListener(CameraActivity_ViewBinding binding, CameraActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
