/*
 * Adds a fixed gap below each item of a RecyclerView by reporting only a bottom offset, so items
 * are separated by that many pixels and get no extra space on the top, left or right.
 */
package com.vellevan.store.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 间隔线
 */
public class SpacelineItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SpaceItemDecoration";

    private int spacing; //间隔

    public SpacelineItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // RecyclerView的条目位于上、右、下、左的偏移量
        outRect.set(0, 0, 0, spacing);
    }
}
