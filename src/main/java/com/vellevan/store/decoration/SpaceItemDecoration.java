/*
 * Spaces a two-column list: even positions are treated as the left column and odd positions as the
 * right. Each item gets spacing on its outer side and half spacing on the inner side, so the two
 * halves form one full gap between the columns. Every item gets spacing above; only the items of
 * the last row get spacing below.
 */
package com.vellevan.store.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    private static final String TAG = "SpaceItemDecoration";

    public SpaceItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 根据布局位置判断是否需要设置左边间距.
        int position = parent.getChildLayoutPosition(view);
        Log.d(TAG, "position:" + position);
        // position是从0开始
        int count = state.getItemCount();
        Log.d(TAG, "count:" + count);
        // isOdd is true when the item count is even. Example: with 6 items, positions 4 and 5 get
        // bottom spacing; with 5 items, only position 4 does.
        boolean isOdd = count % 2 == 0;

        // 按两列布局计算，偶数位置为左列
        if (position % 2 == 0) {
            //左边
            if (isOdd) {
                //偶数个
                outRect.set(spacing, spacing, spacing / 2, position == count - 2 ? spacing : 0);
            } else {
                //单数个
                outRect.set(spacing, spacing, spacing / 2, position == count - 1 ? spacing : 0);
            }

        } else {
            //右边
            outRect.set(spacing / 2, spacing, spacing, (isOdd && position == count - 1) ? spacing : 0);
        }
    }

}
