/*
 * Static helpers for two outbound calls: building, signing and sending a WeChat pay request, and
 * opening a share board for a web page. The pay request's fields are copied into a map keyed by
 * lowercase parameter names, and the signature is computed by WxPayHelper over that map before
 * sending.
 */
package com.vellevan.store.fragment.share;

import android.app.Activity;

import com.vellevan.store.config.AppConfig;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.bean.ShareParam;
import com.vellevan.store.utils.WxPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.HashMap;
import java.util.Map;

public class ShareHelper {


    public static void sendPayRequest(IWXAPI wxApi, String prepayId, String noncestr) {
        PayReq req = new PayReq();
        req.appId = AppConfig.wxAppId;
        req.partnerId = AppConfig.qqAppId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = noncestr;
        // Seconds since epoch, as the pay request uses; for example, 12345678 ms becomes 12345.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        // The map is filled from req after every field is set, so the signed values are exactly
        // the ones sent.
        Map<String, String> map = new HashMap<>();
        map.put("appid", req.appId);
        map.put("partnerid", req.partnerId);
        map.put("prepayid", req.prepayId);
        map.put("package", req.packageValue);
        map.put("noncestr", req.nonceStr);
        map.put("timestamp", req.timeStamp);
        String sign = WxPayHelper.createSign(map);

        req.sign = sign;
        wxApi.sendReq(req);
    }

    public static void shareWebPage(Activity activity, EventMessage message) {
        // The message data must be a ShareParam; any other type throws ClassCastException here.
        ShareParam param = (ShareParam) message.getData();
        UMWeb web = new UMWeb(param.getShareurl());
        web.setTitle(param.getTitle());
        web.setThumb(new UMImage(activity, param.getThumbnail()));
        web.setDescription(param.getSummary());
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享至");
        config.setCancelButtonVisibility(false);
        config.setIndicatorVisibility(false);
        // The board offers only the three WeChat targets, chat, moments and favorites, and share
        // outcomes go to a listener that ignores them.
        ShareAction action = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web).setCallback(new EmptyShareListener());
        // Opens the board with the configured title, no cancel button and no page indicator.
        action.open(config);
    }

}
