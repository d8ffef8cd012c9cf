/*
 * Shows one unpaged list of coupons, loaded by a single request with three fixed filter flags.
 * initViews sets up the list with a 10 dp gap under each item, attaches the item-click handler and
 * then loads. The request callbacks and the click handler are separate objects built around this
 * fragment. It uses the same layout as MessageContentFragment.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.CouponListAdapter;
import com.vellevan.store.bean.CouponListInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.decoration.SpacelineItemDecoration;
import com.vellevan.store.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券
 */
public class CouponListFragment extends BaseFragment {
  CouponListAdapter adapter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  List<CouponListInfo.ListBean> coupons = new ArrayList<>();

  private void loadCoupons() {
    HashMap<String, Object> params = new HashMap<>();
    // All three filters are sent as the string "1". No page parameter is sent, so the whole list
    // comes back in one reply.
    params.put("status", "1");
    params.put("dataSrc", "1");
    params.put("isUsable", "1");

    disposables.add(ApiManager.getInstance().getApiService().getCouponList(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new CouponListOnSubscribe(this))
        .doFinally(new CouponListOnFinally(this))
        .subscribe(new CouponListOnNext(this), new CouponListOnError(this)));
  }

  public static CouponListFragment newInstance() {
    Bundle args = new Bundle();
    CouponListFragment fragment = new CouponListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initViews() {
    super.initViews();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new SpacelineItemDecoration(DensityUtils.dp2px(getContext(), 10.0F)));
    adapter = new CouponListAdapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new CouponListOnItemClick(this));

    // Loading starts after the click handler is set, so items can be clicked as soon as they
    // arrive.
    loadCoupons();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_message_content;
  }
}
