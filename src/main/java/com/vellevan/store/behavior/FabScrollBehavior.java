/*
 * Hides a floating action button when a nested scroll moves its content down by more than 10
 * pixels, and shows it again on an upward scroll of similar size. It does this by scaling and
 * fading the button over 100 ms.
 */
package com.vellevan.store.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {

    private static final String TAG = "FabScrollBehavior";

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
     * a layout names it.
     */
    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepts the scroll only when axes equals the vertical flag. A bitmask with both axes set
        // fails the equality and falls back to the parent's decision.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        Log.d(TAG, "dxConsumed: " + dxConsumed + " dyConsumed: " + dyConsumed);

        // The ±10 threshold ignores small jitters. For example, dyConsumed 15 on a visible button
        // hides it, 5 does nothing, and -12 shows a button that isn't visible. Nothing in this
        // class sets visibility itself.
        if (dyConsumed > 10 && child.getVisibility() == View.VISIBLE) {
            hideButton(child);
        } else if (dyConsumed < -10 && child.getVisibility() != View.VISIBLE) {
            showButton(child);
        }
    }

    //隐藏动画
    private void hideButton(View v) {
        // Stops any running show animation so two animations don't fight over the same properties.
        v.animate().cancel();
        v.animate().scaleX(0F).scaleY(0F).alpha(0F)
                .setDuration(100)
                .setInterpolator(new FastOutLinearInInterpolator())
                .setListener(new HideAnimatorListener(this, v));
    }

    //显示动画
    private void showButton(View v) {
        v.animate().cancel();
        // Resets alpha and scale to 0 so the show always grows from nothing, even if a hide was
        // cut off partway.
        v.setAlpha(0F);
        v.setScaleY(0F);
        v.setScaleX(0F);
        v.animate().scaleX(1F).scaleY(1F).alpha(1F)
                .setDuration(100)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setListener(new ShowAnimatorListener(this, v));
    }
}
