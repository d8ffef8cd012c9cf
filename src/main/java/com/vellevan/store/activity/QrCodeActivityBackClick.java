/*
 * Relays a debounced click on its bound view to QrCodeActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeActivityBackClick extends DebouncingOnClickListener {
  final QrCodeActivity_ViewBinding binding;

  final QrCodeActivity activity;

  QrCodeActivityBackClick(QrCodeActivity_ViewBinding binding, QrCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only after the base class has filtered out quick repeat taps; the view is passed
    // through as is.
    activity.onViewClicked(view);
  }
}
