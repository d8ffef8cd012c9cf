/*
 * Shows a paged list of entries filtered by an execute status, asking for ten items per request
 * and adding pages as the user scrolls. The status comes in through the fragment arguments read in
 * onCreate. initViews builds the list, picks a starting search keyword from the host activity and
 * makes the first request, and loadBusinessList fetches the page held in pageNumber. pageNumber is
 * shared state: load-more raises it, failures lower it again, and events reset it to 1. Each reply
 * is checked against pageNumber, so replies for a page that is no longer current are ignored.
 */
package com.vellevan.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.activity.business.BusinessDetailsActivity;
import com.vellevan.store.activity.business.BusinessListActivity;
import com.vellevan.store.adapter.ToDoBusinessAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.bean.JsBusinessInfo;
import com.vellevan.store.bean.ToDoBusinessInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.decoration.SpacelineItemDecoration;
import com.vellevan.store.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 案件列表
 */
public class BusinessListFragment extends BaseFragment {

    private static final String TAG = "BusinessListFragment";

    /**
     * Sent as searchParameter.keyWord, and left out of the request while null or empty.
     */
    private String searchKeyword;
    /**
     * Sent as isExecute and also given to the adapter; stays 0 when no arguments are set.
     */
    private int executeStatus = 0;
    private ToDoBusinessAdapter toDoAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One-based page being fetched; load-more raises it before loading, and a failed page above 1
     * lowers it again so that page is retried.
     */
    private int pageNumber = 1;

    private void loadBusinessList() {

        // Captured so the callbacks can tell whether pageNumber has moved on, e.g. a reset to 1
        // while page 3 was still loading, before they use the reply.
        final int requestedPage = pageNumber;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", 10);
        params.put("isExecute", executeStatus);
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("searchParameter.keyWord", searchKeyword);
        }
        disposables.add(ApiManager.getInstance().getApiService().getToDoBusinessList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Runs before the staleness check, so a failed status still shows the toast
                    // for a reply that is then ignored.
                    checkStatus(info.getStatus());
                    // A response for a page other than the current one is out of date.
                    if (requestedPage != pageNumber) return;
                    if (info.getStatus() == 1) {
                        ToDoBusinessInfo.PageBean page = info.getPage();
                        if (page == null) return;

                        List<ToDoBusinessInfo.PageBean.ListBean> list = page.getList();

                        if (toDoAdapter == null) return;

                        // first page replaces the data, later pages are appended
                        if (pageNumber == 1) {
                            toDoAdapter.setNewData(list);
                        } else {
                            toDoAdapter.addData((Collection) list);
                        }

                        // page.getLast() is compared as the last page number: with last 3, page 3
                        // ends loading, while page 2 still allows another load-more.
                        if (pageNumber >= page.getLast()) {
                            toDoAdapter.loadMoreEnd();
                        } else {
                            toDoAdapter.loadMoreComplete();
                        }
                    } else if (toDoAdapter != null) {
                        // Undoes the increment made by load-more, e.g. 3 back to 2, so the next
                        // scroll asks for page 3 again; page 1 is never lowered.
                        if (requestedPage > 1) pageNumber--;
                        toDoAdapter.loadMoreFail();
                    }
                }, throwable -> {
                    // String.valueOf keeps the log call working when the throwable has no message.
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    // Stale errors are dropped without touching pageNumber or the adapter.
                    if (requestedPage != pageNumber) return;
                    if (requestedPage > 1) pageNumber--;
                    if (toDoAdapter != null) {
                        toDoAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * Stores the status under ARGS_KEY so that onCreate can read it back.
     */
    public static BusinessListFragment newInstance(int executeStatus) {
        BusinessListFragment fragment = new BusinessListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY, executeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARGS_KEY = "KEY_ARGS";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getArguments() 用来获取启动该Fragment时传递过来的argument，这边的argument是通过Bundle的实例
        //保存的，这里通过ARGS_KEY这个key来取得我们需要的值。
        Bundle arguments = getArguments();
        if (arguments != null) {
            executeStatus = arguments.getInt(ARGS_KEY);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Ten dp converted to pixels is used as the bottom gap between items.
        recyclerView.addItemDecoration(new SpacelineItemDecoration(DensityUtils.dp2px(activity, 10.0F)));
        toDoAdapter = new ToDoBusinessAdapter(new ArrayList<>(), executeStatus);
        recyclerView.setAdapter(toDoAdapter);

        // The page is raised before the request is made; the callbacks lower it again on failure.
        toDoAdapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            loadBusinessList();
        }, recyclerView);

        toDoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToDoBusinessInfo.PageBean.ListBean listBean = (ToDoBusinessInfo.PageBean.ListBean) toDoAdapter.getData().get(position);
            // Posted as a sticky event with code 11033 before the details screen starts, because
            // EventBus keeps sticky events for subscribers that register later.
            EventBus.getDefault().postSticky(new MessageEvent(11033, listBean));

            Intent intent = new Intent(activity, BusinessDetailsActivity.class);
            startActivity(intent);
        });

        // A licence from the host activity's info wins over the name; if both are empty, or the
        // host is another activity, no keyword is set.
        if (activity instanceof BusinessListActivity) {
            BusinessListActivity sourceActivity = (BusinessListActivity) activity;
            JsBusinessInfo jsBusinessInfo = sourceActivity.getJsBusinessInfo();
            if (jsBusinessInfo != null) {
                String name = jsBusinessInfo.getName();
                String licence = jsBusinessInfo.getLicence();
                if (!TextUtils.isEmpty(licence)) {
                    searchKeyword = licence;
                } else if (!TextUtils.isEmpty(name))
                    searchKeyword = name;
            }
        }

        // The first request, for page 1, is made after the keyword is chosen, so its results are
        // already filtered.
        loadBusinessList();
    }

    @Override
    protected void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Each handled code restarts at page 1, which makes any reply still pending for a later
        // page stale; 11037 also replaces the keyword with the event's data, which must be a
        // String.
        switch (event.getCode()) {
            case 11034:
            case 11035:
            case 11036:
            case 11038:
                pageNumber = 1;
                loadBusinessList();
                break;
            case 11037:
                pageNumber = 1;
                searchKeyword = (String) event.getData();
                loadBusinessList();
                break;
        }
    }

    /** As the screens do: a status other than 1 is a failed request, and the user is told. */
    protected void checkStatus(int status) {
        if (status != 1) {
            showToast("操作失败，请重试");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_list;
    }
}
