/*
 * Debounced click listener for the home fragment: the base class filters rapid repeat taps, then
 * doClick calls the fragment's no-argument onViewClicked, so the tapped view is not passed on.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
