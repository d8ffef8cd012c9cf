/*
 * Shows a CameraKit preview and, on a shutter tap, turns the captured image into a compressed file
 * whose path is returned. callback scales the bitmap to the camera view's size, saves it under the
 * cache directory and compresses it there with Luban. Back on the main thread it sets result 20005
 * with the path under "TAKE_PHOTO_IMAGE" and finishes. The preview runs from onResume to onPause,
 * stops after a capture, and starts again when tv_reset is tapped.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.wonderkiln.camerakit.CameraView;
import com.wonderkiln.camerakit.CameraKitEventCallback;
import com.wonderkiln.camerakit.CameraKitImage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import top.zibin.luban.Luban;

public class TakePhotoActivity extends BaseActivity implements CameraKitEventCallback<CameraKitImage> {

    public static final String TAKE_PHOTO_TYPE_KEY = "KEY_TAKE_PHOTO_TYPE";
    public static final String VALUE_DEFAULT = "VALUE_TAKE_PHOTO_DEFAULT";
    public static final String VALUE_ID_CARD_FRONT = "VALUE_TAKE_PHOTO_ID_CARD_FRONT";
    public static final String VALUE_ID_CARD_BACK = "VALUE_TAKE_PHOTO_ID_CARD_BACK";
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Holds the latest capture pipeline so that onDestroy can dispose it and no result is
     * delivered after the activity is gone.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        // The camera stops before super.onPause and starts after super.onResume, so it runs only
        // while the activity is resumed.
        camera.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.start();
    }

    @OnClick({R.id.iv_take_photo, R.id.tv_cancel, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                camera.captureImage(this);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_reset:
                // Restarts the preview that callback stopped, for example after a failed capture
                // left it frozen.
                camera.start();
                break;
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
    }

    @Override
    public void callback(final CameraKitImage cameraKitImage) {
        // A null image is ignored and the preview keeps running.
        if (cameraKitImage != null) {
            camera.stop();
            disposable = Observable.just(cameraKitImage)
                    .map(cameraKitImage1 -> {
                        // The map steps run on the io scheduler; for a 1080×1920 camera view the
                        // bitmap is scaled to exactly 1080×1920, whatever its own aspect ratio.
                        int height = camera.getHeight();
                        int width = camera.getWidth();
                        Bitmap bitmap = Bitmap.createScaledBitmap(cameraKitImage1.getBitmap(), width, height, true);
                        return BitmapFileSaver.save(bitmap, ToastUtils.getCacheDirPath());
                    })
                    .map(file -> Luban.with(this)
                            .setTargetDir(ToastUtils.getCacheDirPath())
                            .load(file)
                            .get())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(files -> {
                        if (!files.isEmpty()) {
                            File file = files.get(0);
                            Log.d("aaa", file.getAbsolutePath());

                            Intent intent = new Intent();
                            intent.putExtra("TAKE_PHOTO_IMAGE", file.getAbsolutePath());
                            setResult(20005, intent);
                            finish();
                        } else {
                            // An empty list or any error shows the same toast and leaves the
                            // preview stopped until tv_reset is tapped.
                            showToast("拍照失败，请重试");
                        }
                    }, throwable -> showToast("拍照失败，请重试"));
        }
    }
}
