/*
 * Forwards clicks from a PosterFragment binding to the fragment's onViewClicked, passing the view
 * so the fragment can tell which one fired.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterFirstClickListener extends DebouncingOnClickListener {
  final PosterFragment_ViewBinding binding;

  final PosterFragment fragment;

  PosterFirstClickListener(PosterFragment_ViewBinding binding, PosterFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the debouncing base class in place of onClick.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
