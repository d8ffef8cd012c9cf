package com.vellevan.store.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Start of the show animation: the button becomes VISIBLE so it can grow back in.
 */
class ShowAnimatorListener extends AnimatorListenerAdapter {
  final FabScrollBehavior behavior;

  final View view;

  ShowAnimatorListener(FabScrollBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    view.setVisibility(View.VISIBLE);
  }
}
