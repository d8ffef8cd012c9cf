/*
 * Maps a tapped slot in a filter-drawer row to one tag of that row's group and toggles it in the
 * amount-details filter, then redraws the labels list.
 */
package com.vellevan.store.activity.account;

import android.view.View;

import com.vellevan.store.R;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on one of a drawer row's three choices toggles it in its group; the list reloads only on
 * confirm.
 */
class TagItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final OnlineAmountDetailsActivity activity;

  TagItemClickListener(OnlineAmountDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    int index;
    switch (view.getId()) {
      case R.id.firstFrameLayout:
        index = 0;
        break;
      case R.id.secondFrameLayout:
        index = 1;
        break;
      case R.id.thirdFrameLayout:
        index = 2;
        break;
      // Any other child view is ignored, so a tap outside the three slots changes nothing.
      default:
        return;
    }
    // position indexes activity.groupTags, so the drawer adapter's rows must stay in the same
    // order as that list.
    GroupSendingTagInfo group = activity.groupTags.get(position);
    // A group can hold fewer than three tags; with two tags, a tap on the third slot (index 2)
    // fails this check and is ignored instead of reading past the list.
    if (index < group.getTagList().size()) {
      activity.toggleTag(group.getTagName(), group.getTagList().get(index));
      activity.labelsAdapter.notifyDataSetChanged();
    }
  }
}
