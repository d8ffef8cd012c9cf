/*
 * Screen for picking a short-message template and passing it on to SendMessageActivity. initViews
 * reads the "type" extra, sets up a tab bar over a fragment pager, and starts loadTemplates. The
 * consumer classes that get the result are built with this activity. setTemplate records the
 * chosen content and template code that the confirm button needs. When confirmed, the screen
 * starts SendMessageActivity and posts event code 11043; onEventMessage finishes the activity when
 * that code arrives.
 */
package com.vellevan.store.activity.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.activity.warn.SendMessageActivity;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ShortMessageTemplateInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.fragment.CouponListFragment;
import com.vellevan.store.fragment.MessageContentFragment;
import com.vellevan.store.network.ApiManager;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信模板
 */
public class MessageContentActivity extends BaseActivity {


  private static final String TAG = "MessageContentActivity";

  @BindView(R.id.backAppCompatImageView)
  AppCompatImageView backAppCompatImageView;
  @BindView(R.id.sureAppCompatButton)
  AppCompatButton sureAppCompatButton;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.titleAppCompatTextView)
  AppCompatTextView titleAppCompatTextView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  private ShortMessageTemplateInfo templateInfo;
  private List<ShortMessageTemplateInfo.DataBean> dataBeans = new ArrayList<>();
  List<ShortMessageTemplateInfo.DataBean.SceneListBean> sceneList = new ArrayList<>();
  private static final String TYPE_FRIEND_SHIP = "FRIEND_SHIP_CARE"; //友谊关怀
  private static final String TYPE_FESTIVAL = "FESTIVAL_GREETINGS";//节日祝福




  /**
   * Read from the "type" extra in initViews and defaults to 1. Value 0 makes every page a
   * CouponListFragment; every other value is passed on to MessageContentFragment.
   */
  int contentType = 1 ; //0 会员卡优惠券


  private String msgContent ;//消息内容
  private String templateCode ;//模板编号


  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_content;
  }

  @Override
  protected void onEventMessage(MessageEvent event) {
    super.onEventMessage(event);

    // Only code 11043 is handled here. This is the same code posted after the send screen is
    // opened, so receiving it closes this template picker.
    switch (event.getCode()){
      case 11043:
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.backAppCompatImageView, R.id.sureAppCompatButton})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backAppCompatImageView:
        finish();
        break;
      case R.id.sureAppCompatButton:
        // msgContent is set only by setTemplate in this class. Until that runs with non-empty
        // content, confirming just shows a toast and nothing starts.
        if (TextUtils.isEmpty(msgContent)) {
          showToast("请先选择短信模板");
        } else {
          // The current toolbar title is sent along with the content and template code as extras
          // on the send screen's intent.
          String title =titleAppCompatTextView.getText().toString(); //toolbar的标题
          Intent intent = new Intent();
          intent.setClass(this, SendMessageActivity.class);
          intent.putExtra("msgContent", msgContent);
          intent.putExtra("title", title);
          intent.putExtra("templateCode", templateCode);
          startActivity(intent);
          //通知上级finish
          org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(11043,""));
        }

        break;
    }
  }

  MessageContentPagerAdapter pagerAdapter;

  @Override
  protected void initViews() {
    // Read before the adapter is created, because getItem checks contentType to choose between the
    // two fragment kinds.
    contentType = getIntent().getIntExtra("type",1);

    tabLayout.setTabMode(TabLayout.MODE_FIXED);
    pagerAdapter = new MessageContentPagerAdapter(getSupportFragmentManager());
    // TabLayout follows adapter changes on its ViewPager, so attaching the adapter on the next
    // line still fills in the tabs.
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setAdapter(pagerAdapter);

    // Tabs show only for a type other than 0 and 1. For example, type 2 shows them, while the
    // default 1 or coupon type 0 hides them.
    if (contentType != 0 && 1 != contentType) {
      tabLayout.setVisibility(View.VISIBLE);
    } else {
      tabLayout.setVisibility(View.GONE);
    }

    loadTemplates();
  }

  public void loadTemplates() {
    // Runs the template request on the io scheduler and delivers results on the main thread. The
    // subscription goes into compositeDisposable, and the subscribe, finally, next and error steps
    // are each handled by a consumer that holds this activity.
    compositeDisposable.add(ApiManager
        .getInstance()
        .getApiService()
        .getShortMessageTemplates()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new TemplateSubscribeConsumer(this))
        .doFinally(new TemplateFinallyAction(this))
        .subscribe(new TemplateNextConsumer(this), new TemplateErrorConsumer(this)));
  }


  /**
   * Stores the selection that the confirm button checks and forwards. An empty msgContent keeps
   * the confirm button blocked.
   */
  public void setTemplate(String msgContent, String templateCode) {
    this.msgContent = msgContent;
    this.templateCode = templateCode;

  }
  class MessageContentPagerAdapter extends FragmentStatePagerAdapter {

    public MessageContentPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // The number of pages follows sceneList, so pages and tab titles stay in step with the scene
      // entries.
      return sceneList==null?0:sceneList.size();
    }

    @Override
    public Fragment getItem(int position) {

        // For coupon type 0 the position is ignored, and each page is a new CouponListFragment.
        if (contentType ==0){
          return CouponListFragment.newInstance();
        }
      return MessageContentFragment.newInstance(position,contentType);
    }



    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // Uses the same index range as getCount, so each tab is labelled with the name of its scene
      // entry.
      return sceneList.get(position).getName();
    }


  }
}
