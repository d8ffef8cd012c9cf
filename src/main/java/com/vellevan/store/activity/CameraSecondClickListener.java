/*
 * Routes each debounced click from its view to CameraActivity.onViewClicked, passing the clicked
 * view along; the creating binding and the target activity are held in final fields.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraSecondClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraSecondClickListener(CameraActivity_ViewBinding binding, CameraActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
