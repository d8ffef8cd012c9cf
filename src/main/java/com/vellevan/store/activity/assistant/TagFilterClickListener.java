package com.vellevan.store.activity.assistant;

import android.view.View;

import com.vellevan.store.R;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on one of a drawer row's three options toggles it under the row's tag name; the records
 * are listed again only when the drawer is confirmed.
 */
class TagFilterClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final SendingRecordsActivity activity;

  TagFilterClickListener(SendingRecordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    GroupSendingTagInfo tagInfo = (GroupSendingTagInfo) adapter.getData().get(position);
    int index = view.getId() == R.id.firstFrameLayout ? 0 : view.getId() == R.id.secondFrameLayout ? 1 : 2;
    activity.toggleTag(tagInfo.getTagName(), tagInfo.getTagList().get(index));
    activity.labelsAdapter.notifyDataSetChanged();
  }
}
