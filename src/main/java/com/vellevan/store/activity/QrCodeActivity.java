/*
 * Shows a payment QR code for an order and waits for the payer. initListeners reads the request
 * data, shows the amount and calls fetchPayCode, which asks the server for a code of the selected
 * codeType. On success, showQrCode renders the returned URL as a bitmap off the main thread and
 * queryPayStatus polls the transaction every five seconds. Tapping either payment label switches
 * codeType and fetches a new code. A final status or a polling error ends the screen through
 * returnResult.
 */
package com.vellevan.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsSweepCodeCollectionReqInfo;
import com.vellevan.store.bean.QueryPayStatusInfo;
import com.vellevan.store.bean.UserScanCodeInfo;
import com.vellevan.store.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QrCodeActivity extends BaseActivity {

    private static final String TAG = "QrCodeActivity";

    /**
     * Values sent as the codeType parameter; the two labels on screen pick between them.
     */
    private static final String WECHAT_CODE_TYPE = "100002";
    private static final String ALI_PAY_CODE_TYPE = "100003";
    private JsSweepCodeCollectionReqInfo reqInfo;
    /**
     * The first code requested is of the ALI_PAY_CODE_TYPE kind.
     */
    private String codeType = ALI_PAY_CODE_TYPE;
    /**
     * Read each time a status query completes; only a "00" response sets it false and stops the
     * repeat.
     */
    private boolean keepPolling = true;
    /**
     * Current polling subscription, also held in disposables. It is disposed before a new fetch or
     * poll, so switching codes stops polling the previous transaction.
     */
    private Disposable pollDisposable;

    @BindView(R.id.iv_qr_code_image)
    AppCompatImageView ivQrCodeImage;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;

    private void showQrCode(String content) {
        disposables.add(
                Observable.just(content)
                        .map(s -> QRCodeEncoder.syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(this, 260.0F)))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            ivQrCodeImage.setImageBitmap(bitmap);
                        }, throwable -> {
                            // On failure the error is only logged, and the image view keeps
                            // whatever it showed before.
                            Log.d(TAG, String.valueOf(throwable.getMessage()));
                        })
        );
    }

    private void fetchPayCode() {
        if (pollDisposable != null) {
            // Stops polling the old transaction before its replacement code is even requested.
            pollDisposable.dispose();
        }
        Map<String, Object> headMaps = new HashMap<>();
        headMaps.put("token", reqInfo.getToken());
        headMaps.put("storeid", reqInfo.getStoreid());

        Map<String, Object> paramMaps = new HashMap<>();
        paramMaps.put("orderId", reqInfo.getOrderId());
        paramMaps.put("merchantNo", reqInfo.getMerchantNo());
        paramMaps.put("codeType", codeType);

        disposables.add(
                RetrofitClient.getInstance().createDefaultService()
                        .getUserScanCode(headMaps, paramMaps)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(subscription -> showDialog())
                        .doFinally(() -> dismissDialog())
                        .subscribe(info -> {
                            // Only status 1 with data and respCode "00" shows a code and starts
                            // polling. Every other outcome shows a toast and starts no polling.
                            if (info.getStatus() == 1) {
                                UserScanCodeInfo codeInfo = info.getData();
                                if (codeInfo != null) {
                                    if ("00".equals(codeInfo.getRespCode())) {
                                        showQrCode(codeInfo.getCodeurl());
                                        // Polling starts only once a code is shown. Each
                                        // successful fetch replaces any earlier polling
                                        // subscription.
                                        queryPayStatus(codeInfo);
                                    } else {
                                        showToast(codeInfo.getRespMsg());
                                    }
                                } else {
                                    showToast("获取收款二维码失败");
                                }
                            } else {
                                showToast(info.getStateMessage());
                            }
                        }, throwable -> {
                            Log.d(TAG, String.valueOf(throwable.getMessage()));
                            showToast("获取收款二维码失败");
                        })
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_back, R.id.tv_we_chat, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_we_chat:
                // The chosen label turns dark and the other grey, then a code of the new type is
                // requested.
                codeType = WECHAT_CODE_TYPE;
                tvWeChat.setTextColor(Color.parseColor("#ff333333"));
                tvAliPay.setTextColor(Color.parseColor("#ff999999"));
                fetchPayCode();
                break;
            case R.id.tv_ali_pay:
                codeType = ALI_PAY_CODE_TYPE;
                tvAliPay.setTextColor(Color.parseColor("#ff333333"));
                tvWeChat.setTextColor(Color.parseColor("#ff999999"));
                fetchPayCode();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListeners() {
        super.initListeners();
        // Request data arrives as a Parcelable under "KEY_REQ_DATA"; without it only a toast is
        // shown and no code is fetched.
        reqInfo = getIntent().getParcelableExtra("KEY_REQ_DATA");

        if (reqInfo == null) {
            showToast("参数错误");
            return;
        }
        tvMoney.setText("¥" + reqInfo.getMoney());

        fetchPayCode();
    }

    private void queryPayStatus(UserScanCodeInfo codeInfo) {
        Map<String, Object> headMaps = new HashMap<>();
        headMaps.put("token", reqInfo.getToken());
        headMaps.put("storeid", reqInfo.getStoreid());

        Map<String, Object> paramMaps = new HashMap<>();
        // Status is queried by the transaction id returned with the code.
        paramMaps.put("id", codeInfo.getTransId());

        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
        disposables.add(
                pollDisposable = RetrofitClient.getInstance().createDefaultService()
                        .queryPayStatus(headMaps, paramMaps)
                        // re-query every 5 seconds while keepPolling is set
                        .repeatWhen(completions -> completions.flatMap(o -> {
                            // An empty inner observable ends the repeat, so polling stops at the
                            // next completion after keepPolling turns false.
                            if (keepPolling) {
                                return Observable.timer(5, TimeUnit.SECONDS);
                            }
                            return Observable.empty();
                        }))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            Log.d(TAG, info.toString());
                            // A response whose status is not 1 is ignored, and polling continues
                            // on the next cycle.
                            if (info.getStatus() == 1) {
                                QueryPayStatusInfo statusInfo = info.getData();
                                if ("00".equals(statusInfo.getRespCode())) {
                                    // "00" stops polling and reports success. "98" keeps polling.
                                    // Any other code reports failure.
                                    keepPolling = false;
                                    returnResult(1);
                                } else if ("98".equals(statusInfo.getRespCode())) {
                                    keepPolling = true;
                                } else {
                                    returnResult(0);
                                }
                            }
                        }, throwable -> {
                            // An error ends the stream, because repeatWhen resubscribes only on
                            // completion. It then reports failure with a toast.
                            Log.e(TAG, String.valueOf(throwable.getMessage()));
                            showToast("收款失败");
                            returnResult(0);
                        })
        );
    }

    /**
     * Returns result code 20006 with "1" or "0" under "sweep_code_collection", then closes the
     * screen.
     */
    private void returnResult(int isSuccess) {
        Intent intent = new Intent();
        intent.putExtra("sweep_code_collection", String.valueOf(isSuccess));
        setResult(20006, intent);
        finish();
    }
}
