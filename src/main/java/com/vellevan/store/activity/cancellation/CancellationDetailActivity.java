/*
 * Shows one cancellation record's detail. initData reads the record id from the launching intent
 * under the key "id", and loadDetail sends it as the only request parameter to the detail
 * endpoint. The request is subscribed on an IO thread and delivers its result or error to consumer
 * objects on the main thread. ShowLoadingConsumer runs on subscribe and HideLoadingAction runs
 * when the stream ends or is disposed. ButterKnife attaches the views in onCreate, and the back
 * image finishes the activity.
 */
package com.vellevan.store.activity.cancellation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CancellationDetailActivity extends BaseActivity {
    private static final String TAG = "CancellationDetailActiv";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.nameAppCompatTextView)
    AppCompatTextView nameAppCompatTextView;
    @BindView(R.id.phoneNoAppCompatTextView)
    AppCompatTextView phoneNoAppCompatTextView;
    @BindView(R.id.couponLinearLayout)
    LinearLayout couponLinearLayout;
    @BindView(R.id.amountVouchers)
    AppCompatTextView amountVouchers;
    @BindView(R.id.condition)
    AppCompatTextView condition;
    @BindView(R.id.amountVouchersAppCompatTextView)
    AppCompatTextView amountVouchersAppCompatTextView;
    @BindView(R.id.conditionAppCompatTextView)
    AppCompatTextView conditionAppCompatTextView;
    @BindView(R.id.conditionRelativeLayout)
    RelativeLayout conditionRelativeLayout;
    @BindView(R.id.sourceAppCompatTextView)
    AppCompatTextView sourceAppCompatTextView;
    @BindView(R.id.collectionTime)
    AppCompatTextView collectionTime;
    @BindView(R.id.collectionTimeAppCompatTextView)
    AppCompatTextView collectionTimeAppCompatTextView;
    @BindView(R.id.voucherInformationRelativeLayout)
    RelativeLayout voucherInformationRelativeLayout;
    @BindView(R.id.remarksAppCompatTextView)
    AppCompatTextView remarksAppCompatTextView;
    @BindView(R.id.giftLinearLayout)
    LinearLayout giftLinearLayout;
    @BindView(R.id.surnameAppCompatTextView)
    AppCompatTextView surnameAppCompatTextView;
    @BindView(R.id.nameCouponAppCompatTextView)
    AppCompatTextView nameCouponAppCompatTextView;
    @BindView(R.id.discountCardAppCompatTextView)
    AppCompatTextView discountCardAppCompatTextView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.writer)
    AppCompatTextView writer;
    @BindView(R.id.writerAppCompatTextView)
    AppCompatTextView writerAppCompatTextView;
    @BindView(R.id.writeTime)
    AppCompatTextView writeTime;
    @BindView(R.id.writeTimeAppCompatTextView)
    AppCompatTextView writeTimeAppCompatTextView;
    @BindView(R.id.giftImageView)
    ImageView giftImageView;
    @BindView(R.id.giftNameTextView)
    TextView giftNameTextView;
    @BindView(R.id.source)
    AppCompatTextView source;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String imageBaseUrl = "https://static.assets.example/public/";

    String dateFormat = "yyyy.MM.dd HH:mm:ss";

    /**
     * Null until initData reads the intent; loadDetail sends nothing while it is null or empty.
     */
    private String recordId;

    private void loadDetail(){
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so a launch without an id returns here before any request or loading
        // callback.
        if(TextUtils.isEmpty(recordId)){
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("id",recordId);


        Log.d(TAG, "*****************************: id="+recordId);

        // doFinally fires once whether the stream succeeds, fails or is disposed, so
        // HideLoadingAction runs whichever consumer is called; the Disposable returned by
        // subscribe is handed to RequestHelper.execute.
        RequestHelper.execute(
                ApiManager.getInstance().getService().getDetail(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingConsumer(this))
                        .doFinally(new HideLoadingAction(this))
                        .subscribe(
                                new DetailSuccessConsumer(this),
                                new DetailErrorConsumer(this))
        );
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view, which holds the layout only once the content view
        // has been set, so it comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.backAppCompatImageView)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData() {
        // initData reads the views, so it relies on the bindings being in place; this replaces the
        // layout's text for the source label with a fixed string each time it runs.
        source.setText("礼物来源");
        recordId = getIntent().getStringExtra("id");
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_detail;
    }
}
