/*
 * Applies one page of sending records to the adapter and tells it whether more pages remain;
 * pageNo, set by the caller before loadRecords, decides between replacing and appending.
 */
package com.vellevan.store.activity.assistant;

import com.vellevan.store.bean.SendingRecordsInfo;

import io.reactivex.functions.Consumer;

/** Page 1 replaces the records shown, a later page is appended; the last page ends load-more. */
class ListSuccessConsumer implements Consumer<SendingRecordsInfo> {
  final SendingRecordsActivity activity;

  ListSuccessConsumer(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(SendingRecordsInfo info) {
    if (info.getStatus() != 1 || info.getPage() == null) {
      activity.showToast(info.getStateMessage());
      // A refused reply or a reply without a page undoes load-more's step; for example, a refused
      // page 4 leaves pageNo at 3.
      if (activity.pageNo > 1) activity.pageNo--;
      activity.recordsAdapter.loadMoreFail();
      return;
    }
    if (activity.pageNo == 1) {
      activity.recordsAdapter.setNewData(info.getPage().getList());
    } else {
      activity.recordsAdapter.addData(info.getPage().getList());
    }
    // loadMoreEnd stops further load-more requests, while loadMoreComplete lets the next scroll to
    // the end ask again.
    if (info.getPage().isLastPage()) {
      activity.recordsAdapter.loadMoreEnd();
    } else {
      activity.recordsAdapter.loadMoreComplete();
    }
  }
}
