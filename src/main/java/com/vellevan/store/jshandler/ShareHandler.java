/*
 * Bridge handler that shares a web link through the UMeng share board. The link is built from the
 * title, thumbnail, summary and URL in the page's JSON, and the page gets no callback.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.vellevan.store.bean.ShareParam;
import com.vellevan.store.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareHandler extends BaseHandler {

    public ShareHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        ShareParam shareParam = gson.fromJson(data, ShareParam.class);
        // A null or empty link stops here with a toast, before any share media is built.
        if (TextUtils.isEmpty(shareParam.getShareurl())) {
            ToastUtils.show(activity, "分享链接为空");
            return;
        }
        UMWeb web = new UMWeb(shareParam.getShareurl());
        web.setTitle(shareParam.getTitle());//标题
        web.setThumb(new UMImage(activity, shareParam.getThumbnail()));
        web.setDescription(shareParam.getSummary());

        // The board shows a title but no cancel button and no page indicator.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享至");
        config.setCancelButtonVisibility(false);
        config.setIndicatorVisibility(false);
        // Only the three WeChat destinations are offered.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web)
                .open(config);
    }
}
