/*
 * Hands each click that ButterKnife's debouncing lets through to CropActivity.onViewClicked with
 * the clicked view; it holds the creating binding and the target activity.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropFirstClickListener extends DebouncingOnClickListener {
    final CropActivity_ViewBinding binding;
    final CropActivity activity;

    CropFirstClickListener(CropActivity_ViewBinding binding, CropActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
