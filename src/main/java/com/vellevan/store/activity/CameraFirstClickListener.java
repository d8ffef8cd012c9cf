/*
 * Hands each click on its view, once ButterKnife's debouncing lets it through, to
 * CameraActivity.onViewClicked with that view; it holds the creating binding and the target
 * activity.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraFirstClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraFirstClickListener(CameraActivity_ViewBinding binding, CameraActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
