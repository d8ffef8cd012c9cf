/*
 * Forwards each debounced click to CropActivity.onViewClicked with the clicked view, keeping the
 * creating binding and the target activity in final fields.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropSecondClickListener extends DebouncingOnClickListener {
    final CropActivity_ViewBinding binding;
    final CropActivity activity;

    CropSecondClickListener(CropActivity_ViewBinding binding, CropActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
