/*
 * Shows a paged list of online amount records with a keyword search, a strip of filter labels, a
 * side drawer of grouped filter options and a custom date range dialog. Each filter choice is
 * stored as a CustomerTag row through LitePal's DataSupport, keyed by a group name. toggleTag
 * keeps at most one row per group name. loadData reads those rows back, turns each selected label
 * into the code or time range the service expects, and sends it with the page number and search
 * text. initData must build the tag adapters before any toggleTag call, because toggleTag
 * refreshes conditionalAdapter.
 */
package com.vellevan.store.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.DateWheelAdapter;
import com.vellevan.store.adapter.OnlineAmountDetailsAdapter;
import com.vellevan.store.adapter.SendRecordLabelsAdapter;
import com.vellevan.store.adapter.SendingRecordsTagAdapter;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.vellevan.store.bean.OnlineAmountRecordItemListInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.db.CustomerTag;
import com.vellevan.store.utils.DateUtils;
import com.vellevan.store.dialog.ActionSheetDialog;
import com.wx.wheelview.widget.WheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class OnlineAmountDetailsActivity extends BaseActivity {

    private static final String TAG = "OnlineAmountDetailsActi";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    /**
     * Drawer adapter over groupTags, created in initScreeningTags and refreshed by toggleTag after
     * every selection change, so it is null until initScreeningTags has run.
     */
    private SendingRecordsTagAdapter conditionalAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.tagRecyclerView)
    RecyclerView tagRecyclerView;
    @BindView(R.id.moreScreeningAppCompatTextView)
    AppCompatTextView moreScreeningAppCompatTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.conditionalScreeningRecyclerView)
    RecyclerView conditionalScreeningRecyclerView;
    @BindView(R.id.resetAppCompatButton)
    AppCompatButton resetAppCompatButton;
    @BindView(R.id.sureAppCompatButton)
    AppCompatButton sureAppCompatButton;
    @BindView(R.id.sideSlipLinearLayout)
    LinearLayout sideSlipLinearLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Horizontal strip of the two "收支类型" labels; it shares its stored selection with the drawer
     * group of the same name.
     */
    SendRecordLabelsAdapter labelsAdapter;
    OnlineAmountDetailsAdapter detailsAdapter;
    /**
     * Totals views of the list header, found in initDetailsList from the inflated header layout
     * rather than bound by id on the activity.
     */
    AppCompatTextView amountCollectedTextView;
    AppCompatTextView serviceChargeTextView;
    AppCompatTextView timesTextView;
    /**
     * Rows shown in the drawer; entries with the same tag name act as one single-choice group
     * because toggleTag clears selections by name.
     */
    List<GroupSendingTagInfo> groupTags = new ArrayList<>();
    /**
     * Page sent by loadData, starting at 1; confirming the drawer or tapping a strip label resets
     * it to 1 before reloading.
     */
    int pageNo = 1;
    @BindView(R.id.moneyRecordAppCompatImageView)
    AppCompatImageView moneyRecordAppCompatImageView;
    ActionSheetDialog dialog;
    //用于记录自定义的时间
    String customStartDate;
    String customEndDate;
    /**
     * Values read from the launching intent; subjectId is sent as "subject.id", and type
     * preselects a business group.
     */
    private String subjectId = "";
    private String type = "";
    /**
     * Raw code from the "timeType" extra; initData maps "0" to "4" to a time label.
     */
    String timeType;

    List<OnlineAmountRecordItemListInfo.PageBean.ListBean> records = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_amount_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backAppCompatImageView, R.id.resetAppCompatButton, R.id.sureAppCompatButton
            , R.id.moreScreeningAppCompatTextView, R.id.moneyRecordAppCompatImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            // Clears every stored selection, for both the strip and the drawer, and redraws both;
            // a new query is sent through the sure button.
            case R.id.resetAppCompatButton:
                DataSupport.deleteAll(CustomerTag.class);
                conditionalAdapter.notifyDataSetChanged();
                labelsAdapter.notifyDataSetChanged();
                break;
            // Applies the drawer selection by closing the drawer and querying again from the first
            // page.
            case R.id.sureAppCompatButton:
                drawerLayout.closeDrawers();
                pageNo = 1;
                loadData();
                break;
            case R.id.moreScreeningAppCompatTextView:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.moneyRecordAppCompatImageView:
                startActivity(new Intent(OnlineAmountDetailsActivity.this, AccountExplainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Selections live in the database and outlast the screen, so they are wiped first; only
        // the filters the intent sets below remain.
        DataSupport.deleteAll(CustomerTag.class);
        subjectId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        timeType = getIntent().getStringExtra("timeType");
        // These three must run before toggleTag below, which calls
        // conditionalAdapter.notifyDataSetChanged on the adapter created here.
        initScreeningTags();
        initTagList();
        initDetailsList();
        // Preselects the business group from the intent code; e.g. type "7" selects "充值", which
        // loadData turns back into serviceType "7".
        if (!TextUtils.isEmpty(type)) {
            String serviceType = "";
            if ("6".equals(type)) {
                //开单 快单
                serviceType = "开单/快单";
            } else if ("7".equals(type)) {
                //充值
                serviceType = "充值";
            } else if ("8".equals(type)) {
                //办卡
                serviceType = "办卡";
            } else if ("13".equals(type)) {
                //超值套餐
                serviceType = "超值套餐";
            }
            toggleTag("业务类型", serviceType);
        }
        if (!TextUtils.isEmpty(timeType)) {
            // This local shadows the field, so the field is read as
            // OnlineAmountDetailsActivity.this.timeType; e.g. code "2" selects "本月".
            String timeType = "";
            if ("0".equals(OnlineAmountDetailsActivity.this.timeType)) {
                //今日
                timeType = "今日";
            } else if ("1".equals(OnlineAmountDetailsActivity.this.timeType)) {
                //本周
                timeType = "本周";
            } else if ("2".equals(OnlineAmountDetailsActivity.this.timeType)) {
                //本月
                timeType = "本月";
            } else if ("3".equals(OnlineAmountDetailsActivity.this.timeType)) {
                //上月
                timeType = "上月";
            } else if ("4".equals(OnlineAmountDetailsActivity.this.timeType)) {
                //本年度
                timeType = "本年度";
            }
            toggleTag("结算时间", timeType);
        }
        loadData();
        // Keyword changes go to SearchTextWatcher; loadData reads the current text of the box on
        // every call.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Builds the query from the stored selections and the search box. A group with no selection
     * sends an empty string, so with only "手续费" and "本月" chosen, recordType is "1", serviceType is
     * "" and the range runs from the month's first to last day.
     */
    final void loadData() {
        String keyWord = searchEditText.getText().toString();
        Map<String, Object> params = new HashMap<>();
        String businessCategory = "";
        // Only the first row of each group is read, which suffices because toggleTag stores at
        // most one row per name.
        List<CustomerTag> businessTypeTags = DataSupport.where("tagName = ? ", "业务类型").find(CustomerTag.class);
        if (businessTypeTags.size() > 0) {
            String tagItemName = businessTypeTags.get(0).getTagItemName();
            if ("开单/快单".equals(tagItemName)) {
                //开单 快单
                businessCategory = "6";
            } else if ("充值".equals(tagItemName)) {
                //充值
                businessCategory = "7";
            } else if ("办卡".equals(tagItemName)) {
                //办卡
                businessCategory = "8";
            } else if ("超值套餐".equals(tagItemName)) {
                //超值套餐
                businessCategory = "13";
            }
        }
        String entryAndExitType = "";
        List<CustomerTag> entryAndExitTypeTags = DataSupport.where("tagName = ? ", "收支类型").find(CustomerTag.class);
        if (entryAndExitTypeTags.size() > 0) {
            if ("收款".equals(entryAndExitTypeTags.get(0).getTagItemName())) {
                entryAndExitType = "0";
            } else if ("手续费".equals(entryAndExitTypeTags.get(0).getTagItemName())) {
                entryAndExitType = "1";
            }
        }
        // Each bound is a DateUtils date string plus a fixed clock time, so "今日" covers today from
        // 00:00:00 to 23:59:59.
        String startData = "";
        String endData = "";
        List<CustomerTag> timeTypeTags = DataSupport.where("tagName = ? ", "结算时间").find(CustomerTag.class);
        if (timeTypeTags.size() > 0) {
            if ("今日".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = DateUtils.getToday() + " 00:00:00";
                endData = DateUtils.getToday() + " 23:59:59";
            } else if ("本周".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = DateUtils.getWeekStart() + " 00:00:00";
                endData = DateUtils.getWeekEnd() + " 23:59:59";
            } else if ("本月".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = DateUtils.getMonthStart() + " 00:00:00";
                endData = DateUtils.getMonthEnd() + " 23:59:59";
            } else if ("上月".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = DateUtils.getLastMonthStart() + " 00:00:00";
                endData = DateUtils.getLastMonthEnd() + " 23:59:59";
            } else if ("本年度".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = DateUtils.getYearStart() + " 00:00:00";
                endData = DateUtils.getYearEnd() + " 23:59:59";
            } else if ("自定义".equals(timeTypeTags.get(0).getTagItemName())) {
                startData = customStartDate + " 00:00:00";
                endData = customEndDate + " 23:59:59";
            }
        }
        // A missing "id" extra leaves subjectId null, so it becomes an empty string before going
        // into the params.
        if (subjectId == null) {
            subjectId = "";
        }
        params.put("pageNo", pageNo);
        params.put("groupType", "4");
        params.put("subject.id", subjectId);
        params.put("financeType", "2");
        params.put("recordType", entryAndExitType);
        params.put("serviceType", businessCategory);
        params.put("searchParameter.starTime", startData);
        params.put("searchParameter.endTime", endData);
        params.put("searchParameter.keyWord", keyWord);
        Log.d(TAG, "getData: param=" + params.toString());
        Log.d(TAG, "handler: 2019-09-09**********" + params.toString());
        // The request runs on the io scheduler and its result reaches DataConsumer or
        // ErrorConsumer on the main thread; the subscription is added to the inherited
        // compositeDisposable.
        compositeDisposable.add(ApiManager.getInstance().getApiService().getOnlineAmountRecords(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SubscribeStartListener(this))
                .doFinally(new LoadFinishListener(this))
                .subscribe(new DataConsumer(this), new ErrorConsumer(this)));
    }

    /**
     * 显示自定义时间弹窗
     */
    private void showTimeDialog() {
        // Builds six wheels for start and end year, month and day, all preset to today; the day
        // wheels list only the days of the current month.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#1A1A1A");
        style.textColor = Color.parseColor("#ABABAB");
        View outerView = LayoutInflater.from(OnlineAmountDetailsActivity.this).inflate(R.layout.dialog_time, null);
        WheelView startYear = (WheelView) outerView.findViewById(R.id.start_year);
        WheelView startMonth = (WheelView) outerView.findViewById(R.id.start_month);
        WheelView startDay = (WheelView) outerView.findViewById(R.id.start_day);
        WheelView endYear = (WheelView) outerView.findViewById(R.id.end_year);
        WheelView endMonth = outerView.findViewById(R.id.end_month);
        WheelView endDay = (WheelView) outerView.findViewById(R.id.end_day);
        TextView tvSure = (TextView) outerView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        startYear.setStyle(style);
        startMonth.setStyle(style);
        startDay.setStyle(style);
        endYear.setStyle(style);
        endMonth.setStyle(style);
        endDay.setStyle(style);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String str = sdf.format(curDate);
        // The "yyyy-MM-dd" string is split to get today's year, month and day as numbers.
        String[] strings = str.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]);
        int day = Integer.parseInt(strings[2]);
        startYear.setWheelAdapter(new DateWheelAdapter(this));
        // getYearList counts down from the current year, so index 0 is this year.
        startYear.setWheelData(getYearList(year)); // 数据集合
        startYear.setSelection(0);//设置默认值
        startMonth.setWheelAdapter(new DateWheelAdapter(this));
        startMonth.setWheelData(getMonthList());
        // Month and day lists start at 1, so the index is the value minus one; e.g. month 5 is
        // index 4.
        startMonth.setSelection(month - 1);
        startDay.setWheelAdapter(new DateWheelAdapter(this));
        startDay.setWheelData(getDayList(getDaysInMonth(year, month)));
        startDay.setSelection(day - 1);
        endYear.setWheelAdapter(new DateWheelAdapter(this));
        endYear.setWheelData(getYearList(year)); // 数据集合
        endYear.setSelection(0);//设置默认值
        endMonth.setWheelAdapter(new DateWheelAdapter(this));
        endMonth.setWheelData(getMonthList());
        endMonth.setSelection(month - 1);
        endDay.setWheelAdapter(new DateWheelAdapter(this));
        endDay.setWheelData(getDayList(getDaysInMonth(year, month)));
        endDay.setSelection(day - 1);
        // Confirm and cancel get listener objects holding this activity and the six wheels.
        tvSure.setOnClickListener(new TimeConfirmListener(this, startYear, startMonth, startDay, endYear, endMonth, endDay));
        tvCancel.setOnClickListener(new TimeCancelListener(this));
        // If a dialog is already showing, the newly built view is dropped and the open dialog
        // stays.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        this.dialog = new ActionSheetDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(outerView);
        dialog.show();
    }

    /**
     * 获取年集合
     *
     * @return 年
     */
    private ArrayList<String> getYearList(int maxYear) {
        ArrayList<String> data = new ArrayList<>();
        // Newest first, down to 1900; e.g. maxYear 1905 gives six entries, 1905 to 1900.
        for (int i = maxYear; i >= 1900; i--) {
            data.add(String.valueOf(i));
        }
        return data;
    }

    /**
     * 获取月集合
     *
     * @return 月
     */
    private ArrayList<String> getMonthList() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            data.add(String.valueOf(i));
        }
        return data;
    }

    /**
     * 获取日集合
     *
     * @return 日
     */
    private ArrayList<String> getDayList(int daysLast) {
        ArrayList<String> data = new ArrayList<>();
        // Day numbers "1" to daysLast as strings; a daysLast of 0 or less gives an empty list.
        for (int i = 1; i <= daysLast; i++) {
            data.add(String.valueOf(i));
        }
        return data;
    }

    /**
     * 是否为闰年
     */
    private boolean isLeapYear(int year) {
        // Century years are leap only when divisible by 400, other years when divisible by 4: 2000
        // is leap, 1900 is not, 1996 is.
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * 获取相应年月的天数
     *
     * @param year  年
     * @param month 月
     * @return 当月天数
     */
    private int getDaysInMonth(int year, int month) {
        int days;
        // February gets 29 or 28 from isLeapYear; months 1, 3, 5, 7, 8, 10 and 12 get 31, and
        // every other value, including an out-of-range one such as 13, gets 30.
        if (month == 2) {
            if (isLeapYear(year)) {
                days = 29;
            } else {
                days = 28;
            }
        } else {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                days = 31;
            } else {
                days = 30;
            }
        }
        return days;
    }

    /**
     * 初始化明细列表
     */
    private void initDetailsList() {
        // The adapter starts with an empty list; item clicks and load-more go to listener objects
        // holding this activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(OnlineAmountDetailsActivity.this));
        detailsAdapter = new OnlineAmountDetailsAdapter(new ArrayList<>());
        recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new DetailsItemClickListener(this));
        detailsAdapter.setOnLoadMoreListener(new DetailsLoadMoreListener(this), recyclerView);
        View headView = getLayoutInflater().inflate(R.layout.item_online_amount_details_head, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the list width.
        headView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The totals views sit in the header, not the activity layout, so they are kept as fields
        // for the rest of the class.
        amountCollectedTextView = headView.findViewById(R.id.amountCollectedAppCompatTextView);
        serviceChargeTextView = headView.findViewById(R.id.serviceChargeAppCompatTextView);
        timesTextView = headView.findViewById(R.id.timesAppCompatTextView);
        detailsAdapter.addHeaderView(headView);
    }

    /**
     * 初始化标签列表
     */
    private void initScreeningTags() {
        // Cleared first so a repeated call does not duplicate rows. The drawer gets one "收支类型"
        // row, two rows named "业务类型" and two named "结算时间"; rows sharing a name behave as one
        // single-choice group.
        groupTags.clear();
        GroupSendingTagInfo tagInfo5 = new GroupSendingTagInfo();
        tagInfo5.setTagName("收支类型");
        List<String> timeList5 = new ArrayList<>();
        timeList5.add("收款");
        timeList5.add("手续费");
        tagInfo5.setTagList(timeList5);
        groupTags.add(tagInfo5);
        GroupSendingTagInfo tagInfo = new GroupSendingTagInfo();
        tagInfo.setTagName("业务类型");
        List<String> timeList = new ArrayList<>();
        timeList.add("开单/快单");
        timeList.add("充值");
        timeList.add("办卡");
        tagInfo.setTagList(timeList);
        groupTags.add(tagInfo);
        GroupSendingTagInfo tagInfo2 = new GroupSendingTagInfo();
        tagInfo2.setTagName("业务类型");
        List<String> timeList2 = new ArrayList<>();
        timeList2.add("超值套餐");
        tagInfo2.setTagList(timeList2);
        groupTags.add(tagInfo2);
        GroupSendingTagInfo tagInfo3 = new GroupSendingTagInfo();
        tagInfo3.setTagName("结算时间");
        List<String> timeList3 = new ArrayList<>();
        timeList3.add("今日");
        timeList3.add("本周");
        timeList3.add("本月");
        tagInfo3.setTagList(timeList3);
        groupTags.add(tagInfo3);

        GroupSendingTagInfo tagInfo4 = new GroupSendingTagInfo();
        tagInfo4.setTagName("结算时间");
        List<String> timeList4 = new ArrayList<>();
        timeList4.add("上月");
        timeList4.add("本年度");
        timeList4.add("自定义");
        tagInfo4.setTagList(timeList4);
        groupTags.add(tagInfo4);

        conditionalScreeningRecyclerView.setLayoutManager(new LinearLayoutManager(OnlineAmountDetailsActivity.this));
        conditionalAdapter = new SendingRecordsTagAdapter(groupTags);
        conditionalScreeningRecyclerView.setAdapter(conditionalAdapter);
        // Child clicks on the option chips go to TagItemClickListener, which holds this activity.
        conditionalAdapter.setOnItemChildClickListener(new TagItemClickListener(this));
    }

    private void initTagList() {
        // The type codes "0" and "1" match the recordType values that loadData sends for these two
        // names.
        List<TagInfo> tagList = new ArrayList<>();
        TagInfo tagInfo = new TagInfo();
        tagInfo.setName("收款");
        tagInfo.setType("0");
        tagList.add(tagInfo);
        TagInfo tagInfo2 = new TagInfo();
        tagInfo2.setName("手续费");
        tagInfo2.setType("1");
        tagList.add(tagInfo2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRecyclerView.setLayoutManager(layoutManager);
        labelsAdapter = new SendRecordLabelsAdapter(tagList);
        tagRecyclerView.setAdapter(labelsAdapter);
        // A tap toggles the same "收支类型" group that the drawer shows, so strip and drawer stay in
        // step, then reloads from page 1.
        labelsAdapter.setOnItemClickListener((adapter, view, position) -> {
            toggleTag("收支类型", tagList.get(position).getName());
            labelsAdapter.notifyDataSetChanged();
            pageNo = 1;
            loadData();
        });
    }

    /**
     * Single-choice toggle within one group: if the item is already stored, the whole group is
     * cleared; otherwise the group's row is replaced by this item. E.g. tapping "本周" while "今日" is
     * stored removes "今日" and saves "本周"; tapping "本周" again leaves the group empty.
     */
    void toggleTag(String tagName, String tagItemName) {
        List<CustomerTag> tags = DataSupport.where("tagName = ? and tagItemName = ?", tagName, tagItemName).find(CustomerTag.class);
        if (tags.size() > 0) {
            DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);
            // Deselecting "自定义" drops the chosen range; selecting it opens the date dialog so a
            // range can be picked.
            if ("自定义".equals(tagItemName)) {
                customStartDate = "";
                customEndDate = "";
            }
        } else {
            DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);
            CustomerTag tag = new CustomerTag();
            tag.setTagItemName(tagItemName);
            tag.setTagName(tagName);
            tag.save();
            if ("自定义".equals(tagItemName)) {
                showTimeDialog();
            }
        }
        tags = DataSupport.where("tagName = ? ", tagName).find(CustomerTag.class);
        // Redraws the drawer so its chips show the new selection.
        conditionalAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event code 11042 closes this screen.
        if (event.getCode() == 11042) {
            finish();
        }
    }
}
