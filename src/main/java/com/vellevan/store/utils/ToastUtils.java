/*
 * Shows short toasts and resolves app directory paths through the application instance, creating
 * each directory before its path is returned.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.vellevan.store.base.CheBianApplication;

import java.io.File;

/**
 * @Description: 提示与应用目录
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the application instance, so the path helpers do not need a context from the caller.
     */
    public static Context getContext() {
        return CheBianApplication.getInstance();
    }

    /**
     * 应用缓存目录
     */
    public static String getCacheDirPath() {
        return getContext().getCacheDir().getAbsolutePath();
    }

    public static String getCacheDir() {
        return getCacheDirPath();
    }

    /**
     * 图片压缩输出目录
     */
    public static String getCompressDir() {
        // Lives under the internal cache directory, which Android may clear when storage runs low.
        return dir(new File(getContext().getCacheDir(), "compress"));
    }

    /**
     * 图片保存目录（外部存储的应用图片目录）
     */
    public static String getSavePath() {
        return getSavePath(getContext());
    }

    static String getSavePath(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable; in that case a
        // Pictures folder under internal files is used instead.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir(pictures != null ? pictures : new File(context.getFilesDir(), "Pictures"));
    }

    private static String dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
