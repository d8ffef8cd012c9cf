/*
 * Routes clicks on views bound for ScanLicensePlateFragment to its onViewClicked, passing the
 * clicked view so the fragment can tell which one fired.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanLicensePlateClickListener extends DebouncingOnClickListener {
  final ScanLicensePlateFragment_ViewBinding binding;

  final ScanLicensePlateFragment fragment;

  ScanLicensePlateClickListener(ScanLicensePlateFragment_ViewBinding binding, ScanLicensePlateFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the debouncing base class in place of a plain onClick.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
