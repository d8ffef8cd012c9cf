package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to QrCodeActivity.onViewClicked, keeping the view so the handler can
 * tell sources apart.
 */
class QrCodeActivityClick3 extends DebouncingOnClickListener {
  final QrCodeActivity_ViewBinding binding;

  final QrCodeActivity activity;

  QrCodeActivityClick3(QrCodeActivity_ViewBinding binding, QrCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
