/*
 * Bridge handler that lets the page pick images, prepares them and uploads them, then answers the
 * page with the uploaded list. The parameter's type picks the flow: "wx" chains the picker into
 * CropActivity and uploads the single cropped file; any other type lets the user pick up to the
 * remaining count and compresses the picks with Luban first. Both chains do their work on the io
 * scheduler and deliver on the main thread. Both post EventMessage 11021 partway through and 11022
 * at the end, and echo the page's servicetype as the reply's type.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.vellevan.store.R;
import com.vellevan.store.activity.CropActivity;
import com.vellevan.store.base.GlideImageLoader;
import com.vellevan.store.bean.CameraParam;
import com.vellevan.store.bean.JSCallBackInfo;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.network.ImageUploader;
import com.vellevan.store.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.umeng.socialize.utils.ContextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx_activity_result2.RxActivityResult;

import top.zibin.luban.Luban;

public class CameraHandler extends BaseHandler {

    public CameraHandler(Activity activity) {
        super(activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Gson gson = new Gson();
        CameraParam cameraParam = gson.fromJson(data, CameraParam.class);
        // An empty or null data string parses to null; a fresh CameraParam keeps the getters below
        // from failing.
        if (cameraParam == null) {
            cameraParam = new CameraParam();
        }
        // Only the exact string "wx" takes the crop flow; a null type falls to the multi-pick
        // branch.
        if ("wx".equals(cameraParam.getType())) {
            // one image, cropped before upload
            Intent intent = new Intent(activity, MatisseActivity.class);
            // Image-only picking with camera capture, where the captured file is shared through
            // the package's ".fileProvider" authority.
            Matisse.from(activity)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, ContextUtil.getPackageName() + ".fileProvider"))
                    .maxSelectable(1)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader());
            // Read now so the asynchronous callback can echo it as the reply's type.
            String servicetype = cameraParam.getServicetype();
            RxActivityResult.on(activity).startIntent(intent)
                    .observeOn(Schedulers.io())
                    .map(result -> Matisse.obtainPathResult(result.data()))
                    .flatMap(images -> {
                        // Only the first picked path is cropped; an empty list throws here and
                        // ends in the error handler below.
                        String path = images.get(0);
                        Uri uri = Uri.fromFile(new File(path));
                        return RxActivityResult.on(activity).startIntent(new Intent(activity, CropActivity.class).putExtra("key_crop", uri));
                    })
                    .flatMap(result -> {
                        // Posted only after cropping returns, so 11021 comes right before the
                        // upload starts.
                        EventBus.getDefault().post(new EventMessage(11021, null));
                        // The cropped file's path comes back in the "crop_image_path" extra and is
                        // wrapped in a one-element list because uploadImages takes a list.
                        String extra = result.data().getStringExtra("crop_image_path");
                        ArrayList<File> fileList = new ArrayList<>();
                        File file = new File(extra);
                        fileList.add(file);
                        return ImageUploader.getInstance().uploadImages(fileList);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // doFinally runs on success, error and dispose, so 11022 follows whether
                        // or not the upload worked.
                        EventBus.getDefault().post(new EventMessage(11022, null));
                    })
                    .subscribe(listWrapper -> {
                        // With status 1 the uploaded list is sent as data; any other status only
                        // shows the server's message and sends no reply.
                        if (listWrapper.getStatus() == 1) {
                            List list = listWrapper.getList();
                            JSCallBackInfo<List> jsCallbackInfo = new JSCallBackInfo<>();
                            jsCallbackInfo.setType(servicetype);
                            jsCallbackInfo.setData(list);
                            callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
                        } else {
                            ToastUtils.show(activity, listWrapper.getMessage());
                        }
                    }, throwable -> {
                        // Errors are only logged; the page gets no callback.
                        Log.e(tag, String.valueOf(throwable.getMessage()));
                    });
        } else {
            // pick up to the remaining count, compress (gifs left as they are) and upload
            int maxlength = cameraParam.getMaxlength() - cameraParam.getLength();
            Intent intent = new Intent(activity, MatisseActivity.class);
            // maxlength is the remaining room: with getMaxlength() 9 and getLength() 3 the picker
            // allows 6 selections.
            Matisse.from(activity)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, ContextUtil.getPackageName() + ".fileProvider"))
                    .maxSelectable(maxlength)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader());
            String servicetype = cameraParam.getServicetype();
            // Luban's get() compresses synchronously, so the chain is moved to the io scheduler
            // before it; ignoreBy(50) leaves files under 50 KB as they are, and the output goes to
            // ToastUtils' cache directory.
            RxActivityResult.on(activity).startIntent(intent)
                    .observeOn(Schedulers.io())
                    .map(result -> {
                        EventBus.getDefault().post(new EventMessage(11021, null));
                        return Matisse.obtainPathResult(result.data());
                    })
                    .map(images -> Luban.with(activity)
                            .load(images)
                            .ignoreBy(50)
                            .setTargetDir(ToastUtils.getCacheDir())
                            .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                            .get())
                    .flatMap(files -> ImageUploader.getInstance().uploadImages(files))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listWrapper -> {
                        // This branch posts 11022 inside both handlers rather than in doFinally,
                        // so a disposal before completion posts none.
                        EventBus.getDefault().post(new EventMessage(11022, null));
                        if (listWrapper.getStatus() == 1) {
                            List list = listWrapper.getList();
                            JSCallBackInfo<List> jsCallbackInfo = new JSCallBackInfo<>();
                            jsCallbackInfo.setType(servicetype);
                            jsCallbackInfo.setData(list);
                            callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
                        } else {
                            ToastUtils.show(activity, listWrapper.getMessage());
                        }
                        Log.d(tag, listWrapper + "");
                    }, throwable -> {
                        Log.e(tag, String.valueOf(throwable.getMessage()));
                        // Mirrors the success path so that an error also ends with 11022.
                        EventBus.getDefault().post(new EventMessage(11022, null));
                    });
        }

    }
}
