/*
 * Routes clicks on views bound for InputLegalPersonInfoFragment to its onViewClicked, passing the
 * clicked view so the fragment can tell which one fired.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputLegalPersonInfoClickListener extends DebouncingOnClickListener {
  final InputLegalPersonInfoFragment_ViewBinding binding;

  final InputLegalPersonInfoFragment fragment;

  InputLegalPersonInfoClickListener(InputLegalPersonInfoFragment_ViewBinding binding, InputLegalPersonInfoFragment fragment) {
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
