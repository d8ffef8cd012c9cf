/*
 * Closing action of the template request, which hides the loading dialog that
 * MessageTemplateOnSubscribe showed.
 */
package com.vellevan.store.fragment;

import io.reactivex.functions.Action;

class MessageTemplateOnFinally implements Action {
  final MessageContentFragment fragment;

  MessageTemplateOnFinally(MessageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.dismissLoadingDialog();
  }
}
