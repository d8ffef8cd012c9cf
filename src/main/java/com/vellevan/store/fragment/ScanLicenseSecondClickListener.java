/*
 * Suppresses rapid repeat clicks and passes each accepted one to the fragment's onViewClicked; the
 * binding field is kept but doClick does not use it.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanLicenseSecondClickListener extends DebouncingOnClickListener {
  final ScanLicensePlateFragment_ViewBinding binding;
  final ScanLicensePlateFragment pop;

  ScanLicenseSecondClickListener(ScanLicensePlateFragment_ViewBinding binding,
                                 ScanLicensePlateFragment pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    pop.onViewClicked(view);
  }
}
