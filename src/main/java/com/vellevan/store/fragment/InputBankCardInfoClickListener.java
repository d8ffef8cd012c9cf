/*
 * Routes clicks on views bound for InputBankCardInfoFragment to its onViewClicked, passing the
 * clicked view so the fragment can tell which one fired.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputBankCardInfoClickListener extends DebouncingOnClickListener {
  final InputBankCardInfoFragment_ViewBinding binding;

  final InputBankCardInfoFragment fragment;

  InputBankCardInfoClickListener(InputBankCardInfoFragment_ViewBinding binding, InputBankCardInfoFragment fragment) {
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
