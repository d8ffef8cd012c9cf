package com.vellevan.store.activity.share;

import android.view.View;

/**
 * Click on the package item of ValueMealsActivity's poster. Like the poster parts of
 * PreviewPictureActivity, a tap on it does nothing.
 */
class ValueMealsItemClickListener implements View.OnClickListener {
  final ValueMealsActivity activity;

  ValueMealsItemClickListener(ValueMealsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
