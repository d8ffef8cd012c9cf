/*
 * Lists coupon records fetched page by page, with every request fixed to status 2. initViews sets
 * up the list and adapter, starts the first load, and then attaches the load-more and item-click
 * handlers. These handlers and the request callbacks are separate objects built around this
 * fragment. The request runs on an IO thread, and its results come back on the main thread.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.CancellationCouponRecordsAdapter;
import com.vellevan.store.bean.ExchangeCouponListInfo;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销券记录
 */
public class CancellationCouponRecordsFragment extends BaseFragment {

  CancellationCouponRecordsAdapter adapter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  private List<ExchangeCouponListInfo.PageBean.ListBean> records = new ArrayList<>();
  /**
   * Page sent as pageNo. It is package-private, like adapter and loadRecords, so classes in the
   * same package that hold this fragment can reach it.
   */
  int pageNumber = 1;

  final void loadRecords() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("pageNo", pageNumber);
    // The status is sent as the string "2" rather than as a number.
    params.put("status", "2");
    disposables.add(ApiManager.getInstance().getApiService().getExchangeCouponList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new CouponRecordsOnSubscribe(this))
        .doFinally(new CouponRecordsOnFinally(this))
        .subscribe(new CouponRecordsOnNext(this), new CouponRecordsOnError(this)));
  }

  public static CancellationCouponRecordsFragment newInstance() {

    Bundle args = new Bundle();

    CancellationCouponRecordsFragment fragment = new CancellationCouponRecordsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initViews() {
    super.initViews();

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new CancellationCouponRecordsAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
    loadRecords();

    adapter.setOnLoadMoreListener(new CouponRecordsOnLoadMore(this), recyclerView);
    adapter.setOnItemClickListener(new CouponRecordsOnItemClick(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_cancellation_records;
  }
}
