/*
 * Share callback that ignores every event (start, result, error and cancel), so a share action can
 * be given a listener without reacting to any outcome.
 */
package com.vellevan.store.fragment.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class EmptyShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
    }
}
