/*
 * Forwards debounced clicks on its bound view to QrCodeActivity.onViewClicked.
 */
package com.vellevan.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeActivityAliPayClick extends DebouncingOnClickListener {
  final QrCodeActivity_ViewBinding binding;

  final QrCodeActivity activity;

  QrCodeActivityAliPayClick(QrCodeActivity_ViewBinding binding, QrCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the ButterKnife base class lets through, and hands the clicked view on
    // unchanged.
    activity.onViewClicked(view);
  }
}
