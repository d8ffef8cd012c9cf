/*
 * Adjusts the tab strip inside a material TabLayout: one method sizes each tab to its text width
 * and spaces tabs with margins, the others draw a divider drawable between tabs. Each method
 * treats the LinearLayout at child 0 of the TabLayout as the strip holding the tab views.
 */
package com.vellevan.store.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtils {

    /**
     * 解决在TabLayout中，自定义Tab的时候，
     * 设置TabItem之间间距（无法使用Margin/Padding）
     * @param tabSpacing 间距
     */
    public static void setTabSpacing(final TabLayout tabLayout, final int tabSpacing) {
        // Posting defers the work until after the pending layout pass, so the text views usually
        // already have widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // 设置宽度
                    int count = mTabStrip.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View mTabView = mTabStrip.getChildAt(i);
                        // The text view is read through reflection on a private field named
                        // textView; if the field is absent the exception ends the loop, leaving
                        // earlier tabs already changed.
                        Field mTextViewField = mTabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(mTabView);
                        mTabView.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) uses unspecified specs, giving the text's natural
                            // width when it has not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // Tab宽度设为文字宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabView.getLayoutParams();
                        params.width = width;
                        // 设置左边距 + 文字宽度 + 右边距 = Tab宽度
                        if (i == count - 1) {
                            //设置最后一个Item的距离
                            params.leftMargin = tabSpacing;
                            // Every tab gets tabSpacing on its left and only the last also on its
                            // right, so three tabs with spacing 10 lay out as 10, tab, 10, tab,
                            // 10, tab, 10.
                            params.rightMargin = tabSpacing;
                        } else {
                            //设置Item之间的间距
                            params.leftMargin = tabSpacing;
                            params.rightMargin = 0;
                        }
                        mTabView.setLayoutParams(params);
                        mTabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * tab间加入竖线间隔
     */
    public static void setTabDivider(TabLayout tabLayout,Drawable drawable){
        // 12 is a pixel value, the unit setDividerPadding takes.
        setTabDividerPadding(tabLayout,12,drawable);
    }

    public static void setTabDividerPadding(TabLayout tabLayout, int padding, Drawable drawable) {
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        // SHOW_DIVIDER_MIDDLE draws the drawable only between tabs, not before the first or after
        // the last; in the horizontal strip the padding insets it at top and bottom.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(padding);
        linearLayout.setDividerDrawable(drawable);
    }
}
