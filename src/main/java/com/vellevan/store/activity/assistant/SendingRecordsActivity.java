/*
 * Shows a paged list of SMS sending records, with a keyword box, a horizontal strip of send-status
 * labels and a side drawer of grouped filter tags. The current filter choice is kept in the
 * CustomerTag table through LitePal rather than in fields. toggleTag writes one row per group
 * name, the reset button and initData wipe the table, and loadRecords reads the rows back to build
 * the query. Every network call runs on the io scheduler, delivers on the main thread and is added
 * to compositeDisposable. Filter changes set pageNo back to 1 before calling loadRecords, so the
 * list restarts from the first page.
 */
package com.vellevan.store.activity.assistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.SendRecordLabelsAdapter;
import com.vellevan.store.adapter.SendingRecordsAdapter;
import com.vellevan.store.adapter.SendingRecordsTagAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.vellevan.store.bean.MessageTagInfo;
import com.vellevan.store.bean.SendingRecordsInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.db.CustomerTag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SendingRecordsActivity extends BaseActivity {

    private static final String TAG = "SendingRecordsActivity";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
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
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private SendingRecordsTagAdapter tagAdapter;
    SendingRecordsAdapter recordsAdapter;
    SendRecordLabelsAdapter labelsAdapter;
    /**
     * Drawer filter groups built by initTagData. It clears the list first, so a repeated call does
     * not duplicate the groups.
     */
    List<GroupSendingTagInfo> groupTags = new ArrayList<>();
    /**
     * Page sent by loadRecords. Each filter change in this class resets it to 1 before the call.
     */
    int pageNo = 1;
    List<SendingRecordsInfo.PageBean.ListBean> records = new ArrayList<>();
    /**
     * Categories that loadRecords matches by name to turn the chosen SMS type into an id. While
     * this list is empty, no category id is sent.
     */
    List<MessageTagInfo.ListBean> categoryItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sending_records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked for the four annotated ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backAppCompatImageView, R.id.moreScreeningAppCompatTextView,
            R.id.resetAppCompatButton, R.id.sureAppCompatButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            case R.id.moreScreeningAppCompatTextView:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.resetAppCompatButton:
                // Clears every stored filter row, so the next query sends an empty flag and
                // category. The list itself is reloaded only when the sure button is pressed.
                DataSupport.deleteAll(CustomerTag.class);
                tagAdapter.notifyDataSetChanged();
                labelsAdapter.notifyDataSetChanged();
                break;
            case R.id.sureAppCompatButton:
                drawerLayout.closeDrawers();
                // Starts again from the first page because the filter set may have changed.
                pageNo = 1;
                loadRecords();
                break;
        }
    }

    @Override
    protected void initData() {
        loadDepth();
        //初始化筛选器
        DataSupport.deleteAll(CustomerTag.class);
        // The CustomerTag table was wiped just above, so the first query built by loadRecords
        // carries no status or category filter.
        initTagData();
        initRecordList();
        initLabels();
        loadRecords();

        //设置搜索框
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        //设置下拉刷新样式
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark
        );
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Turns the spinner off only when it is showing, so it is harmless to call after any load.
     */
    void hideRefreshing() {
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    private void loadDepth() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("depth", 1);
        // doOnSubscribe runs the show action when the request starts, and doFinally runs the hide
        // action after success, error or disposal.
        compositeDisposable.add(ApiManager.getInstance().getService()
                .loadDepthData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new DepthSuccessConsumer(this), new DepthErrorConsumer(this)));
    }

    private void initTagData() {
        groupTags.clear();
        GroupSendingTagInfo groupSendingTagInfo = new GroupSendingTagInfo();
        groupSendingTagInfo.setTagName("短信类型");
        List<String> tagList1 = new ArrayList<>();
        tagList1.add("销售订单");
        tagList1.add("客户管理");
        tagList1.add("储值账户");
        groupSendingTagInfo.setTagList(tagList1);
        groupTags.add(groupSendingTagInfo);

        GroupSendingTagInfo groupSendingTagInfo1 = new GroupSendingTagInfo();
        // Three groups carry the same name 短信类型. Because toggleTag and loadRecords key only on
        // tagName, a pick stored through toggleTag in any of them replaces a pick in the others.
        groupSendingTagInfo1.setTagName("短信类型");
        List<String> tagList2 = new ArrayList<>();
        tagList2.add("折扣卡");
        tagList2.add("次卡");
        tagList2.add("优惠券");
        groupSendingTagInfo1.setTagList(tagList2);
        groupTags.add(groupSendingTagInfo1);

        GroupSendingTagInfo groupSendingTagInfo2 = new GroupSendingTagInfo();
        groupSendingTagInfo2.setTagName("短信类型");
        List<String> tagList3 = new ArrayList<>();
        tagList3.add("营销");
        tagList3.add("节日问候");
        tagList3.add("友情关怀");
        groupSendingTagInfo2.setTagList(tagList3);
        groupTags.add(groupSendingTagInfo2);

        GroupSendingTagInfo groupSendingTagInfo3 = new GroupSendingTagInfo();
        // These labels must match the exact strings loadRecords compares against to set
        // succFailFlag.
        groupSendingTagInfo3.setTagName("发送状态");
        List<String> tagList4 = new ArrayList<>();
        tagList4.add("发送成功");
        tagList4.add("发送失败");
        groupSendingTagInfo3.setTagList(tagList4);
        groupTags.add(groupSendingTagInfo3);

        conditionalScreeningRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new SendingRecordsTagAdapter(groupTags);
        conditionalScreeningRecyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new TagFilterClickListener(this));
    }

    private void initRecordList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordsAdapter = new SendingRecordsAdapter(new ArrayList<>());
        recyclerView.setAdapter(recordsAdapter);
        // Only the retransmit child view is handled. The record id is read from the adapter's
        // current data at the tapped position.
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.retransmissionAppCompatTextView:
                    String recordId = ((SendingRecordsInfo.PageBean.ListBean) adapter.getData().get(position)).getId();
                    resendRecord(recordId);
                    break;
            }
        });
        recordsAdapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
    }

    private void initLabels() {
        // The type values mirror the succFailFlag sent for the same name, but loadRecords derives
        // the flag from the stored name, not from this type.
        List<TagInfo> tagInfos = new ArrayList<>();
        TagInfo tagInfo = new TagInfo();
        tagInfo.setName("发送成功");
        tagInfo.setType("1");
        tagInfos.add(tagInfo);
        TagInfo tagInfo1 = new TagInfo();
        tagInfo1.setName("发送失败");
        tagInfo1.setType("0");
        tagInfos.add(tagInfo1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRecyclerView.setLayoutManager(linearLayoutManager);
        labelsAdapter = new SendRecordLabelsAdapter(tagInfos);
        tagRecyclerView.setAdapter(labelsAdapter);
        labelsAdapter.setOnItemClickListener((adapter, view, position) -> {
            labelsAdapter.notifyDataSetChanged();
            // Stores the choice under the same 发送状态 group as the drawer, so the strip and the
            // drawer share one status selection. Tapping the selected label again clears it.
            toggleTag("发送状态", tagInfos.get(position).getName());
            pageNo = 1;
            loadRecords();
        });
    }

    public void loadRecords() {
        // Sent as typed, possibly as an empty string.
        String keyword = searchEditText.getText().toString();
        HashMap<String, Object> param = new HashMap<>();
        // Only the first stored 短信类型 row is used. Its name is mapped to an id by scanning
        // categoryItems, and the last equal name wins. With no row or no match, categoryId stays
        // empty.
        List<CustomerTag> typeList = DataSupport.where("tagName = ? ", "短信类型").find(CustomerTag.class);
        String categoryId = "";
        if (typeList.size() > 0) {
            String typeTagName = typeList.get(0).getTagItemName();
            for (int i = 0; i < categoryItems.size(); i++) {
                if (typeTagName.equals(categoryItems.get(i).getName())) {
                    categoryId = categoryItems.get(i).getId();
                }
            }
        }
        String flag = "";
        // A stored 发送成功 gives "1", 发送失败 gives "0", and no row gives "". If both were stored, the
        // later row decides.
        List<CustomerTag> statusList = DataSupport.where("tagName = ? ", "发送状态").find(CustomerTag.class);
        for (int i = 0; i < statusList.size(); i++) {
            if ("发送成功".equals(statusList.get(i).getTagItemName())) flag = "1";
            if ("发送失败".equals(statusList.get(i).getTagItemName())) flag = "0";
        }
        param.put("pageNo", pageNo);
        param.put("autoFlag", 1);
        param.put("succFailFlag", flag);
        param.put("smsTemplate.categoryType.id", categoryId);
        param.put("searchParameter.keyWord", keyword);
        Log.d(TAG, "getData: %%%%%%%%%%%%%%param=" + param.toString());
        // This method does not advance pageNo itself. The response is handled by
        // ListSuccessConsumer and ListErrorConsumer.
        compositeDisposable.add(ApiManager.getInstance().getService()
                .queryRecords(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ListShowLoadingAction(this))
                .doFinally(new ListHideLoadingAction(this))
                .subscribe(new ListSuccessConsumer(this), new ListErrorConsumer(this)));
    }

    private void resendRecord(String recordId) {
        // A null or empty id is dropped without any request.
        if (TextUtils.isEmpty(recordId)) return;
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", recordId);
        compositeDisposable.add(ApiManager.getInstance().getService()
                .resendSendingRecord(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResendShowLoadingAction(this))
                .doFinally(new ResendHideLoadingAction(this))
                .subscribe(new ResendSuccessConsumer(this), new ResendErrorConsumer(this)));
    }

    //再次点击已选中的标签则清除该分组的选择，否则替换为新选择的标签
    void toggleTag(String tagName, String itemTagName) {
        // Example: with 发送成功 stored, toggleTag(发送状态, 发送成功) finds one row and deletes the group.
        // Calling toggleTag(发送状态, 发送失败) finds none, deletes the group and saves the new row, so
        // the group ends up holding only 发送失败.
        List<CustomerTag> tempTags = DataSupport.where("tagName = ? and tagItemName = ?", tagName, itemTagName)
                .find(CustomerTag.class);
        if (tempTags.size() > 0) {
            DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);
        } else {
            // Deleting first keeps at most one row per tagName, even if several were left earlier.
            DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);
            CustomerTag tag = new CustomerTag();
            tag.setTagItemName(itemTagName);
            tag.setTagName(tagName);
            tag.save();
        }
        // Only the drawer adapter is refreshed here. Callers that show the label strip refresh it
        // themselves.
        tagAdapter.notifyDataSetChanged();
    }
}
