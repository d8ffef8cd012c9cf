/*
 * Poster sharing screen. initView attaches a PosterAdapter to the ViewPager. initListeners loads
 * the promotions for the store id passed as "cb_promotion", fills the adapter and shows the
 * current poster's date. The response handler uses posterAdapter, so initView must have created it
 * before the request completes. Paging refreshes the date. The more control opens
 * SharePicMoreActivity with the loaded Promotions and jumps to the poster it returns, while share
 * and save post EventBus messages.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.PosterAdapter;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx_activity_result2.RxActivityResult;

public class SharePicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "SharePicActivity";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.constraint_parent)
    LinearLayoutCompat constraintParent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.ll_click)
    LinearLayoutCompat llClick;

    /**
     * Created in initView; its list is what updateTimeText indexes by pager position.
     */
    private PosterAdapter posterAdapter;

    /**
     * Stays null until a status-1 response arrives; getPromotionData exposes it.
     */
    private Promotions.DataBean promotionData;
    /**
     * Passed to SharePicMoreActivity by the more control; while still null, that activity makes no
     * request.
     */
    private Promotions promotions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_pic;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        String promotion = getIntent().getStringExtra("cb_promotion");
        // isEmpty covers both a missing extra (null) and an empty string; either way a toast is
        // shown and no request is made.
        if (TextUtils.isEmpty(promotion)) {
            showToast("参数错误");
            return;
        }
        Map<String, String> requestParam = new HashMap<>();
        // The request carries a token and the store id taken from the extra.
        requestParam.put("token", "YOUR_API_TOKEN");
        requestParam.put("storeId", promotion);
        // Runs on the IO scheduler and delivers on the main thread. doOnSubscribe shows the
        // loading dialog and doFinally hides it after success, error or disposal. Adding the
        // subscription to disposables ties it to that collection.
        disposables.add(
                RetrofitClient.getInstance().createDefaultService().getPromotions(requestParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable1 -> showDialog()).doFinally(() -> dismissDialog()).subscribe(promotions -> {
                    Log.d(TAG, promotions.getStateMessage());
                    // Only status 1 updates the screen. Other statuses are only logged; request
                    // errors are logged and shown as a toast.
                    if (promotions.getStatus() == 1) {
                        this.promotions = promotions;
                        promotionData = promotions.getData();
                        posterAdapter.setData(promotions.getList());
                        // Shows the date of position 0, the first poster of the new list.
                        updateTimeText(0);
                        // The top and click bars are made visible only when at least one poster
                        // came back.
                        if (!promotions.getList().isEmpty()) {
                            llTop.setVisibility(View.VISIBLE);
                            llClick.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    showToast("加载失败，请重试");
                }));
    }


    @Override
    protected void initView() {
        posterAdapter = new PosterAdapter(getSupportFragmentManager());
        vpImage.setAdapter(posterAdapter);
        vpImage.addOnPageChangeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.toolbar, R.id.fl_more, R.id.tv_share, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_more:
                Intent intent = new Intent(this, SharePicMoreActivity.class);
                intent.putExtra(SharePicMoreActivity.SHARE_PIC_MORE_DATA_KEY, promotions);
                // RxActivityResult starts the picker and emits its result. Only result code 20008
                // is acted on, so a cancelled picker leaves the pager as it is.
                disposables.add(RxActivityResult.on(this).startIntent(intent).subscribe(result -> {
                    // 20008 is the result code SharePicMoreActivity returns with the chosen poster
                    if (20008 == result.resultCode()) {
                        Intent data = result.data();
                        Promotions.ListBean listBean = data.getParcelableExtra(SharePicMoreActivity.RESULT_DATA_KEY);
                        if (promotions != null) {
                            List<Promotions.ListBean> promotionsList = promotions.getList();
                            if (promotionsList != null && !promotionsList.isEmpty()) {
                                // Linear search by id. For example, if the returned poster matches
                                // the third entry, the pager moves to index 2 without animation.
                                // No match leaves the page unchanged.
                                for (int i = 0; i < promotionsList.size(); i++) {
                                    Promotions.ListBean tempBean = promotionsList.get(i);
                                    if (tempBean != null && tempBean.getId().equals(listBean.getId())) {
                                        vpImage.setCurrentItem(i, false);
                                        break;
                                    }
                                }

                            }
                        }

                    }
                }, throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()))));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                Log.d(TAG, "save image ");
                // No saving happens here; the activity only posts code 11026 with no payload to
                // EventBus subscribers.
                EventBus.getDefault().post(new EventMessage(11026, null));
                break;
            case R.id.tv_share:
                // Posts code 11025 with no payload; the share work is left to EventBus
                // subscribers.
                EventBus.getDefault().post(new EventMessage(11025, null));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int i) {
        Log.d(TAG, "ViewPager position:" + i);
        updateTimeText(i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Shows the create date of the poster at position, formatted by DateUtils.formatFriendlyTime.
     * It does nothing when the adapter, its list or the entry is null, or the list is empty.
     * position must lie within the list.
     */
    private void updateTimeText(int position) {
        if (posterAdapter != null) {
            List<Promotions.ListBean> list = posterAdapter.getData();
            if (list != null && !list.isEmpty()) {
                Promotions.ListBean listBean = list.get(position);
                if (listBean != null) {
                    long createDate = listBean.getCreateDate();
                    tvTime.setText(DateUtils.formatFriendlyTime(createDate));
                }
            }
        }
    }

    /**
     * Returns null until a status-1 promotions response has been received.
     */
    public Promotions.DataBean getPromotionData() {
        return promotionData;
    }
}
