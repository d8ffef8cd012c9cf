/*
 * Decodes the picture passed as a Uri in the "key_crop" extra, downsampling by powers of two until
 * its longer side is at most 2048, and shows it. Tapping OK cuts the centred square whose side is
 * the shorter edge and saves it to the cache directory. The saved path goes back as a RESULT_OK
 * extra; cancel only closes. The decoded bitmap is kept in picture from initView until a tap. A
 * failed read closes the screen at once instead of showing an empty crop.
 */
package com.vellevan.store.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪：把 "key_crop" 传入的图片（Uri）裁成居中的最大正方形，存入缓存目录，
 * 路径以 "crop_image_path" 返回。
 */
public class CropActivity extends BaseActivity {
    public static final String KEY_CROP = "key_crop";
    public static final String CROP_IMAGE_PATH = "crop_image_path";
    private static final String TAG = "CropActivity";
    /**
     * Longer side the picture is sampled down to, by powers of two, before it is shown and cropped.
     */
    private static final int MAX_SIDE = 2048;

    @BindView(R.id.iv_crop)
    ImageView ivCrop;

    private Bitmap picture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {
        Uri uri = getIntent().getParcelableExtra(KEY_CROP);
        // A missing extra and a failed decode both give null and take the same exit below.
        picture = uri == null ? null : decode(uri);
        if (picture == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        ivCrop.setImageBitmap(picture);
    }

    private Bitmap decode(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The first pass fills only outWidth and outHeight, with no pixels allocated.
            options.inJustDecodeBounds = true;
            // The stream is opened a second time below because this bounds pass consumes the first
            // one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Example: a 5000x3000 picture gives 5000/1=5000, then 5000/2=2500, then 5000/4=1250,
            // so inSampleSize ends at 4 and the decode is about 1250x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // This can still return null for content that can't be decoded, which initView
                // treats as a failure.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
            return null;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                // 居中裁出最大正方形
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                        (picture.getHeight() - side) / 2, side, side);
                try {
                    // Saving runs on the main thread. On failure the screen stays open, so the
                    // user can tap OK again.
                    String path = BitmapFileSaver.saveBitmap(square, ToastUtils.getCacheDirPath());
                    setResult(RESULT_OK, new Intent().putExtra(CROP_IMAGE_PATH, path));
                    finish();
                } catch (IOException e) {
                    Log.d(TAG, String.valueOf(e.getMessage()));
                    showToast("裁剪失败，请重试");
                }
                break;
            default:
                break;
        }
    }
}
