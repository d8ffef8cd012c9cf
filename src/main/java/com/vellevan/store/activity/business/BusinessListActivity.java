/*
 * Hosts a two-tab pager of business lists, pending and processed, with a search box whose text is
 * broadcast to other screens. initData reads an optional JsBusinessInfo from the intent, prefills
 * the search with its licence or, failing that, its name, and builds the pages. Typing reaches a
 * PublishSubject, and after 500 ms without change the latest text is posted as MessageEvent code
 * 11037. The add card opens NewBusinessActivity.
 */
package com.vellevan.store.activity.business;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsBusinessInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.fragment.BusinessListFragment;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BusinessListActivity extends BaseActivity {

    private static final String TAG = "BusinessListActivity";

    /**
     * Intent extra key under which a parcelable JsBusinessInfo may be passed; it is also exposed
     * through getJsBusinessInfo.
     */
    public static final String KEY_JS_BUSINESS = "key_js_business";

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.cv_add_business)
    CardView cvAddBusiness;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search_text)
    EditText etSearchText;

    private JsBusinessInfo jsBusinessInfo;

    @OnClick({R.id.iv_back, R.id.cv_add_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_add_business:
                startActivity(new Intent(this, NewBusinessActivity.class));
                break;
        }
    }

    /**
     * Pages and titles are filled in matching order, so index 0 is the pending list and index 1
     * the processed list.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();

    @Override
    protected void initData() {
        Intent intent = getIntent();
        jsBusinessInfo = intent.getParcelableExtra(KEY_JS_BUSINESS);
        PublishSubject<CharSequence> searchSubject = PublishSubject.create();
        fragments.add(BusinessListFragment.newInstance(0));
        fragments.add(BusinessListFragment.newInstance(1));
        tabTitles.add("待处理");
        tabTitles.add("已处理");

        viewPager.setAdapter(new BusinessListPagerAdapter(this, getSupportFragmentManager()));

        tabs.setupWithViewPager(viewPager);

        if (jsBusinessInfo != null) {
            final String licence = jsBusinessInfo.getLicence();
            final String name = jsBusinessInfo.getName();

            // Licence wins over name; when both are empty the box stays as it was.
            if (!TextUtils.isEmpty(licence)) {
                etSearchText.setText(licence);
            } else if (!TextUtils.isEmpty(name)) {
                etSearchText.setText(name);
            }
            etSearchText.extendSelection(etSearchText.getText().length());
        }

        // search text changes are debounced before being broadcast
        disposables.add(searchSubject
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    Log.d(TAG, sequence.toString());
                    EventBus.getDefault().post(new MessageEvent(11037, sequence.toString()));
                }, throwable -> {
                }));
        // The watcher is handed the subject created above, linking the text box to the debounced
        // stream.
        etSearchText.addTextChangedListener(new SearchTextWatcher(this, searchSubject) );
    }

    public JsBusinessInfo getJsBusinessInfo() {
        return jsBusinessInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_do_business;
    }
}
