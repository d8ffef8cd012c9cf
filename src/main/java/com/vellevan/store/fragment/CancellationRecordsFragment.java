/*
 * Lists cancellation records page by page, sending only a page number. The first request is made
 * from onLazyLoad rather than initViews, so the list stays empty until that hook fires. Request
 * callbacks, item clicks and load-more are handled by separate objects built around this fragment,
 * and results arrive on the main thread.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.CancellationRecordsAdapter;
import com.vellevan.store.bean.CancellatioRecordInfo;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销券记录
 */
public class CancellationRecordsFragment extends BaseFragment {
  CancellationRecordsAdapter adapter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  List<CancellatioRecordInfo.PageBean.ListBean> records = new ArrayList<>();
  /**
   * One-based page sent as pageNo. It is package-private, so classes in the same package that hold
   * this fragment can reach it.
   */
  int pageNumber = 1;

  final void loadRecords() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("pageNo", pageNumber);

    disposables.add(ApiManager.getInstance().getApiService().getCancellationRecordList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new RecordsOnSubscribe(this))
        .doFinally(new RecordsOnFinally(this))
        .subscribe(new RecordsOnNext(this), new RecordsOnError(this)));
  }

  public static CancellationRecordsFragment newInstance() {

    Bundle args = new Bundle();

    CancellationRecordsFragment fragment = new CancellationRecordsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    loadRecords();
  }

  @Override
  protected void initViews() {
    super.initViews();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new CancellationRecordsAdapter(new ArrayList<CancellatioRecordInfo.PageBean.ListBean>());
    recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new RecordsOnItemClick(this));
    // Registered with the single-argument form of setOnLoadMoreListener, without passing the
    // RecyclerView.
    adapter.setOnLoadMoreListener(new RecordsOnLoadMore(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cancellation_records;
  }
}
