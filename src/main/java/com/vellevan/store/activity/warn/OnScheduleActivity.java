/*
 * Shows a paged list of customers or vehicles for one reminder category, taken from the intent
 * extra "type", and keeps the user's current selection as OwnerInformation rows in the local
 * LitePal database rather than in memory. Filter tags and filter buttons set filterType and call
 * loadData, which requests a page from the server on an IO thread and passes the result or error
 * to DataConsumer or ErrorConsumer on the main thread. Row taps go through toggleOwner and the
 * select-all control through refreshSelectedStatus; both end in refreshCounts, which recounts the
 * stored rows to update the two action buttons. Those buttons open SendMessageActivity and pass
 * only serviceType and a boolean, not the selection itself.
 */
package com.vellevan.store.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.OnSchedulesAdapter;
import com.vellevan.store.adapter.ScreenLabelsAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.CardVoucherScreeningInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.db.OwnerInformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 过期提醒页面：按传入的 type 展示储值余额较低客户或保养/保险/年检临期车辆，
 * 选中的客户保存在本地数据库中，用于发送提醒或营销消息。
 */

public class OnScheduleActivity extends BaseActivity {

    private static final String TAG = "OnScheduleActivity";

    @BindView(R.id.marketingCustomersAppCompatTextView)
    AppCompatTextView marketingCustomersAppCompatTextView;
    @BindView(R.id.numberMarketingCustomersAppCompatTextView)
    AppCompatTextView numberMarketingCustomersAppCompatTextView;
    @BindView(R.id.marketingCustomersLinearLayout)
    LinearLayout marketingCustomersLinearLayout;
    @BindView(R.id.remindCustomersAppCompatTextView)
    AppCompatTextView remindCustomersAppCompatTextView;
    @BindView(R.id.numberRemindersAppCompatTextView)
    AppCompatTextView numberRemindersAppCompatTextView;
    @BindView(R.id.remindCustomersLinearLayout)
    LinearLayout remindCustomersLinearLayout;
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filterSendTodayAppCompatTextView)
    AppCompatTextView filterSendTodayAppCompatTextView;
    @BindView(R.id.filterThreeDayAppCompatTextView)
    AppCompatTextView filterThreeDayAppCompatTextView;
    @BindView(R.id.filterTenDayAppCompatTextView)
    AppCompatTextView filterTenDayAppCompatTextView;
    @BindView(R.id.filterThirtyDayAppCompatTextView)
    AppCompatTextView filterThirtyDayAppCompatTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.allChoiceAppCompatTextView)
    AppCompatTextView allChoiceAppCompatTextView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.allChoiceAppCompatImageView)
    AppCompatImageView allChoiceAppCompatImageView;
    @BindView(R.id.allChoiceLinearLayout)
    LinearLayout allChoiceLinearLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.horizontalRecyclerView)
    RecyclerView horizontalRecyclerView;
    @BindView(R.id.tagAppCompatImageView)
    AppCompatImageView tagAppCompatImageView;

    private String serviceType;//1:储值余额较低客户  7:保养临期  8:保险临期  9:年检临期

    List<CardVoucherScreeningInfo.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Created in initViews; the select-all branch of onViewClicked and toggleOwner call its
     * refresh, so neither can run before initViews without a NullPointerException.
     */
    OnSchedulesAdapter schedulesAdapter;
    /**
     * Filter code sent with every request: "1" to "4" from the buttons or tags, or the empty
     * string before any filter is chosen or after a tag is tapped off.
     */
    private String filterType = "";
    /**
     * Type of the tag last chosen in the tag strip, so a second tap on the same tag can clear the
     * filter; the four filter buttons do not update it.
     */
    private String lastFilterType = "";
    /**
     * Page number sent to the server; starts at 1 and a tag tap resets it to 1.
     */
    int pageNo = 1;
    /**
     * Select-all state: refreshSelectedStatus rebuilds the selection table from beanList only
     * while this is true, and tapping a single row sets it to false.
     */
    boolean allChecked = true;
    /**
     * 过期提醒筛选标签
     */
    private List<TagInfo> tagInfos = new ArrayList<>();
    /**
     * Rows that the select-all action copies into the selection table, one OwnerInformation per
     * entry that has a member username.
     */
    List<CardVoucherScreeningInfo.DataBean.ListBean> beanList = new ArrayList<>();

    CardVoucherScreeningInfo.DataBean.ConfigBean config;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both message buttons open SendMessageActivity with the same serviceType and differ only in
     * the remindCustomerInterface flag, which is true for the remind button.
     */
    @OnClick({R.id.marketingCustomersLinearLayout, R.id.remindCustomersLinearLayout, R.id.filterSendTodayAppCompatTextView, R.id.filterThreeDayAppCompatTextView, R.id.filterTenDayAppCompatTextView, R.id.filterThirtyDayAppCompatTextView, R.id.allChoiceLinearLayout, R.id.backAppCompatImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.marketingCustomersLinearLayout:
                //营销消息
                Intent intent = new Intent(this, SendMessageActivity.class);
                intent.putExtra("remindCustomerInterface", false);
                intent.putExtra("serviceType", serviceType);
                startActivity(intent);
                break;
            case R.id.remindCustomersLinearLayout:
                //提醒客户
                Intent intent1 = new Intent(this, SendMessageActivity.class);
                intent1.putExtra("remindCustomerInterface", true);
                intent1.putExtra("serviceType", serviceType);
                startActivity(intent1);
                break;
            // The four filter buttons set filterType "1" to "4" and reload, leaving pageNo,
            // lastFilterType and the selection table as they are, unlike a tag tap.
            case R.id.filterSendTodayAppCompatTextView:
                filterType = "1";
                loadData();
                break;
            case R.id.filterThreeDayAppCompatTextView:
                filterType = "2";
                loadData();
                break;
            case R.id.filterTenDayAppCompatTextView:
                filterType = "3";
                loadData();
                break;
            case R.id.filterThirtyDayAppCompatTextView:
                filterType = "4";
                loadData();
                break;
            case R.id.allChoiceLinearLayout:

                // Turning select-all off empties the whole selection table and redraws the rows;
                // turning it on leaves the rebuild to refreshSelectedStatus, which refills the
                // table from beanList.
                allChecked = !allChecked;

                if (!allChecked) {
                    DataSupport.deleteAll(OwnerInformation.class);
                    schedulesAdapter.refresh();
                }

                // Runs in both directions so the button counts are recomputed even when the table
                // was just emptied.
                refreshSelectedStatus();

                allChoiceAppCompatImageView.setImageResource(allChecked ? R.mipmap.warn_item_checked : R.mipmap.warn_uncheck);

                break;
            case R.id.backAppCompatImageView:
                finish();
                break;
        }
    }

    @Override
    protected void initViews() {
        //设置标题数据
        numberMarketingCustomersAppCompatTextView.setText("(" + 0 + "位客户)");
        //传递标题
        serviceType = getIntent().getStringExtra("type");
        // serviceType picks the title and the unit text, "个账户" for "1" and "辆车" otherwise; any
        // other value only shows an error message, and the screen still goes on to load data with
        // it.
        if ("1".equals(serviceType)) {//储值余额较低客户
            titleAppCompatTextView.setText("储值余额较低客户");
            numberRemindersAppCompatTextView.setText("0个账户");
        } else if ("7".equals(serviceType)) {//保养临期
            titleAppCompatTextView.setText("保养临期车辆");
            numberRemindersAppCompatTextView.setText("0辆车");
        } else if ("8".equals(serviceType)) {//保险临期
            titleAppCompatTextView.setText("保险临期车辆");
            numberRemindersAppCompatTextView.setText("0辆车");
        } else if ("9".equals(serviceType)) {//年检临期
            titleAppCompatTextView.setText("年检临期车辆");
            numberRemindersAppCompatTextView.setText("0辆车");
        } else {
            showMessage("参数错误");
        }


        //过期提醒筛选标签设置
        tagInfos.clear();
        // Tag types "1" to "4" are the same filterType codes the four filter buttons send.
        TagInfo tagInfo1 = new TagInfo();
        tagInfo1.setName("过滤今日发送");//type :1
        tagInfo1.setType("1");
        tagInfos.add(tagInfo1);
        TagInfo tagInfo2 = new TagInfo();
        tagInfo2.setName("过滤近3天发送");//type :2
        tagInfo2.setType("2");
        tagInfos.add(tagInfo2);
        TagInfo tagInfo3 = new TagInfo();
        tagInfo3.setName("过滤近10天发送");
        tagInfo3.setType("3");
        tagInfos.add(tagInfo3);
        TagInfo tagInfo4 = new TagInfo();
        tagInfo4.setName("过滤近30天发送");
        tagInfo4.setType("4");
        tagInfos.add(tagInfo4);

        /**
         * 标签内容
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        ScreenLabelsAdapter screenLabelsAdapter = new ScreenLabelsAdapter(tagInfos);
        horizontalRecyclerView.setAdapter(screenLabelsAdapter);
        // Any tag tap discards the current selection before reloading, so no rows chosen under the
        // previous filter stay selected.
        screenLabelsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

            //清空所选数据
            DataSupport.deleteAll(OwnerInformation.class);

            screenLabelsAdapter.setSelectedPosition(i);

            // Tapping the tag already in effect clears the filter: tapping the "3" tag sets
            // filterType and lastFilterType to "3", tapping it again sets both back to "" and
            // reloads.
            if (lastFilterType.equals(tagInfos.get(i).type)) {
                filterType = "";
                lastFilterType = "";
            } else {
                filterType = tagInfos.get(i).getType();
                lastFilterType = tagInfos.get(i).getType();
            }
            // A changed filter always starts again from the first page.
            pageNo = 1;

            loadData();
        });

        /**
         * 内容区域
         */

        //正常展示
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        schedulesAdapter = new OnSchedulesAdapter(new ArrayList<>(), serviceType);
        recyclerView.setAdapter(schedulesAdapter);
        // A tap on a row's itemLinearLayout toggles only that row in the selection table and
        // switches the select-all icon off, without removing other selected rows.
        schedulesAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.itemLinearLayout) {

                //将点击某一项变成全选未选中
                allChecked = false;
                allChoiceAppCompatImageView.setImageResource(R.mipmap.warn_uncheck);

                CardVoucherScreeningInfo.DataBean.ListBean bean = (CardVoucherScreeningInfo.DataBean.ListBean) baseQuickAdapter.getData().get(i);
                String id1 = bean.getId();

                // The local named phone receives the member's name and username receives the
                // member's username; toggleOwner saves username as the phone and phone as the
                // name, so the stored row gets name = member name and phone = member username.
                String phone = "";
                String username = "";
                String licencePlate = "";
                if (bean.getMember() != null) {
                    username = bean.getMember().getUsername();//手机号
                    phone = bean.getMember().getName();//名字
                    if (bean.getMotor() != null && bean.getMotor().getLicence() != null) {
                        licencePlate = bean.getMotor().getLicence();//车牌号
                    }
                }
                // A missing member card counts as 0; endDate stays "" unless the bean has a motor
                // and serviceType is "8" (insurance due date) or "9" (check due date).
                double money = bean.getMemberCard() != null ? bean.getMemberCard().getMoneyUsable() : 0;
                String endDate = "";
                if (bean.getMotor() != null) {
                    if ("8".equals(serviceType)) {
                        endDate = bean.getMotor().getInsuranceDueDate();
                    } else if ("9".equals(serviceType)) {
                        endDate = bean.getMotor().getCheckDueDate();
                    }
                }
                toggleOwner(id1, phone, username, licencePlate, money, endDate);
            }
        });
        schedulesAdapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
        // First request: page 1 with the empty filter.
        loadData();

        /**
         * 刷新框区域
         */
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

    }

    /**
     * 加载数据
     */
    final void loadData() {
        // The request is built from the current serviceType, filterType and pageNo, so callers set
        // those fields first. ShowLoadingAction runs at subscribe time and HideLoadingAction after
        // success, error or disposal, and the subscription is added to compositeDisposable.
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceType", serviceType);
        params.put("filterType", filterType);
        params.put("pageNo", pageNo);
        Log.d(TAG, "getData:&&&&&&& filterType=" + filterType + ":" + params.toString());
        compositeDisposable.add(ApiManager.getInstance().getApiService().getOnScheduleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new DataConsumer(this), new ErrorConsumer(this)));
    }

    /**
     * Clears the pull-to-refresh spinner only when it is showing, so it can be called after any
     * load.
     */
    final void stopRefresh() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * size is the number of stored rows (accounts for serviceType "1", vehicles otherwise) and
     * size1 the number of distinct phone values; rows with phones A, A and B give "(3辆车)" and
     * "(2位客户)".
     */
    final void refreshCounts() {
        List<OwnerInformation> all = DataSupport.findAll(OwnerInformation.class);
        int size = all.size();

        //所选中的列表中的phone号码
        List list = new ArrayList();
        // This phone list is built only for the log line below.
        List<OwnerInformation> all1 = DataSupport.select("phone").find(OwnerInformation.class);
        for (int i = 0; i < all1.size(); i++) {
            list.add(all1.get(i).getPhone());
        }
        Log.d(TAG, "refreshButton: 选中的数据列表=" + list.toString());

        int size1 = getUniquePhones().size();

        if ("1".equals(serviceType)) {//储值余额较低客户
            numberRemindersAppCompatTextView.setText("(" + size + "个账户)");
        } else {
            numberRemindersAppCompatTextView.setText("(" + size + "辆车)");//几辆车
        }
        numberMarketingCustomersAppCompatTextView.setText("(" + size1 + "位客户)");

        // With no rows stored the remind button stops taking clicks and is drawn at alpha 125; the
        // marketing button does the same at alpha 50 when no phone is stored. Both return to alpha
        // 255 and become clickable once rows exist.
        if (size == 0) {
            remindCustomersLinearLayout.setClickable(false);
            remindCustomersLinearLayout.getBackground().setAlpha(125);//0~255透明度值
        } else {
            remindCustomersLinearLayout.setClickable(true);
            remindCustomersLinearLayout.getBackground().setAlpha(255);//0~255透明度值
        }
        if (size1 == 0) {
            marketingCustomersLinearLayout.setClickable(false);
            marketingCustomersLinearLayout.getBackground().setAlpha(50);//0~255透明度值
        } else {
            marketingCustomersLinearLayout.setClickable(true);
            marketingCustomersLinearLayout.getBackground().setAlpha(255);//0~255透明度值
        }
    }

    /**
     * Reads only the phone column, drops duplicates through a HashSet, then reuses the query's
     * list to return them, so the raw list holds the distinct phone Strings in no fixed order
     * rather than OwnerInformation rows; refreshCounts reads only its size.
     */
    public static List getUniquePhones() {

        //查询手机号
        List<OwnerInformation> all = DataSupport.select("phone").find(OwnerInformation.class);
        List<String> list2 = new ArrayList();
        for (int i = 0; i < all.size(); i++) {
            list2.add(all.get(i).getPhone());
        }

        //将合并的数组去重复
        HashSet set = new HashSet(list2);
        all.clear();
        all.addAll(set);
        return all;
    }

    /**
     * While select-all is on, replaces the whole selection table with one row per beanList entry;
     * entries with no member or no member username are skipped, so the count can be lower than
     * beanList.size(). Phone comes from the member username and name from the member name, as in
     * toggleOwner.
     */
    final void refreshSelectedStatus() {
        if (allChecked) {
            List<OwnerInformation> instances = new ArrayList<>();

            DataSupport.deleteAll(OwnerInformation.class);
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getMember() == null || beanList.get(i).getMember().getUsername() == null) {
                    continue;
                }
                OwnerInformation ownerInformation = new OwnerInformation();
                ownerInformation.setUniqueIdentification(beanList.get(i).getId());
                ownerInformation.setName(beanList.get(i).getMember().getName());
                ownerInformation.setPhone(beanList.get(i).getMember().getUsername());
                // Money is set only when there is a member card and endDate only when there is a
                // motor; otherwise those fields are left unset.
                if (beanList.get(i).getMemberCard() != null) {
                    ownerInformation.setMoney(beanList.get(i).getMemberCard().getMoneyUsable());
                }
                if (beanList.get(i).getMotor() != null) {
                    if ("8".equals(serviceType)) {
                        ownerInformation.setEndDate(beanList.get(i).getMotor().getInsuranceDueDate());
                    } else if ("9".equals(serviceType)) {
                        ownerInformation.setEndDate(beanList.get(i).getMotor().getCheckDueDate());
                    } else {
                        ownerInformation.setEndDate("");
                    }
                }
                if (beanList.get(i).getMotor() != null && beanList.get(i).getMotor().getLicence() != null) {
                    ownerInformation.setLicensePlate(beanList.get(i).getMotor().getLicence());
                } else {
                    ownerInformation.setLicensePlate("");
                }
                instances.add(ownerInformation);
            }
            // Saved in one batch after the table was cleared above, so no earlier selection
            // remains next to the rebuilt rows.
            DataSupport.saveAll(instances);
            Log.d(TAG, "refreshSelectedStatus: 选中的数据列表=" + beanList.size());
            schedulesAdapter.refresh();
        }
        // Runs whether or not the table was rebuilt, so the buttons always match what is stored.
        refreshCounts();
    }

    /**
     * 改变选中的状态
     *
     * @param id
     */
    public void toggleOwner(String id, String phone, String username, String licencePlate, Double mondey, String endDate) {
        // Adds a row when none with this id exists, otherwise removes it, then redraws the list
        // and the counts. A null or empty id or username returns at once and nothing is refreshed.
        // Argument order matters: username is saved as the phone and phone as the name.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(username)) {
            return;
        }
        List<OwnerInformation> selectedOwners = DataSupport.where("uniqueIdentification = ? ", id).find(OwnerInformation.class);
        // deleteAll with the id condition removes every row carrying this id, not just the first
        // one found.
        if (selectedOwners.size() > 0) {
            DataSupport.deleteAll(OwnerInformation.class, "uniqueIdentification = ? ", id);
        } else {
            OwnerInformation selectedOwner = new OwnerInformation();
            selectedOwner.setUniqueIdentification(id);
            selectedOwner.setPhone(username);
            selectedOwner.setName(phone);
            selectedOwner.setLicensePlate(licencePlate);
            selectedOwner.setMoney(mondey);
            selectedOwner.setEndDate(endDate);
            selectedOwner.save();
        }
        schedulesAdapter.refresh();
        refreshCounts();
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);

        // Event code 11041 finishes this screen; other codes get only the base class handling
        // above.
        switch (messageEvent.getCode()) {
            case 11041://关闭
                finish();
                break;
        }
    }
}
