/*
 * Scans a two-dimensional code with the camera and submits its text as authCode for the order in
 * the JsSweepCodeCollectionReqInfo extra. The type in reqInfo picks one of three endpoints;
 * respCode "00" succeeds, and "98" hands off to queryPayStatus, which re-queries every five
 * seconds until a final code. Every payment outcome returns result code 20006 with "1" or "0"
 * through finishWithResult. Switching to QrCodeActivity relays that screen's 20006 result back the
 * same way.
 */
package com.vellevan.store.activity;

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
import com.vellevan.store.network.ApiService;
import com.vellevan.store.network.RetrofitClient;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.RxActivityResult;

public class SweepCodeCollectionActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Intent extra key for the parcelable request; the cut-to-QR branch writes the same literal
     * "KEY_REQ_DATA" when forwarding reqInfo to QrCodeActivity.
     */
    public static final String REQ_DATA_KEY = "KEY_REQ_DATA";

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

    private final String TAG = "SweepCodeCollection";
    /**
     * True means the next tap on tv_light opens the flashlight, and false means it closes it; the
     * value flips after every tap.
     */
    private boolean torchOn = true;
    /**
     * Read by queryPayStatus's repeatWhen after each poll completes: true schedules another query
     * in five seconds, while false ends the repeat and with it the whole stream.
     */
    private boolean polling = true;

    /**
     * Stays null when the extra is missing, and onScanQRCodeSuccess then ignores every scan.
     */
    private JsSweepCodeCollectionReqInfo reqInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep_code_collection;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingView.onDestroy();
    }

    /**
     * The camera and decoding restart each time the screen becomes visible, pairing with
     * stopCamera in onStop; this also resumes scanning after a return from QrCodeActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        zxingView.stopCamera();
    }

    @OnClick({R.id.iv_back, R.id.tv_cut_qr_code, R.id.tv_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cut_qr_code:
                // Scanning stops before the hand-off so that no code is decoded behind
                // QrCodeActivity; onStart restarts it if the user comes back.
                zxingView.stopCamera();
                Intent intent = new Intent(this, QrCodeActivity.class);
                intent.putExtra("KEY_REQ_DATA", reqInfo);
                disposables.add(
                        RxActivityResult.on(this).startIntent(intent)
                        .subscribe(result -> {
                            // Only a 20006 result is relayed: its "sweep_code_collection" string
                            // is parsed and re-sent, so "1" becomes 1 and is written back as "1".
                            // A missing or non-numeric extra makes parseInt throw, which RxJava
                            // routes to logError, leaving this screen open.
                            if (20006 == result.resultCode()) {
                                Intent data = result.data();
                                String action = data.getStringExtra("sweep_code_collection");
                                finishWithResult(Integer.parseInt(action));
                            }
                        }, this::logError)
                );
                break;
            case R.id.tv_light:
                if (torchOn) {
                    zxingView.openFlashlight();
                } else {
                    zxingView.closeFlashlight();
                }
                torchOn = !torchOn;
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initListeners() {
        super.initListeners();
        // Without the extra a toast is shown and the amount stays unset, but the screen remains
        // open with scans ignored.
        reqInfo = getIntent().getParcelableExtra(REQ_DATA_KEY);
        if (reqInfo == null) {
            showToast("传递参数错误");
            return;
        }
        // A money value of "12.50" produces "¥ 12.50"; the value is shown as given, without
        // formatting.
        tvMoney.setText("¥ " + reqInfo.getMoney());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, clContent);
        StatusBarUtil.setLightMode(this);

        zxingView.setDelegate(this);

        // Decoding is limited to the scan box in QR style, and setType with TWO_DIMENSION and null
        // hints restricts it to 2D codes.
        zxingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);

        zxingView.changeToScanQRCodeStyle();

        zxingView.setType(BarcodeType.TWO_DIMENSION, null);
    }

    /**
     * Each decoded code triggers a 200 ms vibration, then a request with token and storeid headers
     * and a body of orderId, merchantNo and the scanned text as authCode.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d(TAG, "onScanQRCodeSuccess");
        if (reqInfo == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);

        Map<String, String> header = new HashMap<>();
        header.put("token", reqInfo.getToken());
        header.put("storeid", reqInfo.getStoreid());

        Map<String, String> body = new HashMap<>();
        body.put("orderId", reqInfo.getOrderId());
        body.put("merchantNo", reqInfo.getMerchantNo());
        body.put("authCode", result);

        ApiService service = RetrofitClient.getInstance().createDefaultService();
        Observable<ResponseInfo<ScanReceiptsInfo>> observable = null;
        // Type "1", "2" or "3" chooses the endpoint; any other type finishes with status 0 without
        // sending a request.
        switch (reqInfo.getType()) {
            case "1":
                observable = service.getMerScanCode(header, body);
                break;
            case "2":
                observable = service.getMerScanCodeAccount(header, body);
                break;
            case "3":
                observable = service.getDiscountPackCard(header, body);
                break;
            default:
                finishWithResult(0);
                return;
        }
        disposables.add(
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(responseInfo -> {
                    Log.d(TAG, responseInfo.toString());
                    handleResponse(responseInfo);
                }, e -> {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                    dismissDialog();
                    finishWithResult(0);
                })
        );
    }

    /**
     * Only status 1 with non-null data is inspected: "00" shows the message and finishes with 1,
     * "98" starts polling, and other codes show the message and finish with 0. A non-1 status or
     * null data finishes with 0 and shows no toast.
     */
    private void handleResponse(ResponseInfo<ScanReceiptsInfo> responseInfo) {
        if (responseInfo.getStatus() == 1) {
            ScanReceiptsInfo data = responseInfo.getData();
            if (data != null) {
                if ("00".equals(data.getRespCode())) {
                    showToast(data.getRespMsg());
                    dismissDialog();
                    finishWithResult(1);
                } else if("98".equals(data.getRespCode())) {
                    queryPayStatus(data);
                } else {
                    showToast(data.getRespMsg());
                    dismissDialog();
                    finishWithResult(0);
                }
            } else {
                dismissDialog();
                finishWithResult(0);
            }
        } else {
            dismissDialog();
            finishWithResult(0);
        }
    }

    /**
     * Every payment outcome ends here with result code 20006 and the status as a string under
     * "sweep_code_collection", so 1 becomes "1"; the cut-to-QR branch reads the same key and code
     * back from QrCodeActivity.
     */
    private void finishWithResult(int status) {
        Intent intent = new Intent();
        intent.putExtra("sweep_code_collection", String.valueOf(status));
        setResult(20006, intent);

        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

    /**
     * Polls using the transId from the "98" reply. For example, a query at 0 s returns "98", the
     * request completes, and repeatWhen waits 5 s and resubscribes; a "00" at 5 s sets polling to
     * false and finishes with 1, and the next completion maps to empty, so onComplete dismisses
     * the dialog.
     */
    private void queryPayStatus(ScanReceiptsInfo receiptsInfo) {
        Map<String, String> header = new HashMap<>();
        header.put("token", reqInfo.getToken());
        header.put("storeid", reqInfo.getStoreid());

        Map<String, String> body = new HashMap<>();
        body.put("id", receiptsInfo.getTransId());

        ApiService service = RetrofitClient.getInstance().createDefaultService();
        disposables.add(
                service.queryPayStatus(new HashMap<>(header), new HashMap<>(body))
                        // re-query every 5 seconds while the payment is still pending
                        .repeatWhen(objectFlowable ->
                                objectFlowable.flatMap(o ->
                                        polling ? Observable.timer(5L, TimeUnit.SECONDS) : Observable.empty()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseInfo -> {
                                Log.d(TAG, responseInfo.toString());
                                // A status other than 1 is skipped without touching polling, so
                                // while polling is true the query repeats in five seconds.
                                if (responseInfo.getStatus() == 1) {
                                    QueryPayStatusInfo queryPayStatusInfo = responseInfo.getData();
                                    if ("00".equals(queryPayStatusInfo.getRespCode())) {
                                        polling = false;
                                        dismissDialog();
                                        finishWithResult(1);
                                    } else if ("98".equals(queryPayStatusInfo.getRespCode())) {
                                        polling = true;
                                    } else {
                                        dismissDialog();
                                        finishWithResult(0);
                                    }
                                }
                        }, e -> {
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            dismissDialog();
                            finishWithResult(0);
                        }, this::dismissDialog)
        );
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        Log.d(TAG, "onCameraAmbientBrightnessChanged: " + isDark);
    }

    /**
     * Error consumer for the QrCodeActivity result; it only logs, so this screen stays open after
     * such a failure.
     */
    public void logError(Throwable throwable) throws Exception {
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }
}
