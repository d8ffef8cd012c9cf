/*
 * Receives the share SDK's start, result, error and cancel callbacks for the mini-program QR-code
 * activity. All four bodies are empty, so no share outcome changes the screen.
 */
package com.vellevan.store.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MiniProgramShareListener implements UMShareListener {
    final MiniProgramQrCodeActivity activity;

    MiniProgramShareListener(MiniProgramQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
