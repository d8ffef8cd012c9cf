package com.vellevan.store.activity.maintenance;

/**
 * A saved step closes the preview; a refused one tells why and stays.
 */
class SubmitSuccessConsumer extends CommitSuccessConsumer {

  SubmitSuccessConsumer(PreviewMaintenancePicActivity activity) {
    super(activity);
  }
}
