/*
 * Passes each click that ButterKnife's debouncing lets through to CameraActivity.onViewClicked
 * with the clicked view, keeping the creating binding and the target activity as fields.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFourthClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraFourthClickListener(CameraActivity_ViewBinding binding, CameraActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
