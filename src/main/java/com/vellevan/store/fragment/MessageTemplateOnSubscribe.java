/*
 * Subscribe hook of the template request: it shows the fragment's loading dialog the moment the
 * request is subscribed.
 */
package com.vellevan.store.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MessageTemplateOnSubscribe implements Consumer<Disposable> {
  final MessageContentFragment fragment;

  MessageTemplateOnSubscribe(MessageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Disposable disposable) {
    fragment.showLoadingDialog();
  }
}
