package com.vellevan.store.activity.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for NewGuestsCourteousActivity; the base class filters repeats before the view reaches onViewClicked.
 */
class CloseClickListener extends DebouncingOnClickListener {
  final NewGuestsCourteousActivity_ViewBinding binding;

  final NewGuestsCourteousActivity activity;

  CloseClickListener(NewGuestsCourteousActivity_ViewBinding binding, NewGuestsCourteousActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
