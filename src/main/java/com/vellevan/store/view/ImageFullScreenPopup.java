/*
 * A full-screen XPopup that shows one bitmap. The constructor keeps the bitmap, onCreate puts it
 * into iv_image from image_fullscreen_popup, and a tap anywhere on fl_root closes the popup.
 */
package com.vellevan.store.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellevan.store.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class ImageFullScreenPopup extends FullScreenPopupView {
    private Bitmap bitmap;

    /**
     * The bitmap is kept and set on iv_image in onCreate(); null leaves the image empty.
     */
    public ImageFullScreenPopup(@NonNull Context context, Bitmap bitmap) {
        super(context);
        this.bitmap= bitmap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.image_fullscreen_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's views exist only once onCreate runs, so the bitmap is applied here rather
        // than in the constructor.
        ImageView iv = findViewById(R.id.iv_image);
        iv.setImageBitmap(bitmap);
        findViewById(R.id.fl_root).setOnClickListener(v -> dismiss());
    }
}
