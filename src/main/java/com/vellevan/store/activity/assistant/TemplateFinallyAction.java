/*
 * Rx Action that hides the message-content screen's loading indicator once the template request's
 * chain calls it.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.functions.Action;

class TemplateFinallyAction implements Action {
  final MessageContentActivity activity;

  TemplateFinallyAction(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoading();
  }
}
