/*
 * Lists the customer's vehicles page by page, ten per request. A tapped vehicle is posted on the
 * EventBus with code 11030 and the screen closes. pageNumber is shared: the load-more listener
 * increments it before loading, and loadCustomerVehicles reads it to choose between replacing and
 * appending. After a failed page, loadCustomerVehicles winds pageNumber back, so the next try asks
 * for the same page again.
 */
package com.vellevan.store.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.CustomerVehicleAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.CustomerVehicleInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.decoration.SpacelineItemDecoration;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择客户和车辆：分页列出客户的车辆，点选一辆后以事件 11030 交回并关闭。
 */
public class SelectCustomerVehicleActivity extends BaseActivity {

    private static final String TAG = "SelectCustomerVehicle";

    private CustomerVehicleAdapter adapter;

    /**
     * Counts from 1. Page 1 replaces the list; higher pages append to it.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_customer_vehicle;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacelineItemDecoration(DensityUtils.dp2px(this, 10.0F)));
        adapter = new CustomerVehicleAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Runs when the list nears its end. The page number goes up first so the request fetches
        // the next page.
        adapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            loadCustomerVehicles();
        }, recyclerView);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Posts the adapter's item at the tapped position as the event payload, so receivers
            // of 11030 get that item itself.
            EventBus.getDefault().post(new MessageEvent(11030, adapter.getData().get(position)));
            finish();
        });

        // First request, with pageNumber still at 1.
        loadCustomerVehicles();
    }

    private void loadCustomerVehicles() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", 10);
        disposables.add(ApiManager.getInstance().getService().queryCustomerVehicles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // handleStatus runs on every reply, before the data are checked.
                    handleStatus(info.getStatus());
                    CustomerVehicleInfo.PageBean page = info.getPage();
                    if (info.getStatus() == 1 && page != null) {
                        if (pageNumber == 1) {
                            adapter.setNewData(page.getList());
                        } else {
                            adapter.addData(page.getList());
                        }
                        // getLast is the last page number. For example, with last 3, page 3 ends
                        // loading more and page 2 allows another request.
                        if (pageNumber >= page.getLast()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // Winds back so a retry requests the same page; page 1 is never reduced.
                        if (pageNumber > 1) pageNumber--;
                        adapter.loadMoreFail();
                    }
                }, throwable -> {
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    // A network or parsing error gets the same wind-back and failure state as a
                    // bad status.
                    if (pageNumber > 1) pageNumber--;
                    adapter.loadMoreFail();
                }));
    }
}
