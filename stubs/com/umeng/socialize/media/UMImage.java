// Stand-in for Umeng's UMImage (com.umeng.socialize.media): an image to share, from a bitmap, a local path or a link.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMImage extends BaseMediaObject {

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Context context;
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.context = context.getApplicationContext();
        this.bitmap = bitmap;
    }

    /** imageUrl is a link, or the path of a local file. */
    public UMImage(Context context, String imageUrl) {
        super(imageUrl);
        this.context = context.getApplicationContext();
        this.bitmap = null;
    }

    /** The image as a local file: a bitmap is written to the cache folder first. Null for a link. */
    public File asFileImage() throws IOException {
        if (bitmap == null) {
            File file = url != null ? new File(url) : null;
            return file != null && file.isFile() ? file : null;
        }
        File dir = new File(context.getCacheDir(), "umeng_share");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String suffix = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(dir, "share_" + System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, 100, out);
        }
        return file;
    }

    public enum CompressStyle {
        QUALITY
    }
}
