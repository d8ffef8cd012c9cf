/*
 * Full-screen popup that shows one bitmap passed in at construction and closes on a tap on its
 * root view.
 */
package com.vellevan.store.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellevan.store.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 查看大图的全屏弹窗
 */
public class ImageFullScreenPopupView extends FullScreenPopupView {

    /**
     * Held until onCreate runs; a null bitmap leaves the image view empty.
     */
    private Bitmap bitmap;

    public ImageFullScreenPopupView(@NonNull Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_image = findViewById(R.id.iv_image);

        iv_image.setImageBitmap(bitmap);

        // A tap anywhere on the root calls dismiss(), not only a tap on the image.
        findViewById(R.id.fl_root).setOnClickListener(view -> dismiss());
    }

    /**
     * The layout must define both iv_image and fl_root.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.image_fullscreen_popup;
    }
}
