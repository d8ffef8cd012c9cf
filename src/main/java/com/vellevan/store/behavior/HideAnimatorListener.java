package com.vellevan.store.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the hide animation: the button turns INVISIBLE, not GONE, so it keeps receiving the
 * nested scrolls that show it again.
 */
class HideAnimatorListener extends AnimatorListenerAdapter {
  final FabScrollBehavior behavior;

  final View view;

  HideAnimatorListener(FabScrollBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.INVISIBLE);
  }
}
