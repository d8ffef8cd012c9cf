/*
 * Success handler for the SMS template request: it stores the chosen scene's templates in the
 * fragment's templateList and shows them in its adapter.
 */
package com.vellevan.store.fragment;

import com.vellevan.store.bean.ResultInfo;
import com.vellevan.store.bean.ShortMessageTemplateInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Lists the templates of this page's scene (position) in the chosen category (mesType). */
class MessageTemplateOnNext implements Consumer<ResultInfo<List<ShortMessageTemplateInfo.DataBean>>> {
  final MessageContentFragment fragment;

  MessageTemplateOnNext(MessageContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(ResultInfo<List<ShortMessageTemplateInfo.DataBean>> res) {
    // Any non-zero code counts as a failure: its message is toasted and nothing else changes.
    if (res.getCode() != 0) {
      fragment.showToast(res.getMsg());
      return;
    }
    // mesType indexes the category list directly, so a null list or an out-of-range index (for
    // example mesType 3 with 3 categories) leaves the list untouched.
    if (res.getData() == null || fragment.mesType >= res.getData().size()) {
      return;
    }
    List<ShortMessageTemplateInfo.DataBean.SceneListBean> scenes = res.getData().get(fragment.mesType).getSceneList();
    // A null scene list, or a position at or past its size, is skipped in the same way.
    if (scenes != null && fragment.position < scenes.size()) {
      fragment.templateList = scenes.get(fragment.position).getTempList();
      fragment.adapter.setNewData(fragment.templateList);
    }
  }
}
