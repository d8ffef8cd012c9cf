// Stand-in for Umeng's ShareAction (com.umeng.socialize): hands the link or image to the system share sheet instead of the WeChat SDK.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;
import java.io.IOException;

/**
 * Sends the media with Intent.ACTION_SEND wrapped in a chooser: an image as a stream through the
 * app's FileProvider (authority package + ".fileProvider"), a link as text "title\nlink". The
 * listener hears onStart and then onResult once the sheet is up, or onError when it can't be.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the platform set, or else to the first of the display list. */
    public void open(ShareBoardConfig config) {
        SHARE_MEDIA target = platform != null ? platform : (displayList.length > 0 ? displayList[0] : null);
        send(target, config != null ? config.getTitleText() : null);
    }

    public void share() {
        send(platform, null);
    }

    private void send(SHARE_MEDIA target, String chooserTitle) {
        if (callback != null) {
            callback.onStart(target);
        }
        try {
            Intent intent = buildIntent();
            activity.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (IOException | ActivityNotFoundException | IllegalStateException e) {
            if (callback != null) {
                callback.onError(target, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(target);
        }
    }

    private Intent buildIntent() throws IOException {
        if (media == null) {
            throw new IllegalStateException("Nothing to share");
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = media instanceof UMImage ? ((UMImage) media).asFileImage() : null;
        if (file != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, toUri(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        String title = media.getTitle();
        String link = media.toUrl();
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? link : title + "\n" + link);
        return intent;
    }

    private Uri toUri(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            // No provider covers the file, as under a test host.
            return Uri.fromFile(file);
        }
    }
}
