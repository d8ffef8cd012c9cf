/*
 * Writes a bitmap as a JPEG into a folder it creates if needed, then returns the file or its
 * absolute path; the Context overload takes the folder from ToastUtils.getSavePath.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * @Description: 图片写入文件，文件名为毫秒时间戳 + .jpg
 */
public class BitmapFileSaver {

    /**
     * 预先建好图片保存目录
     */
    public static void init(Context context) {
        ToastUtils.getSavePath(context);
    }

    public static File save(Bitmap bitmap, String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Two saves into one folder within the same millisecond get the same file name.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        BitmapUtils.writeJpeg(bitmap, file);
        return file;
    }

    public static String saveBitmap(Bitmap bitmap, String dir) throws IOException {
        return save(bitmap, dir).getAbsolutePath();
    }

    /**
     * 保存到图片目录，供调用方再登记到系统相册
     */
    public static String saveBitmap(Bitmap bitmap, Context context) throws IOException {
        return saveBitmap(bitmap, ToastUtils.getSavePath(context));
    }
}
