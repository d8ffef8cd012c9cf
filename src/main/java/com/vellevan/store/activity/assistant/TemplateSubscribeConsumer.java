/*
 * Shows the message-content loading indicator when the template request is subscribed, paired with
 * TemplateFinallyAction, which hides it.
 */
package com.vellevan.store.activity.assistant;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class TemplateSubscribeConsumer implements Consumer<Disposable> {
  final MessageContentActivity activity;

  TemplateSubscribeConsumer(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.showLoading();
  }
}
