/*
 * Lazy singleton that turns a list of files into one multipart form request and sends it through
 * its own ApiService built on RetrofitClient's default base URL.
 */
package com.vellevan.store.network;

import com.vellevan.store.bean.ResponseInfo;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads picked images in one multipart request; the answer lists the stored paths.
 */
public class ImageUploader {
    private static ImageUploader instance;
    private final ApiService apiService = RetrofitClient.getInstance().createDefaultService();

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public Observable<ResponseInfo<String>> uploadImages(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The upload starts only on subscription, and the file bytes are read while the body is
        // being written.
        return apiService.uploadImages(builder.build());
    }
}
