/*
 * Error handler for MessageContentFragment's template request: it only logs the failure, so the
 * adapter keeps whatever it already shows.
 */
package com.vellevan.store.fragment;

import android.util.Log;

import io.reactivex.functions.Consumer;

class MessageTemplateOnError implements Consumer<Throwable> {
  final MessageContentFragment fragment;

  MessageTemplateOnError(MessageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("MessageContentFragment", "loadTemplates: ", throwable);
  }
}
