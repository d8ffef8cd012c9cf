/*
 * Shows a paged, filterable customer list and keeps the customers picked for notification as rows
 * in the LitePal OwnerInformation table, which the notify button counts before it opens
 * SendMessageActivity. Drawer and chip taps go through updateCustomerTag, which stores at most one
 * CustomerTag row per filter group; requestCustomerList turns those rows into query parameters.
 * Each successful response is appended to the adapter and to clientPages, and while select-all is
 * on, syncOwnerInformation rebuilds the whole selection from those pages. pageNo and the
 * requestPage captured in each request keep late responses from mixing pages, and initData clears
 * old filters before the first load.
 */
package com.vellevan.store.activity.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.vellevan.store.activity.warn.SendMessageActivity;
import com.vellevan.store.adapter.ChoosingCustomerLabelsAdapter;
import com.vellevan.store.adapter.ChoosingCustomersAdapter;
import com.vellevan.store.adapter.ChoosingCustomersTagAdapter;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.GroupAssistantClientListInfo;
import com.vellevan.store.bean.GroupSendingTagInfo;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.db.CustomerTag;
import com.vellevan.store.db.OwnerInformation;
import com.vellevan.store.popup.PushPromptPopupView;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ChoosingCustomersActivity extends BaseActivity {
  private static final String TAG = "ChoosingCustomersActivi";
  ChoosingCustomerLabelsAdapter labelsAdapter;
  ChoosingCustomersAdapter customersAdapter;
  /**
   * Drawer rows handed to tagAdapter; setupTagFilters clears and refills this same list, so it
   * also decides which group name and option list each tap reads.
   */
  List<GroupSendingTagInfo> tagInfos = new ArrayList<>();
  private ChoosingCustomersTagAdapter tagAdapter;
  @BindView(R.id.tipsRelativeLayout)
  RelativeLayout tipsRelativeLayout; @BindView(R.id.closeTipsAppCompatImageView)
  AppCompatImageView closeTipsAppCompatImageView; @BindView(R.id.explainAppCompatTextView)
  AppCompatTextView explainAppCompatTextView; @BindView(R.id.searchEditText)
  EditText searchEditText; @BindView(R.id.tagRecyclerView)
  RecyclerView tagRecyclerView; @BindView(R.id.allChoiceAppCompatImageView)
  AppCompatImageView allChoiceAppCompatImageView; @BindView(R.id.allChoiceAppCompatTextView)
  AppCompatTextView allChoiceAppCompatTextView; @BindView(R.id.moreScreeningAppCompatTextView)
  AppCompatTextView moreScreeningAppCompatTextView; @BindView(R.id.recyclerView)
  RecyclerView recyclerView; @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout; @BindView(R.id.notifyCustomersAppCompatButton)
  AppCompatButton notifyCustomersAppCompatButton; @BindView(R.id.sideSlipLinearLayout)
  LinearLayout sideSlipLinearLayout; @BindView(R.id.titleAppCompatTextView)
  AppCompatTextView titleAppCompatTextView; @BindView(R.id.resetAppCompatButton)
  AppCompatButton resetAppCompatButton; @BindView(R.id.sureAppCompatButton)
  AppCompatButton sureAppCompatButton; @BindView(R.id.conditionalScreeningRecyclerView)
  RecyclerView conditionalScreeningRecyclerView; @BindView(R.id.allChoiceLinearLayout)
  LinearLayout allChoiceLinearLayout; @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout; @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.backAppCompatImageView)
  AppCompatImageView backAppCompatImageView;
  /**
   * Page of the latest request: reset to 1 for a new query, raised by load-more, and lowered again
   * when a load-more request fails.
   */
  int pageNo = 1;
  /**
   * Starts true, so the first load selects every customer it returns; tapping a single row turns
   * it off, and then new pages no longer rewrite the selection.
   */
  boolean allChecked = true;
  /**
   * Cleared on every successful response, so it holds only the rows of the most recent page.
   */
  List<GroupAssistantClientListInfo.PageBean.ListBean> clientList = new ArrayList<>();
  /**
   * Every page received for the current query, in arrival order. syncOwnerInformation rebuilds
   * the selection from this, not from clientList.
   */
  List<List<GroupAssistantClientListInfo.PageBean.ListBean>> clientPages = new ArrayList<>();
  /**
   * Each group of three entries becomes one "客户标签" drawer row; when it is empty, no such row is
   * added.
   */
  List<String> selectedLabels = new ArrayList<>();

  private void setupSearch() {
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Every edit, one keystroke included, starts the query over at page 1 with the box's current
      // text as keyword.
      @Override public void afterTextChanged(Editable s) {
        pageNo = 1;
        requestCustomerList();
      }
    });
  }

  /**
   * The label shows how many OwnerInformation rows are stored; at zero the button stops taking
   * clicks and its background drops to alpha 125 of 255, for example 3 rows give "通知客户(3)" at full
   * opacity.
   */
  final void updateNotifyButton() {
    notifyCustomersAppCompatButton.setText(
        "通知客户(" + DataSupport.findAll(OwnerInformation.class).size() + ")");
    if (DataSupport.findAll(OwnerInformation.class).size() > 0) {
      notifyCustomersAppCompatButton.setClickable(true);
      notifyCustomersAppCompatButton.getBackground().setAlpha(255);
    } else {
      notifyCustomersAppCompatButton.setClickable(false);
      notifyCustomersAppCompatButton.getBackground().setAlpha(125);
    }
  }

  /**
   * With select-all on, the table is rebuilt from every loaded page; with it off, the manual
   * selection is left as is and only the button is updated.
   */
  final void syncOwnerInformation() {
    if (allChecked) {
      List<OwnerInformation> informationList = new ArrayList<>();
      // Rows are deleted first so that customers from an earlier query or from manual toggles do
      // not stay selected.
      DataSupport.deleteAll(OwnerInformation.class);
      for (int i = 0; i < clientPages.size(); i++) {
        for (int j = 0; j < clientPages.get(i).size(); j++) {
          // Rows without a member or username are skipped, since the phone is the key
          // updateOwnerInformation toggles on; two pages of 10 and 4 rows with one null member
          // give 13 saved rows.
          if (clientPages.get(i).get(j).getMember() != null && clientPages.get(i)
              .get(j)
              .getMember()
              .getUsername() != null) {
            OwnerInformation information = new OwnerInformation();
            information.setName(clientPages.get(i).get(j).getMember().getName());
            information.setPhone(clientPages.get(i).get(j).getMember().getUsername());
            informationList.add(information);
          }
        }
      }
      DataSupport.saveAll(informationList);
      // The adapter is refreshed so row checkmarks follow the rebuilt table.
      customersAdapter.refresh();
    }
    updateNotifyButton();
  }

  private void dismissReminders() {
    // initData reads this flag to keep the tip hidden on later visits; commit writes it before
    // returning.
    SharedPreferences.Editor editor =
        getSharedPreferences("reminders", MODE_PRIVATE).edit();
    editor.putBoolean("noMoreReminders", true);
    editor.commit();
  }

  final void stopRefreshing() {
    // Called from the success path, the error path and doFinally, so the isRefreshing check keeps
    // the repeated calls harmless.
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Reads every stored CustomerTag row and maps each known group name to one request parameter; a
   * group with no row is sent as an empty string.
   */
  final void requestCustomerList() {
    List<CustomerTag> customerTags = DataSupport.findAll(CustomerTag.class);
    String repeatCustomer = "";
    String tagName = "";
    String type = "";
    String expendTimeType = "";
    String insuranceTimeType = "";
    String yearCheckTimeType = "";
    String repairTimeType = "";
    String member = "";
    String view = "";
    // updateCustomerTag deletes a group's rows before saving a new one, so each group normally has
    // one row here; if there were more, the last one read would win.
    for (int i = 0; i < customerTags.size(); i++) {
      if ("保养临期".equals(customerTags.get(i).getTagName())) {
        repairTimeType = customerTags.get(i).getTagItemType();
      } else if ("保险临期".equals(customerTags.get(i).getTagName())) {
        insuranceTimeType = customerTags.get(i).getTagItemType();
      } else if ("年检临期".equals(customerTags.get(i).getTagName())) {
        yearCheckTimeType = customerTags.get(i).getTagItemType();
      } else if ("储值/办卡".equals(customerTags.get(i).getTagName())) {
        type = customerTags.get(i).getTagItemType();
      } else if ("流失客户".equals(customerTags.get(i).getTagName())) {
        expendTimeType = customerTags.get(i).getTagItemType();
      } else if ("新客户".equals(customerTags.get(i).getTagName())) {
        member = customerTags.get(i).getTagItemType();
      } else if ("客户来源".equals(customerTags.get(i).getTagName())) {
        repeatCustomer = customerTags.get(i).getTagItemType();
      } else if ("过滤已发送".equals(customerTags.get(i).getTagName())) {
        view = customerTags.get(i).getTagItemType();
      } else if ("客户标签".equals(customerTags.get(i).getTagName())) {
        // This group sends the stored item name, not the item type that every other group sends.
        tagName = customerTags.get(i).getTagItemName();
      }
    }
    // An empty search box sends an empty keyword.
    String keyWord = searchEditText.getText().toString();
    HashMap<String, Object> parm = new HashMap<>();
    parm.put("pageNo", pageNo);
    parm.put("searchParameter.keyWord", keyWord);
    parm.put("memberDealTypes", repeatCustomer);
    parm.put("member.memberTag.name", tagName);
    parm.put("member.memberCard.cardType", type);
    parm.put("expendTimeType", expendTimeType);
    parm.put("insuranceExpireDays", insuranceTimeType);
    parm.put("checkExpireDays", yearCheckTimeType);
    parm.put("repairExpireDays", repairTimeType);
    parm.put("memberNewDays", member);
    parm.put("memberSmsDays", view);
    Log.d("ChoosingCustomersActivi", "%%%%%%%%%%%%%%getData:param=" + parm.toString());
    // pageNo can change before the response arrives, so the page this request was made for is kept
    // here for comparison.
    final int requestPage = pageNo;
    compositeDisposable.add(ApiManager.getInstance()
        .getApiService()
        .getCustomerList(parm)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {

        })
        .doFinally(() -> stopRefreshing())
        .subscribe(groupAssistantClientListInfo -> {
          // A response for a page that is no longer current is dropped; if load-more sets pageNo
          // to 2 and a refresh sets it back to 1 before page 2 returns, that page 2 result is
          // ignored.
          if (requestPage != pageNo) {
            return;
          }
          // A fresh query starts the pages over, so the selection covers only what it returned.
          if (pageNo == 1) {
            customersAdapter.getData().clear();
            clientPages.clear();
          }
          // Unlike the adapter data and clientPages, this list is replaced rather than appended
          // to.
          clientList.clear();
          clientList.addAll(groupAssistantClientListInfo.getPage().getList());
          customersAdapter.getData().addAll(groupAssistantClientListInfo.getPage().getList());
          customersAdapter.notifyDataSetChanged();
          // An empty page ends load-more; any rows leave it open so the next scroll asks for
          // pageNo + 1.
          if (groupAssistantClientListInfo.getPage().getList().isEmpty()) {
            customersAdapter.loadMoreEnd();
          } else {
            customersAdapter.loadMoreComplete();
          }
          // Added after the page-1 clear above, so the first page of a new query becomes the first
          // entry.
          clientPages.add(groupAssistantClientListInfo.getPage().getList());
          // Extends the selection to the new page when select-all is on and refreshes the button
          // count.
          syncOwnerInformation();
          stopRefreshing();
        }, throwable -> {
          stopRefreshing();
          // Only a failed load-more for the current page is rolled back, so the next scroll
          // retries that page; pageNo 3 failing returns to 2 and the next scroll asks for 3 again,
          // while a page-1 failure leaves pageNo unchanged.
          if (requestPage == pageNo && pageNo > 1) {
            pageNo--;
            customersAdapter.loadMoreFail();
          }
        }));
  }

  private void requestGroupClients() {
    final HashMap<String, Object> params = new HashMap<>();
    compositeDisposable.add(
        ApiManager.getInstance().getApiService().getGroupClients(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
            })
            .doFinally(() -> {
            })
            .subscribe(info -> {
            }, throwable -> {
            }));
  }

  /**
   * The adapter starts empty; requestCustomerList appends each page's rows to its data.
   */
  private void setupClientList() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    customersAdapter = new ChoosingCustomersAdapter(new ArrayList<GroupAssistantClientListInfo.PageBean.ListBean>());

    recyclerView.setAdapter(customersAdapter);
    customersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Tapping a row toggles that one customer and turns select-all off, so later pages are no
      // longer added to the selection automatically.
      if (view.getId() == R.id.relativeLayout) {
        allChecked = false;
        allChoiceAppCompatImageView.setImageResource(R.mipmap.warn_uncheck);
        // position indexes the adapter's data, which holds every page loaded for the current
        // query.
        GroupAssistantClientListInfo.PageBean.ListBean listBean =
            (GroupAssistantClientListInfo.PageBean.ListBean) adapter.getData()
            .get(position);
        String phone = "";
        String name = "";
        // Without a member the phone stays empty, and updateOwnerInformation returns without
        // changing anything.
        if (listBean.getMember() != null) {
          phone = listBean.getMember().getUsername();
          name = listBean.getMember().getName();
        }
        updateOwnerInformation(name, phone);
      }
    });

    customersAdapter.setOnLoadMoreListener(() -> {
      // Raised before the request; requestCustomerList lowers it again if this page fails.
      pageNo++;
      requestCustomerList();
    }, recyclerView);
  }

  /**
   * Builds the drawer filter rows. The first to fourth taps pass index 0 to 3, and
   * updateCustomerTag turns that index into the value sent. Reordering options here therefore
   * changes what is queried.
   */
  final void setupTagFilters() {
    // Cleared first, so calling this method again rebuilds the rows rather than adding duplicates.
    tagInfos.clear();

    // Option order in each row decides the index passed on tap, and so the stored value, for
    // example the second expiry option becomes "30".
    GroupSendingTagInfo groupSendingTagInfo1 = new GroupSendingTagInfo();
    groupSendingTagInfo1.setTagName("保养临期");
    List<String> list1 = new ArrayList<>();
    list1.add("15天内到期");
    list1.add("30天内到期");
    list1.add("自定义");
    groupSendingTagInfo1.setTagList(list1);
    tagInfos.add(groupSendingTagInfo1);

    GroupSendingTagInfo groupSendingTagInfo2 = new GroupSendingTagInfo();
    groupSendingTagInfo2.setTagName("保险临期");
    List<String> list2 = new ArrayList<>();
    list2.add("15天内到期");
    list2.add("30天内到期");
    list2.add("自定义");
    groupSendingTagInfo2.setTagList(list2);
    tagInfos.add(groupSendingTagInfo2);

    GroupSendingTagInfo groupSendingTagInfo4 = new GroupSendingTagInfo();
    groupSendingTagInfo4.setTagName("年检临期");
    List<String> list4 = new ArrayList<>();
    list4.add("15天内到期");
    list4.add("30天内到期");
    list4.add("自定义");
    groupSendingTagInfo4.setTagList(list4);
    tagInfos.add(groupSendingTagInfo4);

    GroupSendingTagInfo groupSendingTagInfo5 = new GroupSendingTagInfo();
    groupSendingTagInfo5.setTagName("储值/办卡");
    List<String> list5 = new ArrayList<>();
    list5.add("储值客户");
    list5.add("折扣卡客户");
    list5.add("次卡客户");
    groupSendingTagInfo5.setTagList(list5);
    tagInfos.add(groupSendingTagInfo5);

    GroupSendingTagInfo groupSendingTagInfo6 = new GroupSendingTagInfo();
    groupSendingTagInfo6.setTagName("流失客户");
    List<String> list6 = new ArrayList<>();
    list6.add("1个月内未到店");
    list6.add("3个月内未到店");
    list6.add("6个月内未到店");
    list6.add("12个月内未到店");
    groupSendingTagInfo6.setTagList(list6);
    tagInfos.add(groupSendingTagInfo6);

    GroupSendingTagInfo groupSendingTagInfo7 = new GroupSendingTagInfo();
    groupSendingTagInfo7.setTagName("新客户");
    List<String> list7 = new ArrayList<>();
    list7.add("近10天内新增");
    list7.add("近30天内新增");
    list7.add("近90天内新增");
    groupSendingTagInfo7.setTagList(list7);
    tagInfos.add(groupSendingTagInfo7);

    GroupSendingTagInfo groupSendingTagInfo8 = new GroupSendingTagInfo();
    groupSendingTagInfo8.setTagName("客户来源");
    List<String> list8 = new ArrayList<>();
    list8.add("主动新增");
    list8.add("批量导入");
    list8.add("小程序新增");
    list8.add("营销新增");
    groupSendingTagInfo8.setTagList(list8);
    tagInfos.add(groupSendingTagInfo8);

    GroupSendingTagInfo groupSendingTagInfo9 = new GroupSendingTagInfo();
    groupSendingTagInfo9.setTagName("过滤已发送");
    List<String> list9 = new ArrayList<>();
    list9.add("今日已推送");
    list9.add("近10天已推送");
    list9.add("近1个月已推送");
    groupSendingTagInfo9.setTagList(list9);
    tagInfos.add(groupSendingTagInfo9);

    List<GroupSendingTagInfo> groupSendingTagInfoList = new ArrayList<>();

    // sub adds one row for a partial group: 7 labels give 7 / 3 = 2 plus 1, so three rows of 3, 3
    // and 1 labels.
    int sub = 0;

    if (selectedLabels.size() % 3 > 0) {
      sub = 1;
    }

    // Customer labels are shown three per row.
    for (int i = 0; i < (selectedLabels.size() / 3 + sub); i++) {
      GroupSendingTagInfo groupSendingTagInfo11 = new GroupSendingTagInfo();
      groupSendingTagInfo11.setTagName("客户标签");
      List<String> list11 = new ArrayList<>();
      for (int j = 0; j < 3; j++) {
        // Stops at the end of the list, so the last row may hold fewer than three labels.
        if (selectedLabels.size() > 3 * i + j) {
          list11.add(selectedLabels.get(3 * i + j));
        }
      }
      groupSendingTagInfo11.setTagList(list11);
      tagInfos.add(groupSendingTagInfo11);
    }

    conditionalScreeningRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    tagAdapter = new ChoosingCustomersTagAdapter(tagInfos);

    conditionalScreeningRecyclerView.setAdapter(tagAdapter);

    // Each of the four frames passes its position in the row as the index (0 to 3), together with
    // that option's text, to updateCustomerTag.
    tagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (adapter.getData() == null || !(adapter.getData().get(position) instanceof GroupSendingTagInfo)) {
        return;
      }
      GroupSendingTagInfo tagInfo = (GroupSendingTagInfo) adapter.getData().get(position);
      if (view.getId() == R.id.firstFrameLayout) {
        updateCustomerTag(tagInfo.getTagName(), tagInfo.getTagList().get(0), 0);
      } else if (view.getId() == R.id.secondFrameLayout) {
        updateCustomerTag(tagInfo.getTagName(), tagInfo.getTagList().get(1), 1);
      } else if (view.getId() == R.id.thirdFrameLayout) {
        updateCustomerTag(tagInfo.getTagName(), tagInfo.getTagList().get(2), 2);
      } else if (view.getId() == R.id.fourFrameLayout) {
        updateCustomerTag(tagInfo.getTagName(), tagInfo.getTagList().get(3), 3);
      }
    });
  }

  /**
   * Horizontal chips for the four "流失客户" options; the type strings "0" to "3" are parsed as that
   * option's index, so a chip tap stores the same CustomerTag row as the matching drawer option
   * and then queries at once without opening the drawer.
   */
  private void setupLabelFilters() {
    final List<TagInfo> data = new ArrayList<>();

    TagInfo tagInfo1 = new TagInfo();
    tagInfo1.setName("1个月内未到店");
    tagInfo1.setType("0");
    data.add(tagInfo1);

    TagInfo tagInfo2 = new TagInfo();
    tagInfo2.setName("3个月内未到店");
    tagInfo2.setType("1");
    data.add(tagInfo2);

    TagInfo tagInfo3 = new TagInfo();
    tagInfo3.setName("6个月内未到店");
    tagInfo3.setType("2");
    data.add(tagInfo3);

    TagInfo tagInfo4 = new TagInfo();
    tagInfo4.setName("12个月内未到店");
    tagInfo4.setType("3");
    data.add(tagInfo4);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    tagRecyclerView.setLayoutManager(linearLayoutManager);

    labelsAdapter = new ChoosingCustomerLabelsAdapter(data);

    tagRecyclerView.setAdapter(labelsAdapter);

    labelsAdapter.setOnItemClickListener((adapter, view, position) -> {
      labelsAdapter.refresh();
      updateCustomerTag("流失客户", data.get(position).getName(), Integer.parseInt(
          data.get(position).getType()));
      requestCustomerList();
      Log.d(TAG, "initView: 20190905-4");
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the @OnClick handler to this activity's views.
    ButterKnife.bind(this);
  }

  @OnClick({
      2131296318, 2131296712, 2131296300, 2131296852, 2131296786, 2131296890, 2131296694,
      2131296395
  }) public void onViewClicked(View view) {
    // Dispatches on the id of the tapped view; ids not matched fall to the default case and do
    // nothing.
    switch (view.getId()) {
      case R.id.allChoiceLinearLayout:
        // Turning select-all off clears every selected row, and turning it on refills the table
        // from all loaded pages through syncOwnerInformation; for example, with 14 customers
        // loaded, two taps go from 14 selected to 0 and back to 14.
        allChecked = !allChecked;
        if (!allChecked) {
          DataSupport.deleteAll(OwnerInformation.class);
          customersAdapter.refresh();
        }
        syncOwnerInformation();
        allChoiceAppCompatImageView.setImageResource(
            allChecked ? R.mipmap.warn_item_checked : R.mipmap.warn_uncheck);
        break;

      case R.id.backAppCompatImageView:
        finish();
        break;

      case R.id.closeTipsAppCompatImageView:
        dismissReminders();
        tipsRelativeLayout.setVisibility(View.GONE);
        break;

      case R.id.moreScreeningAppCompatTextView:
        drawerLayout.openDrawer(Gravity.END);
        break;

      case R.id.notifyCustomersAppCompatButton:
        // The selected customers reach the next screen through the OwnerInformation table, not
        // through this Intent, which carries only the false flag.
        Intent intent = new Intent(this, SendMessageActivity.class);
        intent.putExtra("remindCustomerInterface", false);
        startActivity(intent);
        break;

      case R.id.resetAppCompatButton:
        // Clears every filter row and redraws the filter views but does not query again; the list
        // keeps its results until the confirm button or a refresh.
        DataSupport.deleteAll(CustomerTag.class);
        tagAdapter.refresh();
        labelsAdapter.notifyDataSetChanged();
        break;

      case R.id.sureAppCompatButton:
        drawerLayout.closeDrawers();
        // Confirming restarts paging at page 1 with the filters now stored.
        pageNo = 1;
        requestCustomerList();
        Log.d(TAG, "initView: 20190905-5");
        break;
      default:
        break;
    }
  }

  @Override protected void initData() {
    // Once the tip was closed ("don't remind again") it stays hidden.
    if (getSharedPreferences("reminders", MODE_PRIVATE).getBoolean("noMoreReminders", false)) {
      // Once the tip has been closed it stays hidden on later visits.
      tipsRelativeLayout.setVisibility(View.GONE);
    }
    // Filters left over from an earlier visit are deleted, so the first query is unfiltered.
    DataSupport.deleteAll(CustomerTag.class);

    requestGroupClients();

    setupTagFilters();
    setupLabelFilters();
    // The client adapter has to exist before requestCustomerList runs, because the response
    // handler and syncOwnerInformation use it.
    setupClientList();

    setupSearch();

    // First load of page 1; with allChecked still true, every customer it returns is selected.
    requestCustomerList();

    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary,
        R.color.colorPrimaryDark);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Pull-to-refresh restarts at page 1, which also clears the loaded pages and, with
        // select-all on, rebuilds the selection.
        pageNo = 1;
        requestCustomerList();
      }
    });
  }

  /**
   * Toggles one option in a filter group: tapping the option already stored deletes the group's
   * row, and tapping any other replaces it with a new row whose type comes from the tap index, for
   * example "30天内到期" under "保养临期" stores "30", which is sent as repairExpireDays.
   */
  private void updateCustomerTag(String tagName, String itemName, int i) {
    String item = "";

    List<CustomerTag> customerTags =
        DataSupport.where("tagName = ? and tagItemName = ?", "" + tagName, itemName)
            .find(CustomerTag.class);
    if (customerTags.size() > 0) {
      DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);
    } else {
      DataSupport.deleteAll(CustomerTag.class, "tagName = ? ", tagName);

      CustomerTag customerTag = new CustomerTag();
      customerTag.setTagName(tagName);
      customerTag.setTagItemName(itemName);
      if ("保养临期".equals(tagName) || "保险临期".equals(tagName) || "年检临期".equals(tagName)) {
        if (i == 0) {
          customerTag.setTagItemType("15");
        } else if (1 == i) {
          customerTag.setTagItemType("30");
        } else if ("自定义".equals(itemName)) {
          // For the custom option the row is saved below at once without a type, then saved again
          // with the entered days when the popup's callback runs.
          new XPopup.Builder(this).dismissOnTouchOutside(false)
              .asCustom(new PushPromptPopupView(this, "短信已发送，可在发送记录中查看发送情况。", true, days -> {
                customerTag.setTagItemType(days);
                customerTag.save();
              }))
              .show();
        }
      } else if ("储值/办卡".equals(tagName) || "流失客户".equals(tagName)) {
        // Both groups store index + 1, so the first option stores "1" and the fourth "4".
        labelsAdapter.refresh();
        customerTag.setTagItemType(i + 1 + "");
      } else if ("新客户".equals(tagName)) {
        // Indexes 0 and 1 give "10" and "30"; any other index gives "90".
        if (i == 0) {
          item = "10";
        } else if (1 == i) {
          item = "30";
        } else {
          item = "90";
        }

        customerTag.setTagItemType(item);
      } else if ("客户来源".equals(tagName)) {
        // Indexes 0, 1 and 2 give "1", "6" and "20"; any other index gives "5".
        if (i == 0) {
          item = "1";
        } else if (1 == i) {
          item = "6";
        } else if (2 == i) {
          item = "20";
        } else {
          item = "5";
        }

        customerTag.setTagItemType(item);
      } else if ("过滤已发送".equals(tagName)) {
        // Indexes 0 and 1 give "1" and "10"; any other index gives "30".
        if (i == 0) {
          item = "1";
        } else if (1 == i) {
          item = "10";
        } else {
          item = "30";
        }

        customerTag.setTagItemType(item);
      } else if ("客户标签".equals(tagName)) {
        // This stored type is not sent; requestCustomerList sends this group's item name instead.
        if (i == 0) {
          item = "五星";
        } else if (1 == i) {
          item = "三星";
        } else {
          item = "一星";
        }

        customerTag.setTagItemType(item);
      } else {
        // For an unknown group, its rows are already deleted, nothing is saved and the filter view
        // is not refreshed.
        return;
      }

      customerTag.save();
    }
    tagAdapter.refresh();
  }

  /**
   * Toggles one customer by phone: if any row has that phone, all of them are deleted, otherwise a
   * new row is saved; an empty phone changes nothing.
   */
  public void updateOwnerInformation(String name, String phone) {
    if (TextUtils.isEmpty(phone)) {
      return;
    }
    List<OwnerInformation> informationList =
        DataSupport.where("phone = ? ", phone).find(OwnerInformation.class);
    if (informationList.size() > 0) {
      DataSupport.deleteAll(OwnerInformation.class, "phone = ? ", phone);
    } else {
      OwnerInformation information = new OwnerInformation();
      information.setPhone(phone);
      information.setName(name);
      information.save();
    }
    customersAdapter.refresh();
    notifyCustomersAppCompatButton.setText(
        "通知客户（" + DataSupport.findAll(OwnerInformation.class).size() + ")");
    // Runs after the setText above and replaces that text, while also setting the button's enabled
    // state and alpha.
    updateNotifyButton();
  }

  @Override protected void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);

    // Closes this screen when an event with code 11041 arrives; any other code is handled only by
    // the superclass.
    if (event.getCode() == 11041) {
      finish();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choosing_customers;
  }
}
