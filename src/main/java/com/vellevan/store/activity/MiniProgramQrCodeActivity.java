/*
 * Shows a store's mini-program code and lets the user either share a web link or save a composed
 * poster to the photo album. initView reads the share info from the intent, requests the code info
 * from the server, stores the result in qrCodeInfo and loads the code image into ivQrCode.
 * saveQrCodeToAlbum later reads qrCodeInfo on an IO thread, draws the store name and the code over
 * the downloaded background, writes the bitmap to a file and registers it with the media store.
 * Clicks that the view binding installs arrive in onViewClicked, which dispatches to finish, share
 * or save.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsWxQrCode;
import com.vellevan.store.bean.WxQrCodeInfo;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * 小程序二维码
 */

public class MiniProgramQrCodeActivity extends BaseActivity {

    /**
     * Intent extra key for the parcelable JsWxQrCode. initView dereferences the result
     * immediately, so callers must always supply it.
     */
    public static final String EXTRA_DATE = "key_date";
    private static final String TAG = "MiniProgramQrCode";

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_save_image)
    Button btnSaveImage;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Read from the intent in initView; supplies the store id for the request and the link, title,
     * thumbnail and summary for sharing.
     */
    private JsWxQrCode shareInfo;
    /**
     * Null until a status-1 response arrives; the save task reads it on a background thread, so a
     * save before then ends in the observable's error path.
     */
    private WxQrCodeInfo qrCodeInfo;

    /**
     * 将小程序二维码保存到相册
     */
    private void saveQrCodeToAlbum() {
        // Both images are fetched with Glide's blocking submit().get(), which is why the work runs
        // under subscribeOn(Schedulers.io()); any download failure becomes an error that reaches
        // the failure toast.
        disposables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String bgImage = qrCodeInfo.getBgImage();
            String storeName = qrCodeInfo.getStoreName();
            String wxaCode = qrCodeInfo.getStoreWxaCode();

            Bitmap bgBitmap = Glide.with(MiniProgramQrCodeActivity.this)
                    .asBitmap()
                    .load(bgImage)
                    .submit()
                    .get();
            Bitmap wxaBitmap = Glide.with(MiniProgramQrCodeActivity.this)
                    .asBitmap()
                    .load(wxaCode).submit()
                    .get();

            int bgWidth = bgBitmap.getWidth();
            int bgHeight = bgBitmap.getHeight();


            Paint paint = new Paint();

            // The poster takes the background's width, height and config, and the background is
            // drawn first with an identity matrix so the text and code land on top of it.
            Bitmap shareBitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), bgBitmap.getConfig());
            Canvas canvas = new Canvas(shareBitmap);

            Matrix matrix = new Matrix();
            canvas.drawBitmap(bgBitmap, matrix, paint);

            // 在顶部区域居中绘制店名
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                    | Paint.DEV_KERN_TEXT_FLAG);
            textPaint.setTextSize(106);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Align.CENTER);
            // The name band is a fixed 1242 by 378 pixel box, whatever the background size. The
            // baseline is centerY + (bottom - top) / 2 - bottom: with top -100 and bottom 25, offY
            // is 62.5 - 25 = 37.5, the baseline is 226.5, and the glyph box spans 126.5 to 251.5,
            // centred on 189.
            Rect textRect = new Rect(0, 0, 1242, 378);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newY = textRect.centerY() + offY;
            canvas.drawText(storeName, textRect.centerX(), newY, textPaint);

            // 将小程序码居中绘制在背景图上
            Rect src = new Rect(0, 0, 994, 994);
            // The top-left 994 by 994 pixels of the code bitmap go into a box of the same size
            // centred on the background, so nothing is scaled. For example, a 1242 by 2208
            // background gives a destination of (124, 607, 1118, 1601).
            int destCenterHalfWidth = src.width() / 2;
            int destCenterHalfHeight = src.height() / 2;
            int centerX = bgWidth / 2;
            int centerY = bgHeight / 2;
            Rect des = new Rect(centerX - destCenterHalfWidth, centerY - destCenterHalfHeight, centerX + destCenterHalfWidth, centerY + destCenterHalfHeight);
            canvas.drawBitmap(wxaBitmap, src, des, paint);

            // The string returned by BitmapFileSaver is emitted and treated downstream as the
            // saved file's path.
            emitter.onNext(BitmapFileSaver.saveBitmap(shareBitmap, ToastUtils.getContext()));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(s -> {
                    File file = new File(s);

                    // The media title is the text after the last slash, so a path ending in
                    // "/poster.png" yields "poster.png".
                    String fileName = s.substring(s.lastIndexOf("/") + 1);

                    // A FileNotFoundException from insertImage is only printed; the scan broadcast
                    // and the success toast still follow.
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(), s, fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    //发送广播通知相册更新
                    Intent intent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                    // The scan broadcast asks the media scanner to index the file at this path so
                    // that gallery apps can see it.
                    sendBroadcast(intent);

                    showToast("小程序码保存相册成功");
                }, throwable -> {
                    // String.valueOf turns a null message into the text "null" before it is
                    // logged.
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    showToast("保存失败，请重试！");
                }));
    }

    /**
     * Builds a web-link share from shareInfo and opens a board with three WeChat targets: chat,
     * moments and favourites. The board is titled "分享至" and hides both the cancel button and the
     * indicator; results go to MiniProgramShareListener.
     */
    private void shareQrCode(){
        //网页
        UMWeb web = new UMWeb(shareInfo.getShareUrl());
        web.setTitle(shareInfo.getTitle());//标题
        web.setThumb(new UMImage(this, shareInfo.getThumbnail()));  //缩略图
        web.setDescription(shareInfo.getSummary());//描述

        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        shareBoardConfig.setTitleText("分享至");
        shareBoardConfig.setCancelButtonVisibility(false);
        shareBoardConfig.setIndicatorVisibility(false);

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web)
                .setCallback(new MiniProgramShareListener(this))
                .open(shareBoardConfig);
    }

    /**
     * One handler serves all three ids; the view binding installs debounced listeners that route
     * each click here.
     */
    @OnClick({R.id.btn_save_image, R.id.btn_share, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_share:
                shareQrCode();
                break;
            case R.id.btn_save_image:
                saveQrCodeToAlbum();
                break;
        }
    }

    @Override
    protected void initView() {
        // No null check is made here, so a missing extra fails at the storeId lookup below.
        shareInfo = getIntent().getParcelableExtra(EXTRA_DATE);

        Map<String, Object> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        map.put("storeId", shareInfo.getStoreid());

        // Only responses with status 1 pass the filter. Otherwise qrCodeInfo stays null, a toast
        // says so, and saving ends in the failure toast.
        disposables.add(RetrofitClient.getInstance().createDefaultService()
                .getWxQrCodeInfo(map)
                .subscribeOn(Schedulers.io())
                .filter(info -> info.getStatus() == 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(data -> {
                    // Only a status-1 response reaches this point; its payload becomes the source
                    // for both the preview image and any later save.
                    qrCodeInfo = data.getData();
                    Glide.with(this)
                            .load(qrCodeInfo.getStoreWxaCode())
                            .into(ivQrCode);
                }, throwable -> {
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    showToast("获取小程序码失败，请重试！");
                }, () -> {
                    // Completion can follow an empty result after the filter; checking for null
                    // limits the toast to the case where no response set qrCodeInfo.
                    if (qrCodeInfo == null) {
                        showToast("获取小程序码失败，请重试！");
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_program_qr_code;
    }
}
