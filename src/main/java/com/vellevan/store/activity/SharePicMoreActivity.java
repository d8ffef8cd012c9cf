/*
 * Poster picker opened from SharePicActivity. initView reads the Promotions passed under
 * SHARE_PIC_MORE_DATA_KEY, requests poster categories, and builds a tabbed ViewPager of
 * PosterCategoryAdapter pages from those categories and the promotion posters. When handleEvent
 * receives code 11024 with a poster, the activity returns that poster under RESULT_DATA_KEY with
 * result code 20008 and finishes. SharePicActivity uses that result to jump to the poster.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.PosterCategoryAdapter;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.PosterCategorysInfo;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.network.RetrofitClient;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePicMoreActivity extends BaseActivity {
    private static final String TAG = "SharePicMoreActivity";
    /**
     * Extra key SharePicActivity uses to pass its Promotions in.
     */
    public static final String SHARE_PIC_MORE_DATA_KEY = "KEY_SHARE_PIC_MORE_DATA";
    /**
     * Extra key under which the picked poster is returned to SharePicActivity.
     */
    public static final String RESULT_DATA_KEY = "KEY_RESULT_DATA";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_main)
    TabLayout tbMain;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PosterCategoryAdapter categoryAdapter;

    /**
     * Set from the passed Promotions before the request starts; null when no Promotions extra was
     * given.
     */
    private List<Promotions.ListBean> promotionList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_pic_more;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        Promotions promotions = intent.getParcelableExtra(SHARE_PIC_MORE_DATA_KEY);
        // Without a Promotions extra no request is made and the pager gets no adapter.
        if (promotions != null) {
            promotionList = promotions.getList();
            Map<String, String> requestParam = new HashMap<>();
            requestParam.put("token", "YOUR_API_TOKEN");
            // Fetched on the IO scheduler and delivered on the main thread. The loading dialog is
            // shown on subscribe and hidden in doFinally. Only status 1 builds the pager; other
            // statuses and errors are only logged.
            disposables.add(RetrofitClient.getInstance().createDefaultService().getPosterCategories(requestParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable1 -> showDialog()).doFinally(() -> dismissDialog()).subscribe(posterCategorysInfo -> {
                Log.d(TAG, posterCategorysInfo.toString());
                if (posterCategorysInfo.getStatus() == 1) {
                    List<PosterCategorysInfo.ListBean> categories = posterCategorysInfo.getList();
                    // leading placeholder category for the first tab
                    categories.add(0, new PosterCategorysInfo.ListBean());
                    List<Promotions.ListBean> promotionList = promotions.getList();
                    categoryAdapter = new PosterCategoryAdapter(getSupportFragmentManager(), categories, promotionList);
                    viewPager.setAdapter(categoryAdapter);
                    // setupWithViewPager creates one tab per adapter page, so the placeholder
                    // inserted at index 0 becomes the first tab.
                    tbMain.setupWithViewPager(viewPager);
                }
            }, throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()), throwable)));
        }
    }

    @OnClick({R.id.iv_back, R.id.toolbar})
    public void onViewClicked(View view) {
        // Only the back control has an action; a toolbar click falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    public List<Promotions.ListBean> getPromotionList() {
        return promotionList;
    }

    @Override
    protected void handleEvent(EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        switch (eventMessage.getCode()) {
            // a poster was picked: hand it back to SharePicActivity
            case 11024:
                // The event's data must be a Promotions.ListBean, or the cast throws.
                Promotions.ListBean listBean = (Promotions.ListBean) eventMessage.getData();
                Intent data = new Intent();
                data.putExtra(RESULT_DATA_KEY, listBean);
                // setResult is called before finish so the result reaches the caller's
                // RxActivityResult subscription.
                setResult(20008, data);
                finish();
                break;
            default:
                break;
        }
    }

}
