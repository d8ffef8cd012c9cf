/*
 * Retrofit callback for the unified order placed by PayHandler. A reply whose return_code and
 * result_code are both "SUCCESS" leads to sendPayRequest with the prepay id and the nonce kept
 * here; every other outcome posts EventMessage 10040.
 */
package com.vellevan.store.jshandler;

import android.util.Log;

import com.vellevan.store.R;
import com.vellevan.store.bean.PreOrderInfo;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.utils.WxPayHelper;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PreOrderCallback implements Callback<ResponseBody> {
    final PayHandler owner;
    final String nonceStr;

    PreOrderCallback(PayHandler payHandler, String nonce) {
        owner = payHandler;
        nonceStr = nonce;
    }

    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A network failure also shows the order-failed toast, which the parse-failure path does
        // not.
        owner.showToast(owner.activity.getString(R.string.order_fail));
        Log.v("HomeActivity", "微信支付下单请求失败");
        EventBus.getDefault().post(new EventMessage(10040, null));
    }

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null body or unparsable XML throws and lands in the catch, which falls through to the
        // 10040 post.
        try {
            String string = response.body().string();
            PreOrderInfo preOrderInfo = WxPayHelper.convertXmlToPreOrder(string);
            if ("SUCCESS".equals(preOrderInfo.getReturn_code()) && "SUCCESS".equals(preOrderInfo.getResult_code())) {
                PayHandler.sendPayRequest(owner.wxApi, preOrderInfo.getPrepay_id(), nonceStr);
                // Returning here is the only way to skip the 10040 post.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // no order was placed, so nothing is paid: the page hears "fail" as from WeChat's answer
        EventBus.getDefault().post(new EventMessage(10040, null));

    }
}
