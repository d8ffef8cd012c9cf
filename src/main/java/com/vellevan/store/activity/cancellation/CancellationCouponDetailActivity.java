/*
 * Shows the full record of one coupon: who holds it, its type and amounts, where it came from, and
 * when and by whom it was received and written off. loadDetail, run from initData, posts the id
 * extra exactly as passed, without the '&' trimming the coupon content screen applies. On success
 * it passes the response's data to refreshView. The progress indicator shows while the request
 * runs, and a failed request or an exception while filling views appears as a toast. The screen is
 * read-only, and its one click handler closes it.
 */
package com.vellevan.store.activity.cancellation;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.CouponInformationInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * <p> 兑换券详情</p>
 *
 * @describe 兑换券详情
 */
public class CancellationCouponDetailActivity extends BaseActivity {
    /**
     * Kept to 23 characters, the log tag length older Android releases accept.
     */
    private static final String TAG = "CancellationCouponDetai";


    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tagAppCompatTextView)
    AppCompatTextView tagAppCompatTextView;
    @BindView(R.id.couponAmountAppCompatTextView)
    AppCompatTextView couponAmountAppCompatTextView;
    @BindView(R.id.voucherInformationRelativeLayout)
    RelativeLayout voucherInformationRelativeLayout;
    @BindView(R.id.collectionTime)
    AppCompatTextView collectionTime;
    @BindView(R.id.collectionTimeAppCompatTextView)
    AppCompatTextView collectionTimeAppCompatTextView;
    @BindView(R.id.amountVouchers)
    AppCompatTextView amountVouchers;
    @BindView(R.id.amountVouchersAppCompatTextView)
    AppCompatTextView amountVouchersAppCompatTextView;
    @BindView(R.id.condition)
    AppCompatTextView condition;
    @BindView(R.id.conditionAppCompatTextView)
    AppCompatTextView conditionAppCompatTextView;
    @BindView(R.id.writeTime)
    AppCompatTextView writeTime;
    @BindView(R.id.writeTimeAppCompatTextView)
    AppCompatTextView writeTimeAppCompatTextView;
    @BindView(R.id.source)
    AppCompatTextView source;
    @BindView(R.id.sourceAppCompatTextView)
    AppCompatTextView sourceAppCompatTextView;
    @BindView(R.id.amountCertificate)
    AppCompatTextView amountCertificate;
    @BindView(R.id.amountCertificateAppCompatTextView)
    AppCompatTextView amountCertificateAppCompatTextView;
    @BindView(R.id.writer)
    AppCompatTextView writer;
    @BindView(R.id.writerAppCompatTextView)
    AppCompatTextView writerAppCompatTextView;
    @BindView(R.id.conditionsUse)
    AppCompatTextView conditionsUse;
    @BindView(R.id.conditionsUseAppCompatTextView)
    AppCompatTextView conditionsUseAppCompatTextView;
    @BindView(R.id.tagFrameLayout)
    FrameLayout tagFrameLayout;
    @BindView(R.id.giftLinearLayout)
    LinearLayout giftLinearLayout;
    @BindView(R.id.nameAppCompatTextView)
    AppCompatTextView nameAppCompatTextView;
    @BindView(R.id.surnameAppCompatTextView)
    AppCompatTextView surnameAppCompatTextView;
    @BindView(R.id.phoneNoAppCompatTextView)
    AppCompatTextView phoneNoAppCompatTextView;
    @BindView(R.id.remarksAppCompatTextView)
    AppCompatTextView remarksAppCompatTextView;
    @BindView(R.id.conditionRelativeLayout)
    RelativeLayout conditionRelativeLayout;

    /**
     * Includes seconds, unlike the date-only pattern of the content screens. It is used for both
     * the receive time and the use time.
     */
    String dateFormat = "yyyy.MM.dd HH:mm:ss";
    /**
     * Holds the id extra unchanged. It is null when the extra is absent.
     */
    String detailId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_coupon_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        // A null or empty id returns before any request, leaving every view as the layout defines
        // it.
        detailId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(detailId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detailId);
        // Same endpoint the coupon content screen calls, but here the id is not trimmed at an '&'.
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
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<CouponInformationInfo>() {
                               @Override
                               public void accept(CouponInformationInfo couponInformationInfo) throws Exception {
                                   // A null getData() makes refreshView throw, and RxJava passes
                                   // that to the error consumer below as a toast.
                                   refreshView(couponInformationInfo.getData());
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
     * Fills the record: the member, the coupon, where it came from and when it was received and
     * written off. Missing data throws, and the error consumer shows it as a toast.
     */
    private void refreshView(CouponInformationInfo.DataBean data) {
        // Without a member, the name, phone and avatar letter keep their layout text.
        if (data.getMember() != null) {
            String name = data.getMember().getName();
            nameAppCompatTextView.setText(name);
            // The phone number shown is the member's username passed through DateUtils.maskPhone.
            phoneNoAppCompatTextView.setText(DateUtils.maskPhone(data.getMember().getUsername()));
            // The first character of the name fills the avatar.
            if (!TextUtils.isEmpty(name)) {
                // The isEmpty check also covers a null name and keeps substring(0, 1) from
                // throwing on an empty one.
                surnameAppCompatTextView.setText(name.substring(0, 1));
            }
        }
        // Without a temp block, the tag, all amounts, the threshold and the usage description keep
        // their layout text.
        CouponInformationInfo.DataBean.TempBean temp = data.getTemp();
        if (temp != null) {
            // Type "1" is a money-off coupon, "2" a gift coupon, as in the records list.
            if ("1".equals(temp.getType())) {
                tagAppCompatTextView.setText("满减券");
            } else if ("2".equals(temp.getType())) {
                tagAppCompatTextView.setText("满赠券");
                tagFrameLayout.setBackgroundResource(R.drawable.bg_card_ticket_red);
            }
            // The amount string is built once and shown in three views, so all three always match.
            String amount = "¥" + DateUtils.formatMoney(temp.getMoneyReduce());
            couponAmountAppCompatTextView.setText(amount);
            amountCertificateAppCompatTextView.setText(amount);
            conditionsUseAppCompatTextView.setText("满" + DateUtils.formatMoney(temp.getMoneyCondition()) + "元可用");
            amountVouchersAppCompatTextView.setText(amount);
            // This view gets the usage description. The threshold line goes to
            // conditionsUseAppCompatTextView above.
            conditionAppCompatTextView.setText(temp.getDescriptionUse());
        }
        // A missing store shows as empty text instead of throwing on getName().
        sourceAppCompatTextView.setText(data.getStore() == null ? "" : data.getStore().getName());
        // Both times go through DateUtils.formatDate with the seconds pattern held in dateFormat.
        collectionTimeAppCompatTextView.setText(DateUtils.formatDate(data.getReceiveDate(), dateFormat));
        writerAppCompatTextView.setText(data.getUseBy());
        writeTimeAppCompatTextView.setText(DateUtils.formatDate(data.getUseDate(), dateFormat));
        remarksAppCompatTextView.setText(data.getRemarks());
    }

    /**
     * The only click handler on this screen. The back icon closes it.
     */
    @OnClick(R.id.backAppCompatImageView)
    public void onViewClicked() {
        finish();
    }
}
