/*
 * Shows one coupon and lets the user write it off. initData sets up the explanation list with an
 * empty adapter. Then loadCouponInfo trims the id extra after its first '&', fetches the coupon
 * and passes it to refreshView. refreshView fills in the validity range, button state, amount,
 * threshold and explanation lines, and stores the coupon's own id in couponId. The write-off
 * button calls loadCouponByCouponId, which requires that couponId; on success it shows a toast,
 * sets RESULT_OK and closes, so the caller can tell a write-off happened. Failures from either
 * request show the exception message as a toast.
 */
package com.vellevan.store.activity.cancellation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.ExplainAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.BaseInfo;
import com.vellevan.store.bean.CouponInformationInfo;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p> 兑换券内容</p>
 *
 * @describe 兑换券内容
 */
public class CancellationCouponContentActivity extends BaseActivity {
    /**
     * Kept to 23 characters, the log tag length older Android releases accept.
     */
    private static final String TAG = "CancellationCouponConte";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.amountAppCompatTextView)
    AppCompatTextView amountAppCompatTextView;
    @BindView(R.id.explainAppCompatTextView)
    AppCompatTextView explainAppCompatTextView;
    @BindView(R.id.conditionAppCompatTextView)
    AppCompatTextView conditionAppCompatTextView;
    @BindView(R.id.termValidityAppCompatTextView)
    AppCompatTextView termValidityAppCompatTextView;
    @BindView(R.id.explainRecyclerView)
    RecyclerView explainRecyclerView;
    @BindView(R.id.cancellationAppCompatButton)
    AppCompatButton cancellationAppCompatButton;

    /**
     * Used for both ends of the validity range, which refreshView joins with " - ".
     */
    private String dateFormat = "yyyy.MM.dd";
    /**
     * The same list is reused: refreshView clears it, refills it, and hands it to the adapter on
     * every refresh.
     */
    private List<String> explainList = new ArrayList<>();
    private ExplainAdapter explainAdapter;
    /**
     * Taken from the response, not from the intent, and set only when the response has a temp
     * block. If it stays null, the write-off stops with a toast before sending anything.
     */
    String couponId;
    /**
     * After loadCouponInfo it holds the part of the extra after the first '&'. It is used only to
     * fetch the coupon.
     */
    private String intentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_coupon_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // initExplainView must run first, because refreshView calls setNewData on the adapter it
        // creates.
        initExplainView();
        loadCouponInfo();
    }

    @OnClick({R.id.backAppCompatImageView, R.id.cancellationAppCompatButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            // No confirmation is shown here. The request goes out at once, guarded only by the
            // couponId check and by the clickable state refreshView sets on the button.
            case R.id.cancellationAppCompatButton:
                //核销
                loadCouponByCouponId();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化兑换券说明列表
     */
    private void initExplainView() {
        //设置用户说明
        explainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; refreshView fills it through setNewData once the coupon arrives.
        explainAdapter = new ExplainAdapter(new ArrayList<>());
        explainRecyclerView.setAdapter(explainAdapter);
    }

    /**
     * 加载兑换券信息
     */
    private void loadCouponInfo() {
        // Logged before the empty check, so a missing extra is logged as null and then the method
        // returns.
        intentId = getIntent().getStringExtra("id");
        Log.d(TAG, "getData: *****id=" + intentId);
        if (TextUtils.isEmpty(intentId)) {
            return;
        }
        // 取 "&" 之后的部分作为 id
        int codeStartIndex = intentId.indexOf("&");
        // Worked example: for "x&42", indexOf gives 1 and substring(2, 4) keeps "42". With no '&',
        // indexOf gives -1 and the whole string is kept. Only the first '&' counts.
        int codeEndIndex = intentId.length();
        intentId = intentId.substring(codeStartIndex + 1, codeEndIndex);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", intentId);
        // The request runs on the io scheduler and its callbacks on the main thread, so
        // refreshView may touch views. It is added to the base activity's disposables.
        disposables.add(ApiManager.getInstance().getService().getCouponInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, after error, or on disposal, so the indicator never
                        // stays up once the stream ends.
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<CouponInformationInfo>() {
                               // An exception thrown while filling views, such as a null
                               // getData(), is passed by RxJava to the error consumer below and
                               // shown as a toast.
                               @Override
                               public void accept(CouponInformationInfo couponInformationInfo) throws Exception {
                                   //显示数据
                                   refreshView(couponInformationInfo);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showToast(throwable.getMessage());
                            }
                        }));

    }

    /**
     * 刷新UI
     */
    private void refreshView(CouponInformationInfo couponInformationInfo) {
        //有效期
        termValidityAppCompatTextView.setText(com.vellevan.store.utils.DateUtils.formatDate(couponInformationInfo.getData().getStartUsableDate(), dateFormat) + " - "
            + com.vellevan.store.utils.DateUtils.formatDate(couponInformationInfo.getData().getEndUsableDate(), dateFormat));
        // The validity text is already set at this point. Status "2" and "3" make the button
        // non-clickable with the cancel background. "1" makes it clickable with the ok background.
        // Any other value leaves the button unchanged.
        if (couponInformationInfo.getData().getStatus() != null) {
            if ("2".equals(couponInformationInfo.getData().getStatus())) {
                cancellationAppCompatButton.setText("已核销");
                cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_cancel);
                cancellationAppCompatButton.setClickable(false);
            } else if ("3".equals(couponInformationInfo.getData().getStatus())) {
                cancellationAppCompatButton.setText("已废弃");
                cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_cancel);
                cancellationAppCompatButton.setClickable(false);
            } else if ("1".equals(couponInformationInfo.getData().getStatus())) {
                cancellationAppCompatButton.setText("核销");
                cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_ok);
                cancellationAppCompatButton.setClickable(true);
            }
        }
        // Without a temp block, the amount, threshold, explanation list and couponId are all
        // skipped, and the write-off is then refused.
        if (couponInformationInfo.getData().getTemp() != null) {
            //金额
            amountAppCompatTextView.setText("¥" + com.vellevan.store.utils.DateUtils.formatMoney(couponInformationInfo.getData().getTemp().getMoneyReduce()));
            //使用条件金额
            conditionAppCompatTextView.setText("满" + com.vellevan.store.utils.DateUtils.formatMoney(couponInformationInfo.getData().getTemp().getMoneyCondition()) + "元可用");

            // The coupon's own id, which the write-off posts. It may differ from the trimmed
            // intent id used for the fetch.
            couponId = couponInformationInfo.getData().getId();

            //设置使用说明
            explainList.clear();
            //使用条件
            if (couponInformationInfo.getData().getTemp().getMoneyCondition() > 0) {
                // A threshold of 0 adds no line here, although conditionAppCompatTextView above
                // still shows it.
                explainList.add("满" + com.vellevan.store.utils.DateUtils.formatMoney(couponInformationInfo.getData().getTemp().getMoneyCondition()) + "元可用");
            }
            //每人限领
            if (couponInformationInfo.getData().getTemp().getRestrictNum() > 0) {
                // Each line is added only when its value is present. With a positive threshold, a
                // restrictNum of 2 and a blank descriptionUse, the list holds two entries: the
                // threshold line and 每人限领2份.
                explainList.add("每人限领" + couponInformationInfo.getData().getTemp().getRestrictNum() + "份");
            }
            //说明
            if (couponInformationInfo.getData().getTemp().getDescriptionUse() != null
                && !TextUtils.isEmpty(couponInformationInfo.getData().getTemp().getDescriptionUse())) {
                // TextUtils.isEmpty already treats null as empty, so the null test before it
                // changes nothing.
                explainList.add(couponInformationInfo.getData().getTemp().getDescriptionUse());
            }
            Log.d(TAG, "refreshView: ==" + couponInformationInfo.getData().getTemp().getDescriptionUse());
            // Because the list was cleared first, a repeated refresh replaces the lines rather
            // than appending to them.
            explainAdapter.setNewData(explainList);
        }
    }

    /**
     * 核销兑换券
     */
    private void loadCouponByCouponId() {
        // Stops before any request when refreshView never stored an id, for example when the
        // coupon had no temp block or the load has not finished.
        if (TextUtils.isEmpty(couponId)) {
            showToast("未获取到couponId");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", couponId);
        disposables.add(ApiManager.getInstance().getService().getCouponByCouponId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<BaseInfo>() {
                               @Override
                               public void accept(BaseInfo baseInfo) throws Exception {
                                   showToast("已核销");
                                   // The result is set before finish so the caller receives
                                   // RESULT_OK. On error the screen stays open and no result is
                                   // set.
                                   setResult(RESULT_OK);
                                   finish();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showToast(throwable.getMessage());
                            }
                        }));

    }
}
