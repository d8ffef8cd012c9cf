/*
 * Shows the store's online-collection balance and a paged list of its transactions. initListeners
 * reads the login info from the intent, shows the balance and requests page 1. After that, the
 * adapter's load-more callback advances pageNo and calls loadPage again. loadPage sends token and
 * storeid as headers and the page number and size as parameters, then replaces or extends the
 * adapter's data and tells it whether more pages remain. Tapping an item opens the detail screen
 * with the same login info and the item's id, and the eye checkbox shows or masks the balance.
 */
package com.vellevan.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.OpenOnlineCollectionAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsOpenOnlineCollectionInfo;
import com.vellevan.store.bean.PageInfo;
import com.vellevan.store.bean.TransItemInfo;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of online-collection transactions. It implements BaseQuickAdapter.RequestLoadMoreListener and
 * BaseQuickAdapter.OnItemClickListener, and toggles masking of the balance.
 */
public class OpenOnlineCollectionListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Intent extra key, read in initListeners and passed on under the same name to the detail
     * screen.
     */
    public static final String LOGIN_INFO_KEY = "key_login_info";
    private final static String TAG = "OpenOnlineActivity";
    /**
     * Sent as pageSize on every request, so each page asks for ten items.
     */
    private final int pageSize = 10;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money_tip)
    TextView tvMoneyTip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * One-based. onLoadMoreRequested increments it before each later request.
     */
    private int pageNo = 1;
    private OpenOnlineCollectionAdapter adapter;
    /**
     * Set in initListeners; loadPage reads token and storeid from it, so initListeners returns
     * before any request when it is absent.
     */
    private JsOpenOnlineCollectionInfo loginInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_online_collection_list;
    }

    /**
     * Requests the page given by the field pageNo. The response decides both how the data enters
     * the adapter and whether the adapter may request another page.
     */
    private void loadPage() {
        Map<String, Object> headMaps = new HashMap<>();
        headMaps.put("token", loginInfo.getToken());
        headMaps.put("storeid", loginInfo.getStoreid());

        Map<String, Object> paramMaps = new HashMap<>();
        paramMaps.put("pageNo", pageNo);
        paramMaps.put("pageSize", pageSize);

        disposables.add(
                RetrofitClient.getInstance().createDefaultService()
                        .getOnlinePayTransList(headMaps, paramMaps)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            Log.d(TAG, info.toString());
                            PageInfo<TransItemInfo> pageInfo = info.getPage();
                            // This local shadows the field, so the end-of-list check uses the
                            // server's page number and a success leaves the field unchanged.
                            int pageNo = pageInfo.getPageNo();
                            int totalPage = pageInfo.getTotalPage();
                            List<TransItemInfo> list = pageInfo.getList();
                            // Page 1 calls setNewData(list). Later pages are appended through
                            // addData.
                            if (pageInfo.getPageNo() == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData((Collection) list);
                            }
                            // For example, pageNo 3 of totalPage 3 calls loadMoreEnd, while pageNo 2 of 3
                            // calls loadMoreComplete.
                            if (pageNo >= totalPage) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }, e -> {
                            // The field is stepped back, so the adapter's retry after loadMoreFail
                            // asks for the same page again. For example, a failed page 3 leaves
                            // pageNo at 2, and the retry increments it back to 3.
                            pageNo--;
                            adapter.loadMoreFail();
                            Log.d(TAG, String.valueOf(e.getMessage()));
                        })
        );
    }

    @Override
    protected void initView() {
        // Colors the status bar to match the screen's blue header, with dark-mode status icons.
        StatusBarUtil.setColor(this, Color.parseColor("#0A5EE2"), 0);
        StatusBarUtil.setDarkMode(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 20.0F)).color(Color.parseColor("#E2E2E2")).build());
        adapter = new OpenOnlineCollectionAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        cbEye.setOnCheckedChangeListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.d(TAG, "开始加载下一页");
        // Incremented before the request and stepped back if that request fails.
        pageNo++;
        loadPage();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListeners() {
        super.initListeners();
        // Login info arrives as a Parcelable under LOGIN_INFO_KEY; without it only a toast is
        // shown and no page is loaded.
        loginInfo = getIntent().getParcelableExtra(LOGIN_INFO_KEY);

        if (loginInfo == null) {
            showToast("数据异常");
            return;
        }
        tvMoney.setText("¥ " + loginInfo.getOnLinePayAccountTotal());
        loadPage();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check skips any adapter entry that is not a transaction, so only
        // transactions open the detail screen.
        Object object = adapter.getData().get(position);
        if (object instanceof TransItemInfo) {
            String id = ((TransItemInfo) object).getId();
            Intent intent = new Intent(OpenOnlineCollectionListActivity.this,
                    OpenOnlineCollectionDesActivity.class);
            intent.putExtra(LOGIN_INFO_KEY, loginInfo);
            intent.putExtra("key_id", id);
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the real total from loginInfo; unchecked replaces it with asterisks
        // without clearing the stored value.
        if (isChecked) {
            tvMoney.setText("¥ " + loginInfo.getOnLinePayAccountTotal());
        } else {
            tvMoney.setText("¥ ***");
        }
    }

    @OnClick({R.id.iv_back, R.id.toolbar, R.id.iv_tip})
    public void onViewClicked(View view) {
        // Toolbar clicks reach this switch but fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_tip:
                startActivity(new Intent(OpenOnlineCollectionListActivity.this,
                        OpenOnlineCollectionTipActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleEvent(EventMessage event) {
        super.handleEvent(event);
        // Event code 11027 closes this screen; every other code gets only the base class's
        // handling.
        if (event.getCode() == 11027) {
            finish();
        }
    }
}
