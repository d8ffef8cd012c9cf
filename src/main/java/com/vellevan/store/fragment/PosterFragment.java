/*
 * Shows one promotion as a poster made of views and turns that view tree into an image. The
 * picture and title come from the promotion passed to newInstance. The store name, categories,
 * address, phone and code image come from the hosting SharePicActivity. createPosterBitmap draws
 * llRoot onto a white canvas and rescales the result; tapping the poster shows that image full
 * screen, and tapping the title opens an editable dialog. Event codes 11025 and 11026, received
 * through handleMessage, share or save the image. Arguments are read in onCreate, so promotion is
 * set before initEvents fills the views.
 */
package com.vellevan.store.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.activity.SharePicActivity;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;
import com.vellevan.store.view.ImageFullScreenPopup;
import com.vellevan.store.view.InputDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

public class PosterFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the promotion and onCreate reads it back.
     */
    private static final String KEY_ARGS = "key_args";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_iamge)
    AppCompatImageView ivIamge;
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.tv_storeDesc)
    TextView tvStoreDesc;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_wxTemple)
    ImageView ivWxTemple;
    @BindView(R.id.ll_root)
    LinearLayoutCompat llRoot;
    @BindView(R.id.sv_root)
    ScrollView svRoot;
    @BindView(R.id.iv_title_input_img)
    ImageView ivTitleInputImg;
    /**
     * Promotion read from the arguments in onCreate; when it is null, initEvents leaves the
     * picture and title unset.
     */
    private Promotions.ListBean promotion;
    /**
     * Created on the first title tap and reused afterwards, so its listener is attached only once.
     */
    private InputDialog titleDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster;
    }

    /**
     * Renders llRoot, as currently laid out, into a new ARGB bitmap, then scales it to 1080 pixels
     * wide while keeping the aspect ratio. The edit icon is hidden while drawing so it does not
     * appear in the image, then shown again. Bitmap.createBitmap rejects a zero width or height,
     * so this needs llRoot to have been laid out.
     */
    private Bitmap createPosterBitmap() {
        ivTitleInputImg.setVisibility(View.GONE);
        Bitmap bitmap = Bitmap.createBitmap(llRoot.getWidth(), llRoot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 填充白色背景
        canvas.drawColor(Color.WHITE);
        llRoot.draw(canvas);
        // 输出图片宽度固定为1080
        final int targetWidth = 1080;
        // Example: a 720 by 1600 layout gives a height of 1600 * 1080 / 720 = 2400, so the output
        // is 1080 by 2400; the integer division rounds down.
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // 按原图比例缩放图片
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
                targetWidth,
                originHeight * targetWidth / originWidth,
                true);
        bitmap.recycle();
        ivTitleInputImg.setVisibility(View.VISIBLE);
        return newBitmap;
    }

    /**
     * Use this instead of the constructor: the promotion travels as a Parcelable in the arguments
     * bundle, so it is restored along with the fragment.
     */
    public static PosterFragment newInstance(Promotions.ListBean promotion) {
        PosterFragment fragment = new PosterFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGS, promotion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been created through newInstance, which always sets
        // arguments.
        promotion = getArguments().getParcelable(KEY_ARGS);
    }

    /**
     * One handler for three views. Tapping anywhere on the poster shows a freshly rendered image
     * full screen, while the title text and the edit icon both open the title dialog.
     */
    @OnClick({R.id.ll_root, R.id.iv_title_input_img, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                // 显示大图
                new XPopup.Builder(getContext())
                        .asCustom(new ImageFullScreenPopup(_mActivity, createPosterBitmap()))
                        .show();
                break;
            case R.id.tv_title:
            case R.id.iv_title_input_img:
                // 标题输入
                showTitleDialog();
                break;
        }
    }

    /**
     * Opens the title editor prefilled with the current title. The entered text is written
     * straight back to tvTitle, so it appears in later renders of the poster. When the dialog is
     * reused, setContent refreshes the prefill before showing it.
     */
    private void showTitleDialog() {
        if (titleDialog == null) {
            titleDialog = new InputDialog(_mActivity, tvTitle.getText().toString());
            titleDialog.setTitleListener(new InputDialog.OnTitleListener() {
                @Override
                public void onInputFinished(String input) {
                    tvTitle.setText(input);
                }
            });
            titleDialog.show();
        } else {
            titleDialog.setContent(tvTitle.getText().toString());
            titleDialog.show();
        }
    }

    /**
     * Fills the poster views. Store fields are filled only when the host is a SharePicActivity
     * with non-null data. The address shown is getAreaDetail followed directly by getAreaInfo,
     * with no separator.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initEvents() {
        super.initEvents();
        if (promotion != null) {
            Glide.with(this)
                    .load(promotion.getPicture())
                    .into(ivIamge);
            tvTitle.setText(promotion.getTitle());
        }
        if (_mActivity instanceof SharePicActivity) {
            Promotions.DataBean promotionData = ((SharePicActivity) _mActivity).getPromotionData();
            if (promotionData != null) {
                tvStoreName.setText(promotionData.getName());
                tvStoreDesc.setText(promotionData.getCategorysStr());
                tvLocate.setText(promotionData.getAreaDetail() + promotionData.getAreaInfo());
                tvPhone.setText(promotionData.getTel());
                Glide.with(this)
                        .load(promotionData.getWxaCode())
                        .into(ivWxTemple);
            }
        }
        // Returning true consumes touches that reach the scroll view itself, so it does not scroll
        // on drag.
        svRoot.setOnTouchListener((v, event) -> true);
    }

    /**
     * Reacts to events carrying codes 11025 and 11026. Both need write storage permission; without
     * it nothing happens, and no permission request is made.
     */
    @Override
    protected void handleMessage(EventMessage event) {
        super.handleMessage(event);

        switch (event.getCode()) {
            case 11025: // 分享朋友圈
                if (hasPermission()) {
                    // createPosterBitmap runs right here on the calling thread, because just()
                    // takes a value that is already built. The rest of the chain delivers that
                    // value on the main thread. The loading dialog shows on subscribe and hides on
                    // completion or error.
                    disposables.add(
                            Observable.just(createPosterBitmap())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(disposable -> showLoadingDialog())
                                    .doFinally(() -> dismissLoadingDialog())
                                    .subscribe(bitmap -> {
                                        // The same bitmap serves as both the shared image and its
                                        // own thumbnail.
                                        UMImage thumbImage = new UMImage(_mActivity, bitmap);
                                        UMImage image = new UMImage(_mActivity, bitmap);
                                        image.setThumb(thumbImage);
                                        ShareBoardConfig config = new ShareBoardConfig();
                                        config.setTitleText("分享至");
                                        config.setIndicatorVisibility(false);
                                        // Opens a share board with the configured title, limited
                                        // to the three listed targets and with the page indicator
                                        // hidden.
                                        new ShareAction(_mActivity)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                                                .withMedia(image)
                                                .open(config);
                                    }, throwable -> {
                                        // Failures are only logged; the user sees no message.
                                        Log.d(className, String.valueOf(throwable.getMessage()));
                                    })
                    );
                }

                break;
            case 11026:// 保存相册
                if (hasPermission()) {
                    Log.d(className, "PosterFragment save image");
                    // BitmapFileSaver writes the poster to the save path and returns the path
                    // string s used below. Any failure in that step reaches the error handler,
                    // which shows a failure toast.
                    disposables.add(
                            Observable.just(createPosterBitmap())
                                    .map(bitmap -> BitmapFileSaver.saveBitmap(bitmap, ToastUtils.getSavePath()))
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(disposable -> showLoadingDialog())
                                    .doFinally(() -> dismissLoadingDialog())
                                    .subscribe(s -> {
                                        File file = new File(s);
                                        // The media entry's display name is the file name up to
                                        // its first dot; for example, poster.png gives poster.
                                        String fileName = file.getName()
                                                .substring(0, file.getName().indexOf("."));
                                        try {
                                            // Registers a copy of the file with the media store. A
                                            // missing file is only printed, and the scan broadcast
                                            // and success toast still follow.
                                            MediaStore.Images.Media.insertImage(_mActivity.getContentResolver(), s, fileName, null);
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        // 通知图库更新
                                        _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                        showToast("海报保存相册成功");
                                    }, throwable -> {
                                        Log.d(className, String.valueOf(throwable.getMessage()));
                                        showToast("海报保存失败");
                                    })
                    );
                }

                break;
        }
    }

    /**
     * 保存和分享海报需要写存储权限
     */
    private boolean hasPermission() {
        // Only checks the permission and never requests it, so callers silently skip their action
        // when it is denied.
        return ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
