/*
 * Static helpers that turn Android bitmaps into Base64 text, byte arrays, rotated or recompressed
 * copies and JPEG files, and that decode image files at reduced size or read only their
 * dimensions. The methods share no state and each works alone, except that saveBitmap builds a
 * file under ToastUtils.getSavePath and passes it to writeJpeg. bitmapToBase64 always recycles the
 * bitmap it is given, and rotateBitmap does so when rotation succeeds, so callers must not draw or
 * reuse that bitmap afterwards.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description: Bitmap转换
 */
public class BitmapUtils {

    /**
     * bitmap转base64
     */
    public static String bitmapToBase64(Bitmap bitmap){
        String result = null;
        ByteArrayOutputStream outputStream = null;
        outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 5 and keeps the full image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 5, outputStream);
        // The input bitmap is recycled here and is unusable after this call; only the encoded
        // bytes survive.
        bitmap.recycle();
        byte[] bytes = outputStream.toByteArray();
        result = Base64.encodeToString(bytes,Base64.NO_WRAP);
        return result;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            Matrix m = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            try {
                // A positive angle turns the image 90 degrees clockwise, so a 400x300 bitmap comes
                // back as 300x400, and the filter flag smooths the resampled pixels.
                m.postRotate(90);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
                // The source is recycled only after the rotated copy exists; if creation throws,
                // the original is returned untouched, and a null input comes back as null.
                bitmap.recycle();
                bitmap = rotated;
            } catch (Exception e) {
                System.out.print("创建图片失败！" + e);
            }
        }
        return bitmap;
    }

    /**
     * Encodes as JPEG at quality 100 without recycling the bitmap; any transparency is lost
     * because JPEG has no alpha channel.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {

        //1.构造一个字节数ByteArrayOutputStream数组
        // 该类是用于在字节数组中写入数据的输出流。
        ByteArrayOutputStream bos=new ByteArrayOutputStream(bitmap.getByteCount());
        //2.将bitmap压缩成为JPEG格式的输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG,  //压缩格式
                100,                                 //压缩质量(0-100)
                bos);
        //3.将输出流转化为字节数组
        byte[] bytes=bos.toByteArray();
        return bytes;
    }
    /**
     * 根据path获取按采样率缩小后的图片
     */
    public static Bitmap decodeSampledBitmap(String pathName,
                                             int inSampleSize) {
        // 首先decode图像大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 仅解码图片尺寸
        // This pass only fills outWidth and outHeight in the options; no pixels are allocated and
        // the call returns null.
        BitmapFactory.decodeFile(pathName, options);
        options.inJustDecodeBounds = false;
        //设定采样率
        options.inSampleSize = inSampleSize;
        // The second pass decodes pixels: an inSampleSize of 4 gives a quarter of each dimension,
        // so a 4000x3000 file becomes 1000x750 and uses one sixteenth of the memory.
        return BitmapFactory.decodeFile(pathName, options);
    }
    /**
     * 获取图片的宽高
     */
    public static int[] getImageSize(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 仅解码图片尺寸
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        int[] size = new int[2];
        // The decoder sets both fields to -1 when the file cannot be decoded, so callers get {-1,
        // -1} instead of an exception.
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    /**
     * 按指定质量压缩图片
     */
    public static Bitmap compressBitmap(Bitmap image, int quality) {
        // Round-trips the image through JPEG bytes, so the returned bitmap carries the loss of the
        // given quality (0 to 100); the input is not recycled, and any exception yields null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(
                    baos.toByteArray());
            return BitmapFactory.decodeStream(isBm, null, null);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 以 name.jpg 保存到图片目录，返回完整路径
     */
    public static String saveBitmap(Bitmap bitmap, String name) throws IOException {
        // A file with the same name is overwritten, since FileOutputStream truncates it.
        File file = new File(ToastUtils.getSavePath(), name + ".jpg");
        writeJpeg(bitmap, file);
        return file.getAbsolutePath();
    }

    static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // compress signals failure by returning false, which becomes an IOException for
            // saveBitmap callers; try-with-resources closes the stream either way.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("compress failed: " + file);
            }
            fos.flush();
        }
    }

    /**
     * 保存到相册
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bmp, String path) {
        boolean b = false;
        FileOutputStream fos=null;
        // Images go into a picsaver folder at the external storage root; mkdir creates only that
        // last level.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "picsaver";
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Only the last path segment is kept as the file name, so a path ending in /photos/a.jpg
        // is saved as picsaver/a.jpg, replacing any file of that name.
        String[] split = path.split("/");
        String name = split[split.length-1];
        File file = new File(appDir, name);
         try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片（保存格式: JPEG）
            b = bmp.compress(Bitmap.CompressFormat.JPEG,60, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast makes the new file visible to gallery apps; it is sent
            // whether or not compress succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The result is compress's own success flag; an IOException while writing has already
        // returned false.
        if (b) {
            return true;
        } else {
            return false;
        }
    }
}
