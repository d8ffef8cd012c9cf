/*
 * Debounced click listener that hands each accepted click to the target MapSelectionActivity's
 * onViewClicked with the clicked view, so one activity method handles several views by id.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapSelectionBinderClickListener extends DebouncingOnClickListener {

	final MapSelectionActivity_ViewBinding binding;
	final MapSelectionActivity activity;

	MapSelectionBinderClickListener(MapSelectionActivity_ViewBinding binding, MapSelectionActivity target) {
		this.binding = binding;
		this.activity = target;
	}

	@Override
	public void doClick(View p0) {
		activity.onViewClicked(p0);
	}
}
