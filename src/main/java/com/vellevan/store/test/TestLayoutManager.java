/*
 * A RecyclerView layout manager whose only override returns null for the default layout
 * parameters.
 */
package com.vellevan.store.test;

import androidx.recyclerview.widget.RecyclerView;

public class TestLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }
}
