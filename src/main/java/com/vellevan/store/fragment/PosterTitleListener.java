/*
 * Receives InputDialog results for PosterFragment: a new title is shown in its tvTitle, and
 * cancelling leaves the title unchanged.
 */
package com.vellevan.store.fragment;

import com.vellevan.store.view.InputDialog;

class PosterTitleListener implements InputDialog.InputDialogCallback {
  final PosterFragment posterFragment;

  PosterTitleListener(PosterFragment posterFragment) {
    this.posterFragment = posterFragment;
  }

  @Override
  public void onTitleChanged(String title) {
    posterFragment.tvTitle.setText(title);
  }

  @Override
  public void onCancel() {
  }
}
