/*
 * Item decoration giving every RecyclerView item the same bottom gap and a left gap, except items
 * at positions 0, 3, 6 and so on, matching a three-column grid.
 */
package com.vellevan.store.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.bottom = spacing;
        // 每行（3列）第一个item不留左边距
        if(parent.getChildLayoutPosition(view) % 3 == 0){
            outRect.left = 0;
        }
    }
}
