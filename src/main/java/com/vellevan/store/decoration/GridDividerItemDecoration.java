/*
 * Computes per-item offsets for a grid RecyclerView so the free width of each row is split into
 * equal gaps, and paints divider bars in those gaps. getItemOffsets stores the span count from the
 * layout manager in the shared spanCount field. measureItemWidth then reports how many pixels of
 * the screen's shorter side the row leaves free, and may resize the item through computeItemSize
 * to do so. That free width is divided into left and right offsets by column. onDraw paints a
 * spacing-wide bar below and to the right of every attached child, underneath the items.
 */
package com.vellevan.store.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView分割线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    //分割线的大小
    private int spacing;
    //绘图的画笔
    private Paint dividerPaint;
    //是否包含边缘间距
    private boolean includeEdges = false;
    //第一行顶部间距
    private int topSpacing = 0;
    //为false时最后一行不留底部间距
    private boolean skipLastEdge = false;
    /**
     * Span count from the last getItemOffsets call. measureItemWidth and computeItemSize read it,
     * so it must be set before they run. It is -1 when the layout manager is neither a
     * GridLayoutManager nor a StaggeredGridLayoutManager.
     */
    int spanCount = 0;
    //上下文环境
    private Context context;

    /**
     * Shorthand with no top spacing and skipLastEdge false, so the last row gets no bottom offset.
     */
    public GridDividerItemDecoration(Context context, int spacing, boolean includeEdges) {
        this(context, spacing, 0, includeEdges, false);
    }

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdges) {
        this(context, spacing, topSpacing, includeEdges, false);
    }

    /**
     * Colour -1, read as an ARGB int, is opaque white; it is the default paint colour for the
     * bars.
     */
    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdges, boolean skipLastEdge) {
        this(context, spacing, topSpacing, includeEdges, skipLastEdge, -1);
    }

    /**
     * Builds the fill paint once; drawDividers reuses it for every bar on every frame.
     */
    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdges, boolean skipLastEdge, @ColorInt int color) {
        this.spacing = spacing;
        this.includeEdges = includeEdges;
        this.context = context;
        this.skipLastEdge = skipLastEdge;
        this.topSpacing = topSpacing;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position is used so the column matches where the item is currently laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Refreshed on every call so a changed span count takes effect. It must come before
        // measureItemWidth, which reads the field.
        spanCount = resolveSpanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();
        //测量Item尺寸
        int itemSize = measureItemWidth(view);
        // With edges, the first and last columns get an extra spacing on their outer side.
        // 2*spacing of the free width is set aside for those two edges before the rest is shared
        // among the spanCount - 1 inner gaps.
        int eachAdditionalSize = 0;
        int middleAdditionalSize = 0;
        if (includeEdges) {
            eachAdditionalSize = spacing;
            middleAdditionalSize = spacing * 2;
        }
        // basisSize is each item's share of the free width, and left + right always sum to it;
        // additionalSize is the width of one inner gap. Example without edges: free 180 and 3
        // spans give basis 60 and gap 90. Columns then get (0,60), (30,30) and (60,0), so each
        // inner gap is 60 + 30 = 90.
        int basisSize = itemSize / spanCount;
        // With one span there are no inner gaps, so the division is skipped and additionalSize is
        // 0.
        int additionalSize = spanCount > 1 ? (itemSize - middleAdditionalSize) / (spanCount - 1) : 0;
        int column = position % spanCount;
        // Example with edges, free 180, spacing 30, 3 spans: basis 60 and gap (180-60)/2 = 60.
        // Every column gets left 30 and right 30, giving 30 at each edge and 60 between items.
        outRect.left = eachAdditionalSize + column * (additionalSize - basisSize);
        outRect.right = basisSize - outRect.left;
        // Only the first row of a GridLayoutManager gets topSpacing; isFirstRow is always false
        // for staggered grids.
        if (topSpacing > 0 && isFirstRow(parent, position, spanCount, itemCount)) {
            outRect.top = topSpacing;
        } else {
            outRect.top = 0;
        }

        // When skipLastEdge is false, the last row gets no bottom offset. When it is true, every
        // row, the last included, gets spacing below it.
        if (!skipLastEdge
                && isLastRow(parent, position, spanCount, itemCount)) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }

    /**
     * 测量Item宽度
     *
     * @param view item视图
     */
    private int measureItemWidth(View view) {
        // Returns the free width, not an item width: the screen's shorter side minus spanCount
        // item widths. As a side effect it may overwrite the view's layout params with a square
        // size from computeItemSize.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        // Using the shorter screen side gives the same result in both orientations.
        int maxWidth;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            //横屏情况下取高度
            maxWidth = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            //竖屏情况下，取宽度
            maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        int itemSize = maxWidth - spanCount * width;
        // Negative values are the MATCH_PARENT/WRAP_CONTENT constants, which cannot be multiplied
        // into a width. The item is therefore given an explicit square size before the free width
        // is computed.
        if (height < 0 || width < 0) {
            view.getLayoutParams().width = computeItemSize();
            view.getLayoutParams().height = computeItemSize();
            itemSize = maxWidth - spanCount * view.getLayoutParams().width;
        } else {
            // With edges, if the free width would not cover spanCount - 1 gaps, the item is
            // shrunk. Example: a 1080 px side and 3 items of 340 leave 60, which is not more than
            // 2*30, so items become 300 and the free width becomes 180.
            if (includeEdges) {
                if (itemSize <= (spanCount - 1) * spacing) {
                    view.getLayoutParams().width = computeItemSize();
                    view.getLayoutParams().height = computeItemSize();
                    itemSize = maxWidth - spanCount * view.getLayoutParams().width;
                }
            }
        }
        return itemSize;
    }

    /**
     * 计算Item的宽高
     */
    private int computeItemSize() {
        // Divides the shorter screen side, minus two edge spacings when includeEdges, by spanCount
        // and takes 40 px off. Those 40 px per item become free width that getItemOffsets spreads
        // into gaps. Example: 1080 px, spacing 30, 3 spans gives (1080-60)/3 - 40 = 300. Any
        // exception, such as dividing by a spanCount of 0, yields 0.
        int maxWidth = 0;
        try {
            if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                //横屏情况下取高度
                maxWidth = context.getResources().getDisplayMetrics().heightPixels;
            } else {
                //竖屏情况下，取宽度
                maxWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
            int itemSize;
            if (includeEdges) {
                itemSize = (maxWidth - spacing * 2) / spanCount;
            } else {
                itemSize = maxWidth / spanCount;
            }
            return itemSize - 40;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Item decorations drawn in onDraw go under the children, so the bars show only where
        // offsets leave space.
        drawDividers(c, parent);
    }


    /**
     * 绘制分割线
     *
     * @param c      画布
     * @param parent recyclerview
     */
    private void drawDividers(Canvas c, RecyclerView parent) {
        // Only attached children are visited, so bars are drawn just for items currently laid out.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            //绘制水平分割线
            final int left = child.getLeft();
            final int right = child.getRight();
            // Horizontal bar: spacing tall and as wide as the child, starting below the child's
            // bottom margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + spacing;
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

            //绘制垂直分割线
            final int realTop = child.getTop();
            // The vertical bar runs spacing past the child's bottom, so it also fills the corner
            // where it meets the horizontal bar.
            final int realBottom = child.getBottom() + spacing;
            final int realLeft = child.getRight() + params.rightMargin;
            final int realRight = realLeft + spacing;
            if (dividerPaint != null) {
                c.drawRect(realLeft, realTop, realRight, realBottom, dividerPaint);
            }
        }
    }


    /**
     * Returns -1 for a null layout manager or any other kind of layout manager.
     */
    private int resolveSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * True when position % spanCount == 0, for a GridLayoutManager or a vertical
     * StaggeredGridLayoutManager; false otherwise.
     */
    private boolean isFirstColumn(RecyclerView parent, int position,
                                  int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (position % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * (position / spanCount) + 1 == 1 is the same as position < spanCount. Staggered grids are
     * never treated as having a first row here.
     */
    private boolean isFirstRow(RecyclerView parent, int position,
                               int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return (position / spanCount) + 1 == 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    /**
     * True for the rightmost column, for example positions 2, 5 and 8 with 3 spans, in a
     * GridLayoutManager or a vertical staggered grid.
     */
    private boolean isLastColumn(RecyclerView parent, int position,
                                 int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * childCount receives the item count and is overwritten with the row count, ceil(itemCount /
     * spanCount). Example: 7 items and 3 spans give 3 rows, and position 6 falls in row 6/3 + 1 =
     * 3, the last. Only a GridLayoutManager can report a last row.
     */
    private boolean isLastRow(RecyclerView parent, int position,
                              int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 总行数
            if ((childCount % spanCount) == 0) {
                childCount = childCount / spanCount;
            } else {
                childCount = childCount / spanCount + 1;
            }
            int rowCount = (position / spanCount) + 1;
            if (rowCount == childCount) {
                return true;
            }
        }
        return false;
    }
}
