/*
 * Shows message templates and lets the user pick one. newInstance packs position and mesType into
 * the arguments. initViews reads them back, creates the adapter with position, and requests all
 * templates with no parameters. Clicking an item marks it selected in the adapter and passes its
 * preview text and code to the host activity, which must be a MessageContentActivity.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.activity.assistant.MessageContentActivity;
import com.vellevan.store.adapter.MessageContentAdapter;
import com.vellevan.store.bean.ShortMessageTemplateInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.decoration.SpacelineItemDecoration;
import com.vellevan.store.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信内容
 */
public class MessageContentFragment extends BaseFragment {

  private List<ShortMessageTemplateInfo.DataBean> dataList = new ArrayList<>();
  List<ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean> templateList = new ArrayList<>();

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  MessageContentAdapter adapter;
  /**
   * Preview text and code of the last clicked template, which are also passed to the host
   * activity.
   */
  String previewText;
  String templateCode;
  int mesType = 1;
  /**
   * These defaults are replaced in initViews; a key missing from the Bundle reads as 0.
   */
  int position = 1;

  public void loadTemplates() {
    disposables.add(ApiManager.getInstance().getApiService().getShortMessageTemplates().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new MessageTemplateOnSubscribe(this))
        .doFinally(new MessageTemplateOnFinally(this))
        .subscribe(new MessageTemplateOnNext(this), new MessageTemplateOnError(this)));
  }

  @Override
  protected void initViews() {
    super.initViews();
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.addItemDecoration(new SpacelineItemDecoration(DensityUtils.dp2px(activity, 10.0F)));

    // Relies on the arguments that newInstance sets, because getArguments() is used without a null
    // check.
    mesType = getArguments().getInt("mesType");
    position = getArguments().getInt("position");
    adapter = new MessageContentAdapter(new ArrayList<>(), getArguments().getInt("position"));
    recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener((quickAdapter, view, itemPosition) -> {

      adapter.setSelectedPosition(itemPosition);

      // The cast fails with ClassCastException if the fragment sits in any other activity.
      MessageContentActivity activity = (MessageContentActivity) this.getActivity();
      // Items are the template entries nested under scenes, read at the clicked position.
      ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean item = (ShortMessageTemplateInfo.DataBean.SceneListBean.TempListBean) adapter.getData().get(itemPosition);
      previewText = item.getPreview();
      templateCode = item.getCode();
      activity.setTemplate(previewText, templateCode);
    });

    loadTemplates();
  }

  public static MessageContentFragment newInstance(int position, int mesType) {
    Bundle args = new Bundle();
    args.putInt("mesType", mesType);
    args.putInt("position", position);

    MessageContentFragment fragment = new MessageContentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_message_content;
  }
}
