/*
 * Consumer of the submit request's Disposable that ignores it and shows
 * PreviewMaintenancePicActivity's loading indicator. HideSubmitLoadingAction hides the indicator
 * again.
 */
package com.vellevan.store.activity.maintenance;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowSubmitLoadingAction implements Consumer<Disposable> {
  final PreviewMaintenancePicActivity activity;

  ShowSubmitLoadingAction(PreviewMaintenancePicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
