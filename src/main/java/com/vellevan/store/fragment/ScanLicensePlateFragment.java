/*
 * Runs a camera preview for reading a licence plate. The camera starts and stops as the fragment
 * becomes visible or hidden, and a capture tap hands the photo to callback. callback crops the
 * area under ivScan, saves and compresses it, uploads it to a text recognition service, and passes
 * the first recognised string to MainActivity through showResult. The back button, the back icon
 * and the manual-input button call openMainPage instead, and the light button toggles the flash.
 */
package com.vellevan.store.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.bean.TXOrcResult;
import com.vellevan.store.network.RetrofitClient;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.SignatureUtils;
import com.vellevan.store.utils.ToastUtils;
import com.wonderkiln.camerakit.CameraKitEventCallback;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ScanLicensePlateFragment extends BaseFragment implements CameraKitEventCallback<CameraKitImage> {

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_license_plate;
    }

    public static ScanLicensePlateFragment newInstance() {
        return new ScanLicensePlateFragment();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The camera runs only while this fragment is visible; onSupportVisible starts it again.
        camera.stop();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        camera.start();
    }

    @OnClick({R.id.iv_back, R.id.iv_light, R.id.tv_scan_no, R.id.tv_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                openMainPage("0");
                break;
            case R.id.iv_light:
                if (camera != null) {
                   // Toggles between flash values 3 and 0; any value other than 3 becomes 3.
                   if(camera.getFlash()== 3){
                       camera.setFlash(0);
                   }else{
                       camera.setFlash(3);
                   }
                }
                break;
            case R.id.tv_scan_no:
                if (camera != null) {
                    // The photo arrives asynchronously in callback, since this fragment is the
                    // capture listener.
                    camera.captureImage(this);
                }
                break;
            case R.id.tv_input:
                openMainPage("2");
                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    private void openMainPage(String val) {
        // Uses activity, not _mActivity. With any other host, this does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showMessage(val);
        }
    }

    @Override
    public void callback(CameraKitImage picture) {
        // camera.stop() runs first, and camera.start() runs again only on the no-plate and error
        // paths below. A recognised plate hands off to MainActivity instead.
        camera.stop();
        disposables.add(
                Observable.just(picture)
                        .map(image -> {
                            int cameraHeight = camera.getHeight();
                            int cameraWidth = camera.getWidth();
                            Bitmap bitmap = image.getBitmap();// 原始图片
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, cameraWidth, cameraHeight, true);
                            // 裁剪出指定区域
                            Bitmap resultBitmap = Bitmap.createBitmap(scaledBitmap,
                                    ivScan.getLeft(),
                                    ivScan.getTop(),
                                    ivScan.getWidth(),
                                    ivScan.getHeight());
                            return BitmapFileSaver.saveBitmap(resultBitmap, ToastUtils.getSavePath());
                        })
                        .map(s -> Luban.with(_mActivity)
                                .setTargetDir(ToastUtils.getSavePath())
                                .load(s)
                                .get())
                        .flatMap(files -> {
                            File file = files.get(0);
                            // 腾讯云 AppId
                            long appId = 0L;
                            // Builds the signature string sent, together with appId, as the first
                            // argument of recognizeText.
                            String suffix = SignatureUtils.buildSignedRequest(appId,
                                    "YOUR_SECRET_ID",
                                    "YOUR_SECRET_KEY",
                                    "bucketName",
                                    10000L);
                            // The cropped image is sent as a multipart part named image, keeping
                            // the compressed file's name.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                            return RetrofitClient.getInstance()
                                    .createServiceForUrl("https://recognition.image.myqcloud.com/")
                                    .recognizeText(suffix, appId, part);
                        })
                        .map(result -> {
                            int code = result.getCode();
                            if (code == 0) {
                                TXOrcResult.DataBean data = result.getData();
                                if (data != null) {
                                    List<TXOrcResult.DataBean.ItemsBean> items = data.getItems();
                                    if (items != null && !items.isEmpty()) {
                                        TXOrcResult.DataBean.ItemsBean itemsBean = items.get(0);
                                        if (itemsBean != null) {
                                            return itemsBean.getItemstring();
                                        }
                                    }
                                }
                            }
                            return "";
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .doFinally(() -> dismissLoadingDialog())
                        .subscribe(s -> {
                            // An empty string means nothing was recognised, so the user gets a
                            // toast; otherwise the text goes to MainActivity under code 1.
                            if (TextUtils.isEmpty(s)) {
                                showToast("没有识别到车牌");
                                camera.start();
                            } else {
                                if (activity instanceof MainActivity) {
                                    ((MainActivity) activity).showResult("1", s);
                                }
                            }
                        }, throwable -> {
                            // Any failure in the chain, from cropping through the network call,
                            // shows a retry message.
                            showToast("拍照失败，请重试");
                            camera.start();
                        })
        );

    }

    @Override
    public boolean onBackPressedSupport() {
        openMainPage("0");
        return true;
    }
}
