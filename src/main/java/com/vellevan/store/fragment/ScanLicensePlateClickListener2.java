/*
 * Debounced click listener that passes each accepted click to ScanLicensePlateFragment's
 * onViewClicked; doClick never reads the stored binding reference.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanLicensePlateClickListener2 extends DebouncingOnClickListener {
  final ScanLicensePlateFragment_ViewBinding binding;
  final ScanLicensePlateFragment pop;

  ScanLicensePlateClickListener2(ScanLicensePlateFragment_ViewBinding binding,
                                 ScanLicensePlateFragment pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    pop.onViewClicked(view);
  }
}
