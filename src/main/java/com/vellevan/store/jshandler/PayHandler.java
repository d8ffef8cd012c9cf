/*
 * Bridge handler for WeChat Pay from the page. handler places a unified order through
 * requestPrepay, whose reply goes to PreOrderCallback. That callback uses this handler's wxApi and
 * the same nonce to call sendPayRequest, which signs a PayReq and hands it to the WeChat app.
 * Separately, when hosted by MainActivity, handler waits for the first value from the result
 * subject and reports it to the page with the upper-cased order number and type.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.bean.PayParam;
import com.vellevan.store.bean.PayResult;
import com.vellevan.store.config.AppConfig;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.network.ApiService;
import com.vellevan.store.utils.WxPayHelper;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class PayHandler extends BaseHandler {
    /**
     * Created once per handler with the app id; PreOrderCallback reads it to send the payment
     * request.
     */
    IWXAPI wxApi;

    public PayHandler(Activity activity) {
        super(activity);
        wxApi = WXAPIFactory.createWXAPI(activity, AppConfig.wxAppId);
    }

    @Override
    @SuppressLint("CheckResult")
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        // 11021 goes out before the order request; 11022 is posted only from the result
        // subscription, so it depends on a MainActivity host.
        EventBus.getDefault().post(new EventMessage(11021, null));
        PayParam payParam = gson.fromJson(data, PayParam.class);
        // The order is requested before the host check, so it is placed even when no result will
        // be reported.
        requestPrepay(payParam);
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }

        MainActivity hostActivity = (MainActivity) activity;
        PayResult param = new PayResult();
        param.setOrderNo(payParam.getOrderNo().toUpperCase());
        param.setType(payParam.getType());
        // take(1) reports a single result and then ends the subscription.
        hostActivity.getResultSubject()
                .take(1)
                .subscribe(result -> {
                    param.setStatus(result);
                    callBackFunction.onCallBack(gson.toJson(param));
                    EventBus.getDefault().post(new EventMessage(11022, null));
                }, throwable -> {
                    EventBus.getDefault().post(new EventMessage(11022, null));
                });
    }

    // Places a WeChat Pay unified order; the callback then opens the payment.
    private void requestPrepay(PayParam param) {
        // The same 15-character nonce is passed on to PreOrderCallback and reused in the
        // client-side signature.
        String nonceStr = WxPayHelper.randomString(15);
        Map<String, String> params = new HashMap<>();
        params.put("appid", AppConfig.wxAppId);
        params.put("mch_id", AppConfig.qqAppId);
        params.put("nonce_str", nonceStr);
        params.put("body", "示例店铺-购买");
        params.put("out_trade_no", param.getOrderNo().toUpperCase());
        params.put("sign_type", "MD5");
        params.put("total_fee", WxPayHelper.yuanToFen(String.valueOf(param.getAmount())));
        params.put("spbill_create_ip", WxPayHelper.getLocalIp(true));
        params.put("notify_url", AppConfig.wxPayCallbackUrl);
        params.put("trade_type", "APP");
        // The signature covers every entry put before it, so any new parameter must be added above
        // this line.
        params.put("sign", WxPayHelper.createSign(params));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/xml"), WxPayHelper.mapToXml(params));
        // A fresh Retrofit with no converter, so the reply arrives as a raw ResponseBody that
        // PreOrderCallback parses as XML.
        new Retrofit.Builder().baseUrl(AppConfig.wxPayBaseUrl)
                .build()
                .create(ApiService.class)
                .unifiedOrder(requestBody)
                .enqueue(new PreOrderCallback(this, nonceStr));
    }

    /**
     * Static so that PreOrderCallback can call it with the handler's wxApi once a prepay id is
     * known.
     */
    public static void sendPayRequest(IWXAPI wxApi, String prepayId, String nonceStr) {
        PayReq req = new PayReq();
        //应用APPID
        req.appId = AppConfig.wxAppId;
        //商户号
        req.partnerId = AppConfig.qqAppId;
        //预支付交易返回的prepay
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        //随机串
        req.nonceStr = nonceStr;
        //时间戳
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        // The client signature uses lowercase keys that differ from PayReq's field names;
        // timeStamp above is whole seconds, so 1234567 ms becomes "1234".
        Map<String, String> params = new HashMap<>();
        params.put("appid", req.appId);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("package", req.packageValue);
        params.put("noncestr", nonceStr);
        params.put("timestamp", req.timeStamp);

        req.sign = WxPayHelper.createSign(params);
        wxApi.sendReq(req);
    }
}
