/*
 * Debouncing listener whose doClick forwards the clicked view to the fragment's onViewClicked,
 * which tells views apart by id; the binding field goes unused.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanLicenseThirdClickListener extends DebouncingOnClickListener {
  final ScanLicensePlateFragment_ViewBinding binding;
  final ScanLicensePlateFragment pop;

  ScanLicenseThirdClickListener(ScanLicensePlateFragment_ViewBinding binding,
                                ScanLicensePlateFragment pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    pop.onViewClicked(view);
  }
}
