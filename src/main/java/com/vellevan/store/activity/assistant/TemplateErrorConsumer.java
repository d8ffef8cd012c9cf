/*
 * Logs a failed template request under the MessageContentActivity tag; the title and pages stay as
 * they were.
 */
package com.vellevan.store.activity.assistant;

import android.util.Log;

import io.reactivex.functions.Consumer;

class TemplateErrorConsumer implements Consumer<Throwable> {
  final MessageContentActivity activity;

  TemplateErrorConsumer(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e("MessageContentActivity", "loadTemplates: ", throwable);
  }
}
