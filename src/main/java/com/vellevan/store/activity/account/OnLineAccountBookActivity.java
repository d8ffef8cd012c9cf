/*
 * Shows online account book records for a chosen date range: a horizontal row of four date tags
 * above a record list with a header and footer. initData builds the tag row, then the content
 * list, then calls loadData. loadData turns the selected tag into start and end timestamps and
 * requests records with fixed groupType and accountType values. Tapping a tag replaces or clears
 * the selection and reloads, except the custom tag, which opens a start/end year-month-day wheel
 * picker. startDate and endDate persist between requests, so a call with no matching tag reuses
 * the last range.
 */
package com.vellevan.store.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.DateWheelAdapter;
import com.vellevan.store.adapter.OnLineAccountBookAdapter;
import com.vellevan.store.adapter.ScreenLabelsAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.OnLineAccountBookRecordInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.dialog.ActionSheetDialog;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DateUtils;
import com.chaychan.viewlib.NumberRunningTextView;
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

public class OnLineAccountBookActivity extends BaseActivity {
    private static final String TAG = "OnLineAccountBookActivi";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.moneyRecordAppCompatTextView)
    AppCompatTextView moneyRecordAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.tagRecyclerView)
    RecyclerView tagRecyclerView;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;

    /**
     * Record list adapter; setupContentList gives it a header and a footer, so the records sit
     * between them.
     */
    OnLineAccountBookAdapter adapter;
    private List<TagInfo> tagList = new ArrayList<>();
    ScreenLabelsAdapter tagAdapter;
    private String keyword = "";

    /**
     * Sent as the request's start and end times; empty until a tag is chosen, and emptied again
     * when the selected tag is tapped a second time.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Date-only parts of the custom range; loadData appends the start-of-day and end-of-day times
     * to them.
     */
    String customStartDate;
    String customEndDate;

    List<OnLineAccountBookRecordInfo.ListBean> recordList = new ArrayList<>();
    List<OnLineAccountBookRecordInfo.ListBean> recordCache = new ArrayList<>();

    /** 记录变量：选中的标签 */
    List<String> selectedTags = new ArrayList<>();

    NumberRunningTextView amountRunningTextView;
    AppCompatTextView incomeAmountTextView;
    AppCompatTextView serviceChargeTextView,serviceChargesTextView;
    double totalAmount;

    /**
     * Every event is first passed to the base implementation; one whose code is 11042 also
     * finishes this activity.
     */
    @Override
    protected void onEvent(MessageEvent event) {
        super.onEvent(event);
        int code = event.getCode();
        if (code == 11042) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_book;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields by looking them up in the window's decor view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Both clicks arrive through the debouncing listeners set by the binding; the money record
     * link opens OnlineAmountDetailsActivity with no extras, unlike list items, which pass id and
     * type.
     */
    @OnClick({R.id.backAppCompatImageView, R.id.moneyRecordAppCompatTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            case R.id.moneyRecordAppCompatTextView:
                startActivity(new Intent(this, OnlineAmountDetailsActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        // The tag row and the content list, with its header and footer, are set up before the
        // first request is made.
        setupTagList();
        setupContentList();
        loadData();
    }

    String extraText;

    ActionSheetDialog timePickerDialog;

    final void loadData() {
        // Only the first entry is read; the list never holds more than one, because every tap
        // clears it before adding. With 本月 selected the range runs from DateUtils.getMonthStart()
        // at 00:00:00 to DateUtils.getMonthEnd() at 23:59:59, so both end days are covered
        // completely.
        if (selectedTags.size()>0){
            if ("今日".equals(selectedTags.get(0))){
                startDate= DateUtils.getToday()+" 00:00:00";
                endDate=DateUtils.getToday()+" 23:59:59";
            }else if ("本周".equals(selectedTags.get(0))){
                startDate=DateUtils.getWeekStart()+" 00:00:00";
                endDate=DateUtils.getWeekEnd()+" 23:59:59";
            }else if ("本月".equals(selectedTags.get(0))){
                startDate=DateUtils.getMonthStart()+" 00:00:00";
                endDate=DateUtils.getMonthEnd()+" 23:59:59";
            }else if ("自定义".equals(selectedTags.get(0))){
                startDate=customStartDate+" 00:00:00";
                endDate=customEndDate+" 23:59:59";
            }
        }

        // groupType and accountType are the same for every request; only the two time bounds vary.
        Map<String, String> params = new HashMap<>();
        params.put("groupType", "2");
        params.put("accountType", "4");
        params.put("searchParameter.starTime", startDate);
        params.put("searchParameter.endTime", endDate);
        Log.d(TAG, "getData: param=" + params.toString());
        // The call runs on the io scheduler and its results are delivered on the main thread; the
        // Disposable joins the activity's other subscriptions so they can be disposed together.
        compositeDisposable.add(ApiManager.getInstance().getApiService().getOnlineAccountBookRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadDataSubscribeConsumer(this))
                .doFinally(new LoadDataFinallyAction(this))
                .subscribe(new LoadDataSuccessConsumer(this), new LoadDataErrorConsumer(this)));
    }

    /**
     * Returns "1" to "12", so wheel index i holds month i + 1; that is why callers select month -
     * 1.
     */
    private ArrayList<String> buildMonthList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void setupContentList() {
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnLineAccountBookAdapter(new ArrayList<>());
        contentRecyclerView.setAdapter(adapter);
        // Only taps on an item's itemLinearLayout open details; the record at position in
        // getData() supplies its subject's id and its service type as extras.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            //点击查看详情
            if(view.getId() == R.id.itemLinearLayout){
                OnLineAccountBookRecordInfo.ListBean listBean = (OnLineAccountBookRecordInfo.ListBean)baseQuickAdapter.getData().get(position);

                Intent intent = new Intent(OnLineAccountBookActivity.this,OnlineAmountDetailsActivity.class);
                intent.putExtra("id",listBean.getSubject().getId());
                intent.putExtra("type",listBean.getServiceType());
                startActivity(intent);
            }
        });

        //HeaderView
        View headerView = getLayoutInflater().inflate(R.layout.item_online_account_book_header, null);
        // Inflating with a null parent discards the layout's own root params, so full width and
        // wrapped height are set explicitly before it is added as a header.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        amountRunningTextView = headerView.findViewById(R.id.amountNumberRunningTextView);
        incomeAmountTextView = headerView.findViewById(R.id.incomeAmountAppCompatTextView);

        adapter.addHeaderView(headerView);

        //FooterView
        View footerView = getLayoutInflater().inflate(R.layout.item_online_account_book_footer, null);
        // As with the header, explicit params replace those lost by inflating without a parent.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout serviceChargeLinearLayout = footerView.findViewById(R.id.serviceChargeLinearLayout);
        FrameLayout footerFrameLayout = footerView.findViewById(R.id.footerFrameLayout);
        // Clicks on the service charge row go to ServiceChargeClickListener, which is given this
        // activity.
        serviceChargeLinearLayout.setOnClickListener(new ServiceChargeClickListener(this));
        serviceChargeTextView = footerView.findViewById(R.id.serviceChargeAppCompatTextView);
        serviceChargesTextView = footerView.findViewById(R.id.serviceChargesAppCompatTextView);


        adapter.addFooterView(footerView);
    }

    private void setupTagList() {
        // Cleared first so a repeated call does not add the four tags twice.
        tagList.clear();

        // Selection is tracked by name, not by the type values "1" to "4", so these names must
        // match the strings loadData compares.
        TagInfo tagToday = new TagInfo();
        tagToday.setName("今日");
        tagToday.setType("1");
        tagList.add(tagToday);

        TagInfo tagWeek = new TagInfo();
        tagWeek.setName("本周");
        tagWeek.setType("2");
        tagList.add(tagWeek);

        TagInfo tagMonth = new TagInfo();
        tagMonth.setName("本月");
        tagMonth.setType("3");
        tagList.add(tagMonth);

        TagInfo tag = new TagInfo();
        tag.setName("自定义");
        tag.setType("4");
        tagList.add(tag);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRecyclerView.setLayoutManager(layoutManager);
        tagAdapter = new ScreenLabelsAdapter(tagList);
        tagRecyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            tagAdapter.setSelectedPosition(i);
            // Tapping the already-selected tag deselects it: the range and custom dates are
            // emptied, and the reload runs with empty start and end times.
            if (selectedTags.contains(tagList.get(i).getName())) {
                selectedTags.clear();
                startDate = "";
                endDate = "";

                customStartDate = "";
                customEndDate = "";

                loadData();
            } else {
                // Any other tap replaces the selection, which keeps it at one tag at most.
                selectedTags.clear();
                selectedTags.add(tagList.get(i).getName());
                // For 自定义 no load happens here; the picker's confirm listener is given this
                // activity and all six wheels.
                if ("自定义".equals(tagList.get(i).getName())) {
                    showCustomDatePicker();
                } else {
                    loadData();
                }
            }
        });
    }

    /**
     * Builds a start wheel set and an end wheel set, each positioned on today, and shows them in a
     * bottom ActionSheetDialog.
     */
    private void showCustomDatePicker() {
        //设置内容区域字体颜色
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#1A1A1A");
        style.textColor = Color.parseColor("#ABABAB");

        //弹出底部菜单
        final View timePickerView = LayoutInflater.from(this).inflate(R.layout.dialog_time, null);
        WheelView wlv_start_year = timePickerView.findViewById(R.id.start_year);
        WheelView wlv_start_month = timePickerView.findViewById(R.id.start_month);
        WheelView wlv_start_day = timePickerView.findViewById(R.id.start_day);

        WheelView wlv_end_year = timePickerView.findViewById(R.id.end_year);
        WheelView wlv_end_month = timePickerView.findViewById(R.id.end_month);
        WheelView wlv_end_day = timePickerView.findViewById(R.id.end_day);

        TextView tv_ok = timePickerView.findViewById(R.id.tv_ok);
        TextView tv_cancel = timePickerView.findViewById(R.id.tv_cancel);

        wlv_start_year.setStyle(style);
        wlv_start_month.setStyle(style);
        wlv_start_day.setStyle(style);

        wlv_end_year.setStyle(style);
        wlv_end_month.setStyle(style);
        wlv_end_day.setStyle(style);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = sdf.format(new Date());// 当期日期

        // Today is formatted as yyyy-MM-dd and split on '-' to get the numeric year, month and
        // day.
        String[] dateArr = dateStr.split("-");
        int year = Integer.parseInt(dateArr[0]);
        int month = Integer.parseInt(dateArr[1]);
        int day = Integer.parseInt(dateArr[2]);

        /** 设置起止时间及之间数据列表 Start */
        wlv_start_year.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        // The year list runs downward from the current year, so index 0 selects the current year.
        wlv_start_year.setWheelData(buildYearList(year));
        wlv_start_year.setSelection(0);

        wlv_start_month.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        wlv_start_month.setWheelData(buildMonthList());
        // For example, month 3 selects index 2, which is the entry "3".
        wlv_start_month.setSelection(month - 1);

        wlv_start_day.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        // The day list length follows the current month, e.g. 30 entries for month 4, and day - 1
        // always falls within it.
        wlv_start_day.setWheelData(buildDayList(daysInMonth(year, month)));
        wlv_start_day.setSelection(day - 1);

        wlv_end_year.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        wlv_end_year.setWheelData(buildYearList(year));
        wlv_end_year.setSelection(0);

        wlv_end_month.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        wlv_end_month.setWheelData(buildMonthList());
        wlv_end_month.setSelection(month - 1);

        wlv_end_day.setWheelAdapter(new DateWheelAdapter(this)); // 文本数据源
        wlv_end_day.setWheelData(buildDayList(daysInMonth(year, month)));
        wlv_end_day.setSelection(day - 1);
        /** 设置起止时间及之间数据列表 End */

        tv_ok.setOnClickListener(new AccountBookTimeConfirmListener(this, wlv_start_year, wlv_start_month, wlv_start_day, wlv_end_year, wlv_end_month, wlv_end_day));
        tv_cancel.setOnClickListener(new AccountBookTimeCancelListener(this));
        // A second tap while the dialog is visible still builds the views above but does not open
        // another dialog.
        if (timePickerDialog == null || !timePickerDialog.isShowing()) {
            timePickerDialog = new ActionSheetDialog(this, R.style.ActionSheetDialogStyle);
            timePickerDialog.setContentView(timePickerView);
            timePickerDialog.show();
        }
    }

    /**
     * Counts down from year to 1900 inclusive, so a start year y gives y - 1899 entries.
     */
    private ArrayList<String> buildYearList(int year) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = year; i >= 1900; i--) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private ArrayList<String> buildDayList(int days) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private boolean isLeapYear(int year) {
        // && binds tighter than ||: a century year is leap only if divisible by 400 (1900 is not),
        // and any other year if divisible by 4.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0;
    }

    /**
     * month is 1-based: 2 gives 28 or 29, the seven listed months give 31, and every other value,
     * including out-of-range ones, gives 30.
     */
    private int daysInMonth(int year, int month) {
        if (month == 2) {
            if (isLeapYear(year)) {
                return 29;
            } else {
                return 28;
            }
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        } else {
            return 30;
        }
    }
}
