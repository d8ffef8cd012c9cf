/*
 * A RecyclerView that draws its focused child last, so that child overlaps its neighbours. onDraw
 * records the focused child's index, and getChildDrawingOrder swaps that index with the final
 * drawing slot.
 */
package com.vellevan.store.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CardsRecycler extends RecyclerView {
    private int focusedPosition = 0;

    public CardsRecycler(Context context) {
        super(context);
        enableDrawingOrder();
    }

    public CardsRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        enableDrawingOrder();
    }

    public CardsRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enableDrawingOrder();
    }

    // 该方法的作用是开启该ViewGroup对子View顺序调整的支持
    private void enableDrawingOrder() {
        setChildrenDrawingOrderEnabled(true);
    }

    // 该方法的作用是自定义子View的绘制顺序，也就是要实现将获取焦点的子View放在最后绘制，这样就能保证获取焦点的子View总是在其他的子View之前。
    @Override
    protected int getChildDrawingOrder(int childCount, int i) { // 参数：总共的childCount，以及当前遍历的index.
        if (focusedPosition < 0) {
            // indexOfChild(null) gives -1 when no child has focus, and the natural order is then
            // kept.
            return i;
        }
        if (i == childCount - 1) { // 如果是最后一个view
            if (focusedPosition <= i) { // 如果当前的focusedPosition小于等于childCount的最大值
                // Example: with 5 children and focus at 2, slots 0 to 4 draw children 0, 1, 4, 3,
                // 2. Each child is still drawn exactly once, and the focused one comes last.
                return focusedPosition;
            }
            return i;
        }
        if (i == focusedPosition) { // 如果是获取焦点的view，放到最后绘制
            return childCount - 1;
        }
        return i;
    }

    @Override
    public void onDraw(Canvas c) {
        // Refreshed before the drawing pass, so the order above uses the current focus.
        focusedPosition = indexOfChild(getFocusedChild());
        super.onDraw(c);
    }
}
