/*
 * Hosts the store web page in an AgentWeb view and bridges it to native features. Web callbacks
 * for load progress and intercepted URLs become mHandler messages, and @Subscribe events drive
 * payment, photo upload results, status bar colour and sound playback; results go back to the page
 * through quickCallJs. A payment event stores mPayParam, posts a signed XML unified order with
 * Retrofit and, on a SUCCESS reply, signs a PayReq and passes it to the WX API. Later success or
 * fail events reuse the stored mPayParam. The first-open flag read in initView chooses between a
 * guide fragment and a timed foreground overlay, and onPause clears that flag.
 */
package com.vellevan.store.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseAgentWebActivity;
import com.vellevan.store.base.CheBianApplication;
import com.vellevan.store.base.ColorBean;
import com.vellevan.store.bean.AudioPlay;
import com.vellevan.store.bean.CameraParam;
import com.vellevan.store.bean.PayParam;
import com.vellevan.store.bean.PayResult;
import com.vellevan.store.bean.PreOrderInfo;
import com.vellevan.store.bean.TypeBean;
import com.vellevan.store.config.CbEvent;
import com.vellevan.store.config.Constants;
import com.vellevan.store.fragment.GuideFragment;
import com.vellevan.store.http.HttpRequest;
import com.vellevan.store.utils.InterceptorHelper;
import com.vellevan.store.utils.SoundPoolUtils;
import com.vellevan.store.utils.WxPayHelper;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeActivity extends BaseAgentWebActivity {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.layout_foreground)
    FrameLayout layoutForeground;

    /**
     * Read once in initView; while true, load progress is forwarded to the guide fragment and the
     * page is never sent cbAppStartType.
     */
    private boolean isFirst;
    private boolean isOk;

    private MiddlewareWebChromeBase mMiddleWareWebChrome;
    private MiddlewareWebClientBase mMiddleWareWebClient;

    /**
     * Last colour applied from a 10012 event; it starts empty, so any non-empty first colour is
     * applied.
     */
    private String mCruStatusBarColor = "";

    /**
     * Set by each 10020 event and read by the 10030/10040 cases and notifyOrderFail, so every
     * result reports the most recent payment request.
     */
    private PayParam mPayParam;
    /**
     * Generated for the unified order and reused when signing the PayReq, so both requests carry
     * the same nonce.
     */
    private String mNonceStr;
    private IWXAPI wxApi;

    SoundPoolUtils mSoundPoolUtils;

    /**
     * Built with the calling thread's looper during activity construction, so web callbacks that
     * post here have their UI work run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10010:
                    setStatusBarColor(10010);
                    break;
                case 10011:
                    setStatusBarColor(10011);
                    break;
                case 10009://网页加载
                    // obj is the boxed Integer posted by onProgressChanged.
                    int progress = (int) msg.obj;
                    if (isFirst) {
                        //这是第一次则通知GuidFragment更新他的进度条
                        EventBus.getDefault().post(new CbEvent(10009, progress));
                    } else if (progress == 100) {
                        //如果不是第一次打开，同时web page加载完成100%
                        //通过web api 通知前端page app可以使用了
                        TypeBean typeBean = new TypeBean("APP");
                        mAgentWeb.getJsAccessEntrace().quickCallJs("cbAppStartType", new Gson().toJson(typeBean));
                        hideForegroud();
                    }
                    break;
                case 10002:
                    // obj is a URL that InterceptorHelper.shouldOverride accepted in
                    // handleOverride.
                    InterceptorHelper.getInstance().handle(HomeActivity.this, (String) msg.obj);
                    break;
                case 10001:
                    hideForegroud();
                    break;
            }
            return false;
        }
    });

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Nullable
    @Override
    protected String getUrl() {
        // Base page loaded by the AgentWeb base class.
        return "http://dapp.store.example";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermission();
        initWX();
    }

    private void initWX() {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
    }

    /**
     * 申请应用必要权限
     */
    private void requestPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEachCombined merges the three results into one Permission, so granted is false if
        // any one is refused and the toast shows only once.
        rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (!permission.granted) {
                    showToast("权限被拒绝，可能会影响应用正常使用");
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        //从SharedPreferences中读取用户是否是首次启动app应用
        isFirst = CheBianApplication.getSpUtils().getBoolean("is_first_open", true);
        // The 10010 style is applied on both branches; only the foreground content differs.
        if (isFirst) {
            setStatusBarColor(10010);
            GuideFragment guideFragment = new GuideFragment();
            // The guide fragment fills the foreground layer and receives progress through 10009
            // events.
            getSupportFragmentManager().beginTransaction().add(R.id.layout_foreground, guideFragment).commit();
        } else {
            setStatusBarColor(10010);
            // The overlay is removed after 3000 ms even if the page has not finished; a 100%
            // progress message may remove it earlier.
            mHandler.sendEmptyMessageDelayed(10001, 3000);
        }
    }

    //动态修改状态栏
    private void setStatusBarColor(String color) {
        // Only the exact string "#1690ff" gets a solid bar with light text; any other value,
        // including case variants, falls back to the dark-font layout.
        if (color.equals("#1690ff")) {
            // Reset before each rebuild so settings from the previous style do not carry over.
            ImmersionBar.with(this).reset();
            ImmersionBar.with(this).statusBarColor(color)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            ImmersionBar.with(this).reset();
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    private void setStatusBarColor(int msgDisableImmersion) {
        // 10011 gives a colorPrimary bar with light text, 10010 gives dark text; any other code
        // changes nothing.
        if (msgDisableImmersion == 10011) {
            ImmersionBar.with(this).reset();
            ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        } else if (msgDisableImmersion == 10010) {
            ImmersionBar.with(this).reset();
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .init();
        }
    }


    //隐藏引导页Fragment
    private void hideForegroud() {
        // Makes repeated calls from the timer, 100% progress and 10001 events harmless.
        if (layoutForeground.getVisibility() == View.GONE) return;
        layoutForeground.removeAllViews();
        layoutForeground.setVisibility(View.GONE);
    }

    @Subscribe
    public void onReceiveCbEvent(CbEvent event) {
        switch (event.getCode()) {
            case 10001:
                hideForegroud();
                break;
            case 10020://支付
                mPayParam = (PayParam) event.getObject();
                // Kept in a field because the result arrives later as a separate 10030 or 10040
                // event.
                requestOrder(mPayParam);
                break;
            case 10003:
                showLoading();
                break;
            case 10004:
                dismissLoading();
                showToast(getString(R.string.photo_upload_file));
                break;
            case 10005: {
                dismissLoading();
                CameraParam cameraParam = (CameraParam) event.getObject();
                showToast(getString(R.string.photo_upload_ok));
                mAgentWeb.getJsAccessEntrace().quickCallJs("cbStorePicUploadResult", new Gson().toJson(cameraParam));
                break;
            }
            case 10030: {
                // The order number is upper-cased the same way as out_trade_no in requestOrder, so
                // the page receives the number that was sent in the order.
                PayResult result = new PayResult(mPayParam.getOrderno().toUpperCase(), "success", mPayParam.getType());
                mAgentWeb.getJsAccessEntrace().quickCallJs("cbStorePayResult", new Gson().toJson(result));
                break;
            }
            case 10040: {
                PayResult result = new PayResult(mPayParam.getOrderno().toUpperCase(), "fail", mPayParam.getType());
                mAgentWeb.getJsAccessEntrace().quickCallJs("cbStorePayResult", new Gson().toJson(result));
                break;
            }
            case 10012: {
                ColorBean colorBean = (ColorBean) event.getObject();
                // A repeated colour is skipped so ImmersionBar is not rebuilt needlessly.
                if (mCruStatusBarColor.equals(colorBean.getColor())) {
                    return;
                }
                this.mCruStatusBarColor = colorBean.getColor();
                setStatusBarColor(mCruStatusBarColor);
                break;
            }
            case 10013: {
                AudioPlay audioPlay = (AudioPlay) event.getObject();
                if (mSoundPoolUtils == null) {
                    mSoundPoolUtils = SoundPoolUtils.getInstance(this);
                }
                // The type string is parsed as an int; a non-numeric value throws
                // NumberFormatException here.
                mSoundPoolUtils.playAudio(Integer.valueOf(audioPlay.getType()));
                break;
            }
        }
    }

    /**
     * Builds the unified-order XML from payParam, posts it, then either starts the in-app payment
     * or reports failure to the page.
     */
    private void requestOrder(PayParam payParam) {
        showLoading();
        mNonceStr = WxPayHelper.randomString(15);
        Map<String, String> xmlMap = new HashMap<>();
        xmlMap.put("appid", Constants.WX_APP_ID);
        xmlMap.put("mch_id", Constants.WX_MCH_ID);
        xmlMap.put("nonce_str", mNonceStr);
        xmlMap.put("body", "门店管家-购买");
        xmlMap.put("out_trade_no", payParam.getOrderno().toUpperCase());
        xmlMap.put("sign_type", "MD5");
        xmlMap.put("total_fee", WxPayHelper.yuanToFen(payParam.getAmount()));
        xmlMap.put("spbill_create_ip", WxPayHelper.getLocalIp(true));
        xmlMap.put("notify_url", Constants.WX_NOTIFY_URL);
        xmlMap.put("trade_type", "APP");
        // The sign is computed over every entry put so far, so it must come last; any field added
        // after this line would not be covered by it.
        xmlMap.put("sign", WxPayHelper.createSign(xmlMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/xml"), WxPayHelper.mapToXml(xmlMap));

        // No converter is registered, so the reply is read as a raw ResponseBody and parsed from
        // XML below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.WX_ORDER_URL).build();
        HttpRequest request = retrofit.create(HttpRequest.class);

        Call<ResponseBody> requestCall = request.getWxOrder(body);
        requestCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                try {
                    // body() is null for a non-2xx reply; the resulting exception is caught below
                    // and reported as a failed order.
                    String string = response.body().string();
                    PreOrderInfo preOrderInfo = WxPayHelper.convertXmlToPreOrder(string);
                    // Payment starts only when both return_code and result_code are SUCCESS; any
                    // other combination counts as failure.
                    if ("SUCCESS".equals(preOrderInfo.getReturn_code()) && "SUCCESS".equals(preOrderInfo.getResult_code())) {
                        requestWXPay(preOrderInfo.getPrepay_id());
                    } else {
                        notifyOrderFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyOrderFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                notifyOrderFail();
                Log.v("HomeActivity", "微信支付下单请求失败");
            }
        });
    }

    private void notifyOrderFail() {
        showToast(getString(R.string.order_fail));
        // Sends the same cbStorePayResult callback as the 10040 case, so the page sees one fail
        // shape for every failure path.
        PayResult result = new PayResult(mPayParam.getOrderno().toUpperCase(), "fail", mPayParam.getType());
        mAgentWeb.getJsAccessEntrace().quickCallJs("cbStorePayResult", new Gson().toJson(result));
    }

    /**
     * Assembles the payment request from the prepay id and the nonce from requestOrder, signs it
     * and hands it to the WX API.
     */
    private void requestWXPay(String prepayId) {
        PayReq req = new PayReq();
        req.appId = Constants.WX_APP_ID;
        req.partnerId = Constants.WX_MCH_ID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = mNonceStr;
        // Seconds, not milliseconds: e.g. 5999 ms becomes "5".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        Map<String, String> xmlMap = new HashMap<>();
        xmlMap.put("appid", req.appId);
        xmlMap.put("partnerid", req.partnerId);
        xmlMap.put("prepayid", req.prepayId);
        xmlMap.put("package", req.packageValue);
        xmlMap.put("noncestr", mNonceStr);
        xmlMap.put("timestamp", req.timeStamp);
        // The signature uses the lower-case key names listed above, which differ from the PayReq
        // field names, over the same six values.
        req.sign = WxPayHelper.createSign(xmlMap);
        wxApi.sendReq(req);
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return container;
    }

    @NonNull
    @Override
    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        this.mMiddleWareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress change posts its own message with a 300 ms delay, so the handler
                // may see values such as 10, 60, 100 in order.
                Message msg = new Message();
                msg.what = 10009;
                msg.obj = newProgress;
                mHandler.sendMessageDelayed(msg, 300);
                super.onProgressChanged(view, newProgress);
            }
        };
        return this.mMiddleWareWebChrome;
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        this.mMiddleWareWebClient = new MiddlewareWebClientBase() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //api < 21
                if (InterceptorHelper.getInstance().shouldIntercept(url)) {
                    // An empty response with null MIME type, encoding and stream blocks the
                    // resource from loading.
                    return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The URL is lower-cased before the check here, while the older overload above
                // passes it unchanged.
                String url = request.getUrl().toString().toLowerCase();
                Log.v("==Intercept url====", "url=====> " + url);
                if (InterceptorHelper.getInstance().shouldIntercept(url)) {
                    return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString().toLowerCase();
                Log.v("==ShouldOverride==", "===url===>" + url);
                // Returning true stops the WebView from loading a URL that handleOverride has
                // taken over.
                if (handleOverride(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("==ShouldOverride==", "===url===>" + url);
                if (handleOverride(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        return this.mMiddleWareWebClient;
    }

    /**
     * Accepted URLs are not handled inline but posted as message 10002, so
     * InterceptorHelper.handle runs on the handler's thread.
     */
    private boolean handleOverride(String url) {
        if (InterceptorHelper.getInstance().shouldOverride(url)) {
            Message msg = new Message();
            msg.what = 10002;
            msg.obj = url;
            mHandler.sendMessage(msg);
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on the first pause, so every later launch skips the guide and uses the timed
        // overlay instead.
        CheBianApplication.getSpUtils().putBoolean("is_first_open", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The sound pool exists only if a 10013 event arrived.
        if (mSoundPoolUtils != null) mSoundPoolUtils.onDestory();
    }

    /**
     * Time of the last back press that showed the exit prompt.
     */
    long lastclicktime = 0L;

    @Override
    public void onBackPressed() {
        // Web history is walked first; the exit check runs only when the page cannot go back.
        if (!mAgentWeb.back()) {
            long clicktime = System.currentTimeMillis();
            // Two presses within 2000 ms exit: press at 0 shows the toast, at 1500 exits, at 2500
            // would show the toast again.
            if (clicktime - lastclicktime > 2000) {
                this.lastclicktime = clicktime;
                showToast("再点一次退出");
            } else {
                super.onBackPressed();
            }
        }
    }
}
