/*
 * Shows a live camera preview and takes a photo on a shutter tap, then scales it to the preview
 * view's size and saves it to the cache directory. The work runs on an IO thread, and the saved
 * path goes back to the caller as a RESULT_OK extra. The preview runs from onResume to onPause,
 * and onViewClicked handles the back, flash, shutter and restart taps. When the image arrives in
 * callback the preview is stopped; if saving fails, a toast is shown and the preview restarts so
 * the user can try again.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;
import com.wonderkiln.camerakit.CameraKitEventCallback;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 拍照：照片按预览大小缩放后存入缓存目录，路径以 "camera_image_path" 返回。
 */
public class CameraActivity extends BaseActivity implements CameraKitEventCallback<CameraKitImage> {
    /**
     * Result extra key under which the caller reads the saved photo's path.
     */
    public static final String CAMERA_IMAGE_PATH = "camera_image_path";
    private static final String TAG = "CameraActivity";

    @BindView(R.id.camera)
    CameraView camera;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is started and stopped with the activity's visibility, so it runs only
        // between onResume and onPause.
        camera.start();
    }

    @Override
    protected void onPause() {
        camera.stop();
        super.onPause();
    }

    @OnClick({R.id.iv_back, R.id.iv_light, R.id.iv_take_photo, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_light:
                // 闪光灯在关(0)和常亮(3)之间切换
                camera.setFlash(camera.getFlash() == 3 ? 0 : 3);
                break;
            case R.id.iv_take_photo:
                // Capture is asynchronous; the image is delivered later to callback on this
                // activity.
                camera.captureImage(this);
                break;
            case R.id.tv_reset:
                // Restarts the preview, which callback stops as soon as a photo is taken.
                camera.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(CameraKitImage image) {
        // Freezes the preview while saving; only the error path below restarts it, because success
        // closes the screen.
        camera.stop();
        disposables.add(Observable.just(image)
                .map(picture -> {
                    // This runs on the io scheduler set by subscribeOn, so scaling and the file
                    // write stay off the main thread; the photo is stretched to exactly the view's
                    // width and height.
                    Bitmap bitmap = Bitmap.createScaledBitmap(picture.getBitmap(), camera.getWidth(), camera.getHeight(), true);
                    return BitmapFileSaver.saveBitmap(bitmap, ToastUtils.getCacheDirPath());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Back on the main thread: the path goes to the caller, then the activity
                    // closes.
                    setResult(RESULT_OK, new Intent().putExtra(CAMERA_IMAGE_PATH, path));
                    finish();
                }, throwable -> {
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    showToast("拍照失败，请重试");
                    camera.start();
                }));
    }
}
