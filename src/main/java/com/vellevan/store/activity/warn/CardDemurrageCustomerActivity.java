/*
 * Shows a paged list of customers for one kind of card or coupon alert, chosen by the "type"
 * extra, and keeps the user's selection of those customers in the local OwnerInformation table
 * rather than in memory. initData sets the title, the send-history filter chips, pull-to-refresh
 * and the customer list. Chip taps, pull-to-refresh and the load-more listener all lead to
 * loadData, which sends serviceType, filterType and pageNo to the API. saveOwnerInformation
 * replaces the whole selection when select-all is on, toggleCustomer adds or removes one row, and
 * refreshCounts reads the table back to set both counters and to enable or dim the two send
 * buttons.
 */
package com.vellevan.store.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.vellevan.store.adapter.CardDemurrageCustomerAdapter;
import com.vellevan.store.adapter.ScreenLabelsAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.CardVoucherScreeningInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.db.OwnerInformation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CardDemurrageCustomerActivity extends BaseActivity {

    private static final String TAG = "CardDemurrageCustomerAc";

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
    @BindView(R.id.allChoiceAppCompatTextView)
    AppCompatTextView allChoiceAppCompatTextView;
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
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.horizontalRecyclerView)
    RecyclerView horizontalRecyclerView;
    @BindView(R.id.allChoiceAppCompatImageView)
    AppCompatImageView allChoiceAppCompatImageView;
    @BindView(R.id.allChoiceLinearLayout)
    LinearLayout allChoiceLinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<CardVoucherScreeningInfo.DataBean.ListBean> pendingBeans = new ArrayList<>();
    CardDemurrageCustomerAdapter adapter;
    CardVoucherScreeningInfo.DataBean.ConfigBean config;
    /**
     * Source rows for select-all: saveOwnerInformation copies these into OwnerInformation whenever
     * allChecked is true.
     */
    List<CardVoucherScreeningInfo.DataBean.ListBean> customerBeans = new ArrayList<>();
    /**
     * Taken from the "type" extra; "2" to "6" pick the title, "6" switches the reminder counter's
     * unit, and the value is also sent to the API, the list adapter and SendMessageActivity.
     */
    private String serviceType;
    /**
     * Sent as-is to the API; "" means no send-history filter.
     */
    private String filterType = "";
    /**
     * Remembers the chip last applied, so a second tap on the same chip can clear the filter
     * instead of re-applying it.
     */
    private String lastFilterType = "";
    /**
     * Reset to 1 before every chip change and pull-to-refresh, so those reloads start from the
     * first page.
     */
    int pageNo = 1;
    private List<TagInfo> tagList = new ArrayList<>();

    /**
     * Select-all state; it starts true and is cleared whenever a single row is tapped.
     */
    boolean allChecked = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backAppCompatImageView, R.id.marketingCustomersLinearLayout, R.id.remindCustomersLinearLayout, R.id.allChoiceLinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            case R.id.marketingCustomersLinearLayout:
                Intent marketingCustomerIntent = new Intent(this, SendMessageActivity.class);
                // The two send buttons open the same screen and differ only in this flag: false
                // here for marketing, true below for reminders.
                marketingCustomerIntent.putExtra("remindCustomerInterface", false);
                marketingCustomerIntent.putExtra("serviceType", serviceType);
                startActivity(marketingCustomerIntent);
                break;
            case R.id.remindCustomersLinearLayout:
                Intent remindCustomerIntent = new Intent(this, SendMessageActivity.class);
                remindCustomerIntent.putExtra("remindCustomerInterface", true);
                remindCustomerIntent.putExtra("serviceType", serviceType);
                startActivity(remindCustomerIntent);
                break;
            case R.id.allChoiceLinearLayout:
                // Turning select-all off wipes every saved row, so saveOwnerInformation then only
                // recounts (to zero); turning it on makes saveOwnerInformation rebuild the table
                // from customerBeans.
                allChecked = !allChecked;
                if (!allChecked) {
                    DataSupport.deleteAll(OwnerInformation.class);
                    adapter.refresh();
                }
                saveOwnerInformation();
                allChoiceAppCompatImageView.setImageResource(allChecked ? R.mipmap.warn_item_checked : R.mipmap.warn_uncheck);
                break;
        }
    }

    @Override
    protected void initData() {
        numberMarketingCustomersAppCompatTextView.setText("(0位客户)");
        // An unknown or missing type only shows an error message; setup continues and the value is
        // still sent with every request.
        serviceType = getIntent().getStringExtra("type");
        if ("2".equals(serviceType)) {
            titleAppCompatTextView.setText("折扣卡余额较低客户");
        } else if ("3".equals(serviceType)) {
            titleAppCompatTextView.setText("次卡余次较低客户");
        } else if ("4".equals(serviceType)) {
            titleAppCompatTextView.setText("折扣卡临期客户");
        } else if ("5".equals(serviceType)) {
            titleAppCompatTextView.setText("次卡临期客户");
        } else if ("6".equals(serviceType)) {
            titleAppCompatTextView.setText("券临期客户");
        } else {
            showMessage("参数错误");
        }

        // Chip types "1" to "4" are the filterType values the request sends.
        TagInfo sendToday = new TagInfo();
        sendToday.setName("过滤今日发送");
        sendToday.setType("1");
        tagList.add(sendToday);

        TagInfo threeDay = new TagInfo();
        threeDay.setName("过滤近3天发送");
        threeDay.setType("2");
        tagList.add(threeDay);

        TagInfo tenDay = new TagInfo();
        tenDay.setName("过滤近10天发送");
        tenDay.setType("3");
        tagList.add(tenDay);

        TagInfo thirtyDay = new TagInfo();
        thirtyDay.setName("过滤近30天发送");
        thirtyDay.setType("4");
        tagList.add(thirtyDay);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        ScreenLabelsAdapter screenLabelsAdapter = new ScreenLabelsAdapter(tagList);
        horizontalRecyclerView.setAdapter(screenLabelsAdapter);
        screenLabelsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Any chip tap discards the saved selection, because the list is about to be reloaded
            // under a different filter.
            DataSupport.deleteAll(OwnerInformation.class);
            screenLabelsAdapter.setSelectedPosition(position);
            // Example: tapping the type "2" chip sets both fields to "2"; tapping it again finds
            // lastFilterType equal to "2" and resets both to "", so the reload is unfiltered.
            if (lastFilterType.equals(tagList.get(position).getType())) {
                filterType = "";
                lastFilterType = "";
            } else {
                filterType = tagList.get(position).getType();
                lastFilterType = tagList.get(position).getType();
            }
            pageNo = 1;
            loadData();
        });

        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current filter and reloads from page 1.
                pageNo = 1;
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty.
        adapter = new CardDemurrageCustomerAdapter(new ArrayList<>(), serviceType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.itemLinearLayout) {
                // Any single-row tap leaves select-all mode, so later select-all taps start from
                // the off state.
                allChecked = false;
                allChoiceAppCompatImageView.setImageResource(R.mipmap.warn_uncheck);
                CardVoucherScreeningInfo.DataBean.ListBean listBean = (CardVoucherScreeningInfo.DataBean.ListBean) adapter1.getData().get(position);
                String id = listBean.getId();
                String phone = "";
                String name = "";
                // Each nested object may be null; missing parts fall back to "" or 0 so the saved
                // row never needs those objects.
                if (listBean.getMember() != null) {
                    phone = listBean.getMember().getUsername();
                    name = listBean.getMember().getName();
                }
                String licensePlate = "";
                if (listBean.getMotor() != null && listBean.getMotor().getLicence() != null) {
                    licensePlate = listBean.getMotor().getLicence();
                }
                String endDate = "";
                String cardName = "";
                double money = 0;
                if (listBean.getMemberCard() != null) {
                    money = listBean.getMemberCard().getMoneyUsable();
                    endDate = listBean.getMemberCard().getDurationEnd();
                    cardName = listBean.getMemberCard().getName();
                }
                int num = listBean.getLastCount();
                String couponName = "";
                if (listBean.getCouponMember() != null && listBean.getCouponMember().getTemp() != null) {
                    couponName = listBean.getCouponMember().getTemp().getName();
                }

                // Rows without a phone are never toggled. Example: a row whose member is null gets
                // phone "", so tapping it only clears the select-all icon.
                if (!TextUtils.isEmpty(phone)) {
                    toggleCustomer(id, name, phone, licensePlate, cardName, money, num, couponName, endDate);
                }
            }
        });
        // The listener receives the activity so it can reach loadData and the paging fields.
        adapter.setOnLoadMoreListener(new CardDemurrageLoadMoreListener(this), recyclerView);

        // Counts are drawn from rows already in the table before the first page arrives.
        refreshCounts();
        loadData();
    }

    final void loadData() {
        // The three request parameters are exactly the current serviceType, filterType and pageNo,
        // so callers change those fields first and then call this.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("serviceType", serviceType);
        params.put("filterType", filterType);
        params.put("pageNo", pageNo);
        Log.d(TAG, "getData:&&&&&&& filterType=" + params.toString());
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // handler classes may touch views; the subscription is kept in disposables.
        disposables.add(ApiManager.getInstance().getApiService().getCardDemurrageCustomers(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new CardDemurrageSubscribeConsumer(this))
                .doFinally(new CardDemurrageFinallyAction(this))
                .subscribe(new CardDemurrageDataConsumer(this), new CardDemurrageErrorConsumer(this)));
    }

    final void stopRefreshing() {
        // Guarded so it can be called when no pull-to-refresh spinner is showing.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    final void saveOwnerInformation() {
        // With select-all off, the table is left untouched and only the counters are refreshed.
        if (allChecked) {
            List<OwnerInformation> ownerInformations = new ArrayList<>();
            // Clearing first makes the table mirror customerBeans instead of growing on each call.
            DataSupport.deleteAll(OwnerInformation.class);
            for (int i = 0; i < customerBeans.size(); i++) {
                OwnerInformation ownerInformation = new OwnerInformation();
                // Only entries with a member and a non-null username are saved; others are
                // skipped. Example: three entries, one with a null member, give two rows.
                if (customerBeans.get(i).getMember() != null && customerBeans.get(i).getMember().getUsername() != null) {
                    ownerInformation.setUniqueIdentification(customerBeans.get(i).getId());
                    ownerInformation.setName(customerBeans.get(i).getMember().getName());
                    ownerInformation.setPhone(customerBeans.get(i).getMember().getUsername());
                    ownerInformation.setNum(customerBeans.get(i).getLastCount());
                } else {
                    continue;
                }
                if (customerBeans.get(i).getMotor() != null && customerBeans.get(i).getMotor().getLicence() != null) {
                    ownerInformation.setLicensePlate(customerBeans.get(i).getMotor().getLicence());
                } else {
                    // A missing vehicle or licence is stored as "", while a missing card leaves
                    // money, end date and card name unset.
                    ownerInformation.setLicensePlate("");
                }
                if (customerBeans.get(i).getMemberCard() != null) {
                    ownerInformation.setMoney(customerBeans.get(i).getMemberCard().getMoneyUsable());
                    ownerInformation.setEndDate(customerBeans.get(i).getMemberCard().getDurationEnd());
                    ownerInformation.setCardName(customerBeans.get(i).getMemberCard().getName());
                }
                if (customerBeans.get(i).getCouponMember() != null && customerBeans.get(i).getCouponMember().getTemp() != null) {
                    ownerInformation.setCouponName(customerBeans.get(i).getCouponMember().getTemp().getName());
                }
                ownerInformations.add(ownerInformation);
            }
            DataSupport.saveAll(ownerInformations);
            DataSupport.findAll(OwnerInformation.class);
            adapter.refresh();
        }
        // Runs in both branches, so the counters follow the table after every call.
        refreshCounts();
    }

    public void refreshCounts() {
        // total counts saved rows, one per card or coupon; customersCount counts distinct phones.
        // Example: three rows, two sharing a phone, give total 3 and 2 customers.
        int total = DataSupport.findAll(OwnerInformation.class).size();
        int customersCount = getUniquePhones().size();

        // Type "6" counts coupons and every other type counts cards; only the unit text differs.
        if ("6".equals(serviceType)) {
            numberRemindersAppCompatTextView.setText("(" + total + "张券)");
        } else {
            numberRemindersAppCompatTextView.setText("(" + total + "张卡)");
        }

        numberMarketingCustomersAppCompatTextView.setText("(" + customersCount + "位客户)");

        // An empty selection disables a button and dims its background (alpha 125 for reminders,
        // 50 for marketing); any rows restore full alpha 255.
        if (total == 0) {
            remindCustomersLinearLayout.setClickable(false);
            remindCustomersLinearLayout.getBackground().setAlpha(125);
        } else {
            remindCustomersLinearLayout.setClickable(true);
            remindCustomersLinearLayout.getBackground().setAlpha(255);
        }

        if (customersCount == 0) {
            marketingCustomersLinearLayout.setClickable(false);
            marketingCustomersLinearLayout.getBackground().setAlpha(50);
        } else {
            marketingCustomersLinearLayout.setClickable(true);
            marketingCustomersLinearLayout.getBackground().setAlpha(255);
        }
    }

    /**
     * Reads only the phone column, removes duplicates through a HashSet and reuses the query's
     * list to return the distinct phones as Strings, in no fixed order.
     */
    public static List getUniquePhones() {
        List allList = DataSupport.select("phone").find(OwnerInformation.class);
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            phones.add(((OwnerInformation) allList.get(i)).getPhone());
        }
        HashSet<String> phonesSet = new HashSet<String>(phones);
        allList.clear();
        allList.addAll(phonesSet);
        return allList;
    }

    // Removes the customer from the saved selection if present, otherwise saves it
    public void toggleCustomer(String uniqueIdentification, String name, String phone, String licensePlate,
                               String cardName, double money, int num, String couponName, String endDate) {
        // An empty id makes the call a no-op, and neither the list nor the counters are refreshed.
        if (TextUtils.isEmpty(uniqueIdentification)) {
            return;
        }
        // Rows match on uniqueIdentification, and the delete removes every row with that id, so
        // duplicates are cleared together.
        List<OwnerInformation> list = DataSupport.where("uniqueIdentification = ? ", uniqueIdentification).find(OwnerInformation.class);
        if (list.size() > 0) {
            DataSupport.deleteAll(OwnerInformation.class, "uniqueIdentification = ? ", uniqueIdentification);
        } else {
            OwnerInformation ownerInformation = new OwnerInformation();
            ownerInformation.setUniqueIdentification(uniqueIdentification);
            ownerInformation.setPhone(phone);
            ownerInformation.setName(name);
            ownerInformation.setLicensePlate(licensePlate);
            ownerInformation.setEndDate(endDate);
            ownerInformation.setMoney(money);
            ownerInformation.setCardName(cardName);
            ownerInformation.setCouponName(couponName);
            ownerInformation.setNum(num);
            ownerInformation.save();
        }
        // Both refreshes follow the database change so the list and counters show the new
        // selection.
        adapter.refresh();
        refreshCounts();
    }

    @Override
    protected void onActivityEvent(com.vellevan.store.config.MessageEvent event) {
        super.onActivityEvent(event);
        // An event with code 11041 finishes this screen; other codes are handled only by the base
        // class.
        if (event.getCode() == 11041) {
            CardDemurrageCustomerActivity.this.finish();
        }
    }
}
