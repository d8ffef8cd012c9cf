/*
 * Takes a payment by scanning a code. The request arrives as a Parcelable extra, and a(String)
 * sends the decoded string, with the order id and merchant number, to one of three receipt
 * endpoints chosen by the request's type. A reply with code "98" switches to repeated status
 * queries until a final code arrives. Payment outcomes end in finishWithResult, which returns 1 or
 * 0 as a string with result code 20006. The tv_cut_qr_code button hands the same request to
 * QrCodeActivity and passes its outcome back the same way.
 */
package com.vellevan.store.activity.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsSweepCodeCollectionReqInfo;
import com.vellevan.store.bean.QueryPayStatusInfo;
import com.vellevan.store.bean.ResponseInfo;
import com.vellevan.store.bean.ScanReceiptsInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.network.PaymentApi;
import com.jaeger.library.c;

import io.reactivex.A;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.q;

public class SweepCodeCollectionActivity extends BaseActivity
        implements QRCodeView.a_2 {

    private final String TAG = "SweepCodeCollection";

    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.tv_money_tip)
    TextView tvMoneyTip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cut_qr_code)
    TextView tvCutQrCode;
    @BindView(R.id.zxing_view)
    ZXingView zxingView;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    /**
     * Read from the REQ_DATA_KEY extra in initData. a(String) reads its order id, merchant number
     * and type, and the same object is forwarded to QrCodeActivity.
     */
    private JsSweepCodeCollectionReqInfo reqInfo;
    /**
     * Starts true, so the first tv_light tap calls zxingView.h() and the next calls c(). Each tap
     * flips it, so the two calls alternate after that.
     */
    private boolean torchOn = true;

    /**
     * The repeat handler in pollPayStatus checks this each time a status query completes. The "00"
     * branch clears it before finishing, and a "98" reply leaves it true.
     */
    private boolean keepPolling = true;

    /**
     * Used both to read the incoming request and to hand it to QrCodeActivity, so both screens
     * share this key.
     */
    public static final String REQ_DATA_KEY = "KEY_REQ_DATA";

    @OnClick({R.id.tv_light, R.id.tv_cut_qr_code, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_light:
                if (torchOn) {
                    zxingView.h();
                } else {
                    zxingView.c();
                }
                torchOn = !torchOn;
                break;
            case R.id.tv_cut_qr_code:
                // The same zxingView.n() call that onStop makes, issued before the other screen
                // opens.
                zxingView.n();
                Intent intent = new Intent(this, QrCodeActivity.class);
                intent.putExtra(REQ_DATA_KEY, reqInfo);
                disposables.b(q.a(this).a(intent)
                        .subscribe(result -> {
                            // 20006 is the code finishWithResult passes to setResult. The
                            // "sweep_code_collection" extra is parsed as an integer and passed
                            // through this screen's own finishWithResult, so the caller gets the
                            // number unchanged.
                            if (20006 == result.c()) {
                                String resultCode = result.a()
                                        .getStringExtra("sweep_code_collection");
                                finishWithResult(Integer.parseInt(resultCode));
                            }

                        }, throwable -> Log.e(TAG, String.valueOf(throwable.getMessage()))));
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        super.initData();
        // Every later step reads reqInfo. A missing extra shows a toast here and closes the
        // screen.
        reqInfo = getIntent().getParcelableExtra(REQ_DATA_KEY);
        if (reqInfo == null) {
            showToast("传递参数错误");
            finish();
            return;
        }
        // The amount string is shown as given after the prefix, e.g. a money value of "12.50"
        // appears as "¥ 12.50".
        tvMoney.setText("¥ " + reqInfo.getMoney());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep_code_collection;
    }

    @Override
    protected void initView() {
        c.a(this,
                0, clContent);
        c.c(this);
        zxingView.setDelegate(this);
        zxingView.getScanBoxView()
                .setOnlyDecodeScanBoxArea(true);
        zxingView.b();
        zxingView.a(BarcodeType.TWO_DIMENSION, null);
    }

    @Override
    public void a(String s) {
        Log.d(TAG, s);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);

        // authCode carries the decoded string s unchanged. orderId and merchantNo come from the
        // request set in initData.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderId", reqInfo.getOrderId());
        stringMap.put("merchantNo", reqInfo.getMerchantNo());
        stringMap.put("authCode", s);

        PaymentApi api = ApiManager.getInstance()
                .getPaymentApi();

        // The request depends on the payment type code
        A<ResponseInfo<ScanReceiptsInfo>> response = null;
        // Type "1", "2" and "3" select scanReceiptsTypeOne, scanReceiptsTypeTwo and
        // scanReceiptsTypeThree, and all three take the same map.
        switch (reqInfo.getType()) {
            case "1":
                response = api.scanReceiptsTypeOne(stringMap);
                break;
            case "2":
                response = api.scanReceiptsTypeTwo(stringMap);
                break;
            case "3":
                response = api.scanReceiptsTypeThree(stringMap);
                break;
        }

        // showLoading runs on subscribe. On success, hiding it is left to handleReceiptResponse. A
        // failed request hides it and returns 0.
        disposables.b(response.subscribeOn(io.reactivex.h.b_2.b())
                .observeOn(io.reactivex.android.b.b_2.a())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(info -> {
                    Log.d(TAG, info.toString());
                    handleReceiptResponse(info);

                }, throwable -> {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    hideLoading();
                    finishWithResult(0);
                }));
    }

    /**
     * Only status 1 with non-null data and respCode "00" returns 1. "98" starts polling with
     * loading still shown. Any other code shows respMsg and returns 0, and a non-1 status or
     * missing data returns 0 without a toast.
     */
    private void handleReceiptResponse(final ResponseInfo<ScanReceiptsInfo> info) {
        if (info.getStatus() == 1) {
            ScanReceiptsInfo data = info.getData();
            if (data != null) {
                if ("00".equals(data.getRespCode())) {
                    showToast(data.getRespMsg());
                    hideLoading();
                    finishWithResult(1);
                } else if ("98".equals(data.getRespCode())) {
                    pollPayStatus(data);

                } else {
                    showToast(data.getRespMsg());
                    hideLoading();
                    finishWithResult(0);
                }
            } else {
                hideLoading();
                finishWithResult(0);
            }

        } else {
            hideLoading();
            finishWithResult(0);
        }
    }

    /**
     * Stores the outcome as a string under "sweep_code_collection", e.g. 1 becomes "1", with
     * result code 20006. The tv_cut_qr_code handler reads replies in this same shape.
     */
    private void finishWithResult(int result) {
        Intent intent = new Intent();
        intent.putExtra("sweep_code_collection", String.valueOf(result));
        setResult(20006, intent);
        finish();
    }

    /**
     * Only logs the flag it receives.
     */
    @Override
    public void a(boolean isBrightBefore) {
        Log.d(TAG, "onCameraAmbientBrightnessChanged: " + isBrightBefore);
    }

    @Override
    public void l() {
        showToast("打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so coming back from QrCodeActivity or the background repeats k() and
        // m().
        zxingView.k();
        zxingView.m();
    }

    @Override
    protected void onStop() {
        super.onStop();
        zxingView.n();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingView.g();
    }

    // Repeats the status query every 5 seconds while the payment is still pending
    private void pollPayStatus(ScanReceiptsInfo info) {
        // The query is keyed by the receipt reply's transId under "id".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("id", info.getTransId());
        disposables.b(ApiManager.getInstance()
                .getPaymentApi()
                .queryPayStatus(stringMap)
                .repeatWhen(objectA -> objectA.flatMap(object -> {
                    // keepPolling is read here after each completed query. When it is false, no
                    // timer is returned.
                    if (keepPolling) {
                        return A.timer(5,
                                TimeUnit.SECONDS);
                    } else {
                        return A.empty();
                    }
                }))
                .subscribeOn(io.reactivex.h.b_2.b())
                .observeOn(io.reactivex.android.b.b_2.a())
                .subscribe(response -> {
                    Log.d(TAG, response.toString());
                    // A status other than 1 takes no branch and leaves keepPolling as it was.
                    if (response.getStatus() == 1) {
                        QueryPayStatusInfo data = response.getData();
                        // "00" returns 1, "98" keeps polling, and any other code returns 0 at
                        // once.
                        if ("00".equals(data.getRespCode())) {
                            keepPolling = false;
                            finishWithResult(1);
                        } else if ("98".equals(data.getRespCode())) {
                            keepPolling = true;
                        } else {
                            finishWithResult(0);
                        }
                    }

                }, throwable -> {
                    // A failed query hides the loading shown since the receipt request and returns
                    // 0. Otherwise hideLoading here runs only when the repeating stream completes.
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    hideLoading();
                    finishWithResult(0);

                }, () -> hideLoading()));

    }
}
