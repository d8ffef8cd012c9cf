/*
 * Tells whether the soft keyboard is open by measuring how much of the window is covered from
 * below, and hides the keyboard for each view in a list.
 */
package com.vellevan.store.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * @Description: 软键盘
 */
public class KeyboardUtils {

    /**
     * 可见区域比窗口矮出 200dp 以上时视为软键盘已弹出
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Root view height minus the bottom of the visible frame gives the covered height. On a
        // density-3 screen the 200 dp threshold is 600 px.
        int hidden = decorView.getRootView().getHeight() - rect.bottom;
        return hidden > DensityUtils.dp2px(activity, 200);
    }

    public static void hideSoftInput(Activity activity, List<? extends View> views) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
