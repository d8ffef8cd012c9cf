/*
 * Shows the details of one online-collection transaction. initListeners reads the login info and
 * the record id from the intent, requests the details with them, and on a status-1 response fills
 * the amount, fee, net total, time, transaction number, order number and remarks. Tapping the
 * order number posts an EventBus message with the order's id and closes the screen. initView
 * attaches a RemarksTextWatcher built on this activity to the remarks field. The activity also
 * holds a main-looper Handler and a runnable built from this activity.
 */
package com.vellevan.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ChargeRecordInfo;
import com.vellevan.store.bean.JsOpenOnlineCollectionInfo;
import com.vellevan.store.bean.TransDesInfo;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 线上收款交易明细界面
 */

public class OpenOnlineCollectionDesActivity extends BaseActivity {

    /**
     * Intent extra key for the parcelable login info, which supplies the token and store id for
     * the request.
     */
    public static final String EXTRA_LOGIN_INFO = "key_login_info";
    /**
     * Intent extra key for the record id sent as the request body's "id".
     */
    public static final String EXTRA_ID = "key_id";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_trans_time)
    TextView tvTransTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.ll_order_id)
    LinearLayoutCompat llOrderId;
    @BindView(R.id.tv_trans_amount)
    TextView tvTransAmount;
    @BindView(R.id.tv_trans_rate)
    TextView tvTransRate;
    @BindView(R.id.tv_trans_no)
    TextView tvTransNo;
    @BindView(R.id.et_remarks)
    AppCompatEditText etRemarks;
    @BindView(R.id.ll_content)
    LinearLayoutCompat llContent;

    /**
     * Set from the intent in initListeners; the response handler declares its own orderId, which
     * shadows this field inside it.
     */
    String orderId;
    String pendingId;
    JsOpenOnlineCollectionInfo loginInfo;

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * activity.
     */
    Handler handler = new Handler();
    /**
     * Created during field initialisation, so it receives the activity instance before any
     * lifecycle method runs.
     */
    Runnable pollRunnable = new OpenOnlineCollectionDesSubmitTask(this);

    @OnClick({R.id.iv_back, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toolbar clicks are received but do nothing.
            case R.id.toolbar:
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initListeners() {
        super.initListeners();

        Intent intent = getIntent();

        loginInfo = intent.getParcelableExtra(EXTRA_LOGIN_INFO);
        orderId = intent.getStringExtra(EXTRA_ID);

        // Both extras are required; if either is missing, a toast appears and no request is made.
        if (TextUtils.isEmpty(orderId) || loginInfo == null) {
            showToast("数据异常");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", loginInfo.getToken());
        map.put("storeid", loginInfo.getStoreid());

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", orderId);

        // Request errors show a toast; the fields keep their layout text.
        disposables.add(RetrofitClient.getInstance().createDefaultService()
                .getTransDes(map, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A status other than 1, a null payload or a null charge record leaves the
                    // affected views as the layout defines them, and no message is shown.
                    if (data.getStatus() == 1) {
                        TransDesInfo transDesInfo = data.getData();
                        if (transDesInfo != null) {
                            ChargeRecordInfo recordInfo = transDesInfo.getChargeRecord();
                            if (recordInfo != null) {
                                // The order is captured for the tap handler below, which is
                                // installed even when the order-number row is hidden.
                                ChargeRecordInfo.OrderBean order = recordInfo.getOrder();
                                String orderId = recordInfo.getOrderNo();
                                if (!TextUtils.isEmpty(orderId)) {
                                    tvOrderId.setText(orderId);
                                    llOrderId.setVisibility(View.VISIBLE);
                                } else {
                                    llOrderId.setVisibility(View.GONE);
                                }

                                tvOrderId.setOnClickListener(v -> {
                                    // The event carries code 11027 and the order's id, and the
                                    // activity finishes right after posting it.
                                    EventBus.getDefault().post(new EventMessage(11027, order.getId()));
                                    finish();
                                });
                            }

                            tvTransAmount.setText("¥ " + transDesInfo.getTransAmount());
                            tvTransNo.setText(transDesInfo.getTransNo());
                            // The fee is shown as a negative amount beside the gross amount.
                            tvTransRate.setText("-¥ " + transDesInfo.getTransFee());
                            tvTransTime.setText(transDesInfo.getTransTime());
                            etRemarks.setText(transDesInfo.getRemarks());
                            // The cursor goes to the end of the remarks, so "abc" puts it at 3,
                            // and an empty value puts it at 0.
                            etRemarks.setSelection(TextUtils.isEmpty(transDesInfo.getRemarks()) ? 0 : transDesInfo.getRemarks().length());
                            // The net figure is amount minus fee, so an amount of 50 and a fee of
                            // 2 show a net of 48.
                            tvMoney.setText("+ ¥ " + (transDesInfo.getTransAmount() - transDesInfo.getTransFee()));
                        }
                    }
                }, throwable -> {
                    showToast("数据异常");
                }));
    }

    @Override
    protected void initView() {
        // The watcher receives this activity, so edits to the remarks field can reach back to it.
        etRemarks.addTextChangedListener(new RemarksTextWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_online_collection_des;
    }
}
