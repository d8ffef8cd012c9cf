/*
 * Takes the template categories from the reply, picks the one at the screen's contentType index,
 * and shows its name and scene pages; an error code leads to a toast with the server message.
 */
package com.vellevan.store.activity.assistant;

import com.vellevan.store.bean.ResultInfo;
import com.vellevan.store.bean.ShortMessageTemplateInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The template category picked in the list (the "type" extra) names the screen and gives one page
 * per scene.
 */
class TemplateNextConsumer implements Consumer<ResultInfo<List<ShortMessageTemplateInfo.DataBean>>> {
  final MessageContentActivity activity;

  TemplateNextConsumer(MessageContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(ResultInfo<List<ShortMessageTemplateInfo.DataBean>> res) {
    if (res.getCode() != 0) {
      activity.showToast(res.getMsg());
    } else if (res.getData() != null && activity.contentType < res.getData().size()) {
      ShortMessageTemplateInfo.DataBean category = res.getData().get(activity.contentType);
      activity.titleAppCompatTextView.setText(category.getName());
      activity.sceneList = category.getSceneList();
      // The pager is notified after sceneList is replaced, so it rebuilds its pages from the new
      // scenes.
      activity.pagerAdapter.notifyDataSetChanged();
    }
  }
}
