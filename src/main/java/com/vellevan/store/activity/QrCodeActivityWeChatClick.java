/*
 * Passes debounced clicks from its view on to QrCodeActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeActivityWeChatClick extends DebouncingOnClickListener {
  final QrCodeActivity_ViewBinding binding;

  final QrCodeActivity activity;

  QrCodeActivityWeChatClick(QrCodeActivity_ViewBinding binding, QrCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class blocks further clicks until its re-enable task runs on the main thread, so a
    // fast double tap calls this once.
    activity.onViewClicked(view);
  }
}
