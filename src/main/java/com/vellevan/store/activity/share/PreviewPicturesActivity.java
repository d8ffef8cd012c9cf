/*
 * Shows a promotional poster list and saves or shares it as an image. initData parses the JSON
 * extra into photoSaveDataInfo, then builds the color chooser and the content list: a header
 * picked by activity name, the coupon rows, and a shop footer. Tapping a color sets the list's
 * background. Tapping save draws the list into a bitmap scaled to 1080 pixels wide, writes it
 * through BitmapUtils and registers it with the media store. On success it opens a share board
 * with a fresh capture. captureLongScreenshot instead renders every adapter item off screen and
 * stacks them into one bitmap.
 */
package com.vellevan.store.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.adapter.ChooseColorAdapter;
import com.vellevan.store.adapter.PreviewPicturesAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.PhotoSaveDataInfo;
import com.vellevan.store.utils.BitmapUtils;
import com.vellevan.store.utils.DateUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class PreviewPicturesActivity extends BaseActivity {

    private static final String TAG = "PreviewPicturesActivity";
    @BindView(R.id.closeAppCompatImageView)
    AppCompatImageView closeAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.chooseColorRecyclerView)
    RecyclerView chooseColorRecyclerView;
    @BindView(R.id.savePicturesAppCompatButton)
    AppCompatButton savePicturesAppCompatButton;

    /**
     * Parsed from the JSON intent extra in initData; initContent reads the header type, coupons,
     * moneyTarget and shop info from it.
     */
    private PhotoSaveDataInfo photoSaveDataInfo;
    /**
     * Background colors as hex strings, filled by initColorChooser; a chooser position is used
     * directly as an index into this list.
     */
    private List<String> colors = new ArrayList<>();
    private List<PhotoSaveDataInfo.DataBean.CouponTempsBean> couponTemps = new ArrayList<>();
    private PhotoSaveDataInfo.ShopInfoBean shopInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_pictures;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.closeAppCompatImageView,R.id.savePicturesAppCompatButton})
    public void onViewClicked(View view) {
        // Both bound views route here: close ends the activity, save starts the capture, save and
        // share chain.
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                finish();
                break;
            case R.id.savePicturesAppCompatButton:
                //保存图片到相册
                saveToAlbum();
                break;
        }
    }

    @Override
    protected void initData() {
        // Gson returns null for a missing extra, and initContent reads from the result at once, so
        // callers must pass this extra as PhotoSaveDataInfo JSON.
        String photoSaveDataInfo = getIntent().getStringExtra("photoSaveDataInfo");
        this.photoSaveDataInfo = new Gson().fromJson(photoSaveDataInfo, PhotoSaveDataInfo.class);
        // The chooser is filled first because initContent ends by applying colors.get(0), which
        // needs the list populated.
        initColorChooser();
        initContent();
    }

    /*
    * 分享图片
    * */
    private void shareImage() {
        // captureContent runs while this chain is built, on the calling thread, because just()
        // takes an already computed value; the bitmap is then delivered on the main thread, and
        // any failure is only logged while doFinally still hides the loading indicator.
        compositeDisposable.add(Observable.just(captureContent())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())           // 显示进度条
                .doFinally(() -> hideLoading())      // 隐藏进度条
                .subscribe(bitmap -> {
                    // Image and thumbnail wrap the same captured bitmap.
                    UMImage image = new UMImage(PreviewPicturesActivity.this, bitmap);
                    UMImage thumb = new UMImage(PreviewPicturesActivity.this, bitmap);
                    image.setThumb(thumb);
                    // The board gets a custom title and cancel label, no indicator, and offers
                    // only the two platforms passed to setDisplayList.
                    ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
                    shareBoardConfig.setTitleText("分享图片");
                    shareBoardConfig.setIndicatorVisibility(false);
                    shareBoardConfig.setCancelButtonText("完成");
                    new ShareAction(PreviewPicturesActivity.this)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .open(shareBoardConfig);
                }, e -> Log.d(TAG, String.valueOf(e.getMessage()))));
    }

    /**
     * 设置背景
     *
     * @param position
     */
    private void setContentColor(int position) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; position must
        // fall within colors, 0 to 3 for the four entries.
        contentRecyclerView.setBackgroundColor(Color.parseColor(colors.get(position)));
    }

    private Bitmap captureContent() {
        // Requires the list to be laid out: a zero width or height makes createBitmap throw, and
        // width is also the divisor for the scaled height.
        int width = contentRecyclerView.getWidth();
        int height = contentRecyclerView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so areas the view leaves transparent come out white in the
        // ARGB_8888 bitmap.
        canvas.drawColor(Color.WHITE);
        // draw() renders only the rows the RecyclerView currently has laid out, so rows scrolled
        // out of view are not in the image.
        contentRecyclerView.draw(canvas);
        int zoomWidth = 1080;
        // Keeps the aspect ratio at a fixed width of 1080: a 720 by 2000 view gives 2000 * 1080 /
        // 720 = 3000, with integer division truncating any remainder.
        int zoomHeight = height * 1080 / width;
        Bitmap zoomBitmap = Bitmap.createScaledBitmap(bitmap, zoomWidth, zoomHeight, true);
        bitmap.recycle();
        return zoomBitmap;
    }

    /**
     * 初始化颜色选择
     */
    private void initColorChooser() {
        // Clearing first keeps the list at exactly four entries if this runs again.
        colors.clear();
        colors.add("#E5EAFF");
        colors.add("#FFEDEE");
        colors.add("#EBFAF5");
        colors.add("#EEF7FC");
        LinearLayoutManager manager = new LinearLayoutManager(PreviewPicturesActivity.this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        chooseColorRecyclerView.setLayoutManager(manager);
        ChooseColorAdapter adapter = new ChooseColorAdapter(colors);
        chooseColorRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks only the tapped one, so exactly one color shows as chosen.
            adapter.setSelectedPosition(position);
            setContentColor(position);
        });
    }

    /**
     * @Describe 初始化内容数据
     */
    private void initContent() {
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(PreviewPicturesActivity.this));
        // Coupon rows come from data.couponTemps; a header and a footer are added around them
        // below.
        PreviewPicturesAdapter adapter = new PreviewPicturesAdapter(photoSaveDataInfo.getData().getCouponTemps());
        contentRecyclerView.setAdapter(adapter);
        //添加头部
        View headerView = getLayoutInflater().inflate(R.layout.item_preview_picture_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppCompatTextView typeAppCompatTextView = headerView.findViewById(R.id.typeAppCompatTextView);
        AppCompatTextView firstSloganAppCompatTextView = headerView.findViewById(R.id.firstSloganAppCompatTextView);
        AppCompatTextView secondSloganAppCompatTextView = headerView.findViewById(R.id.secondSloganAppCompatTextView);
        AppCompatImageView iconAppCompatImageView = headerView.findViewById(R.id.iconAppCompatImageView);
        // Starts as the order label and is reassigned in every other branch, so it always matches
        // the header text chosen below.
        String type = "买单有礼";
        // Any activeName other than order, recharge or card, including null, falls through to the
        // package-purchase variant, since equals is called on the literal.
        if ("order".equals(photoSaveDataInfo.getActiveName())) {
            //买单有礼
            typeAppCompatTextView.setText("买单有礼");
            firstSloganAppCompatTextView.setText("线上买单");
            secondSloganAppCompatTextView.setText("好券送不停");
            iconAppCompatImageView.setImageResource(R.mipmap.share_check);
        } else if ("recharge".equals(photoSaveDataInfo.getActiveName())) {
            //充值有礼
            typeAppCompatTextView.setText("充值有礼");
            firstSloganAppCompatTextView.setText("线上充值");
            secondSloganAppCompatTextView.setText("好券送不停");
            iconAppCompatImageView.setImageResource(R.mipmap.share_courtesy_recharge);
            type = "充值有礼";
        } else if ("card".equals(photoSaveDataInfo.getActiveName())) {
            //办卡有礼
            typeAppCompatTextView.setText("办卡有礼");
            firstSloganAppCompatTextView.setText("线上办卡");
            secondSloganAppCompatTextView.setText("好券送不停");
            iconAppCompatImageView.setImageResource(R.mipmap.share_apply_card);
            type = "办卡有礼";
        } else {
            //购买套餐有礼
            typeAppCompatTextView.setText("购买套餐有礼");
            firstSloganAppCompatTextView.setText("线上购买套餐");
            secondSloganAppCompatTextView.setText("好券送不停");
            iconAppCompatImageView.setImageResource(R.mipmap.share_purchase);
            type = "购买套餐有礼";
        }
        adapter.addHeaderView(headerView);
        // The same type label and the data's moneyTarget are handed to the adapter alongside the
        // header.
        adapter.setTypeAndThreshold(type, photoSaveDataInfo.getData().getMoneyTarget());
        //添加尾部
        View footerView = getLayoutInflater().inflate(R.layout.item_preview_picture_footer, null);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppCompatTextView nameAppCompatTextView = footerView.findViewById(R.id.nameAppCompatTextView);
        AppCompatTextView contentAppCompatTextView = footerView.findViewById(R.id.contentAppCompatTextView);
        AppCompatTextView addressAppCompatTextView = footerView.findViewById(R.id.addressAppCompatTextView);
        AppCompatTextView phoneAppCompatTextView = footerView.findViewById(R.id.phoneAppCompatTextView);
        AppCompatImageView codeAppCompatImageView = footerView.findViewById(R.id.codeAppCompatImageView);

        // Without shop info the footer is still added, with its fields left as the layout defines
        // them.
        if (photoSaveDataInfo.getShopInfo() != null) {
            nameAppCompatTextView.setText(TextUtils.isEmpty(photoSaveDataInfo.getShopInfo().getName()) ? "" : photoSaveDataInfo.getShopInfo().getName());
            // The address appears only when both parts are non-empty, and is areaDetail followed
            // directly by areaInfo with no separator.
            if (!TextUtils.isEmpty(photoSaveDataInfo.getShopInfo().getAreaDetail()) && !TextUtils.isEmpty(photoSaveDataInfo.getShopInfo().getAreaInfo())) {
                addressAppCompatTextView.setText(photoSaveDataInfo.getShopInfo().getAreaDetail() + photoSaveDataInfo.getShopInfo().getAreaInfo());
            }
            if (!TextUtils.isEmpty(photoSaveDataInfo.getShopInfo().getTel())) {
                phoneAppCompatTextView.setText(photoSaveDataInfo.getShopInfo().getTel() + "");
            }
            if (!TextUtils.isEmpty(photoSaveDataInfo.getShopInfo().getWxaCode())) {
                // wxaCode is given to Glide as its load source, so it must be something Glide can
                // load, such as an image URL string.
                Glide.with(PreviewPicturesActivity.this).load(photoSaveDataInfo.getShopInfo().getWxaCode()).into(codeAppCompatImageView);
            }
        }
        adapter.addFooterView(footerView);
        // Applies colors.get(0) as the starting background.
        setContentColor(0);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
    }

    /**
     * Runs capture, file save and media registration, then sharing, so only a successful save
     * opens the share board.
     */
    private void saveToAlbum() {
        // The captured bitmap is saved under a name from DateUtils.getTimeStamp() and the returned
        // path is emitted on the main thread; in RxJava 2 an exception thrown inside the success
        // handler is also routed to the error handler, which shows the failure toast.
        compositeDisposable.add(Observable.just(captureContent())
                .map(bitmap -> BitmapUtils.saveBitmap(bitmap, DateUtils.getTimeStamp()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())           // 显示进度条
                .doFinally(() -> hideLoading())      // 隐藏进度条
                .subscribe(fileName -> {
                    //通知系统相册刷新
                    File file = new File(fileName);
                    //通知图库更新
                    String imageName = file.getName().substring(0, file.getName().indexOf("."));
                    try {
                        // Copies the file into the media store under imageName, the file name
                        // before its first dot, e.g. "1700.png" gives "1700".
                        MediaStore.Images.Media.insertImage(getContentResolver(), fileName, imageName, null);
                    } catch (FileNotFoundException e) {
                        // A missing file only prints a stack trace; the scan broadcast and success
                        // toast still follow.
                        e.printStackTrace();
                    }
                    // Also asks the media scanner to index the saved file at its own path.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showToast("图片保存相册成功");
                    // Sharing captures the list again rather than reusing the saved bitmap.
                    shareImage();
                }, e -> showToast("图片保存失败")));

    }

    /**
     * 截取长RecyclerView
     * @param recyclerView
     * @return
     */
    public static Bitmap captureLongScreenshot(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            // Maximum heap in kilobytes, e.g. 256 MB gives 262144 and so cacheSize 32768; since
            // sizeOf is not overridden, LruCache counts each entry as 1, so this caps the number
            // of stored bitmaps.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            // 遍历所有子项
            for (int i = 0; i < size; i++) {
                // Each position gets a fresh holder bound through the adapter, then measured at
                // the list's exact width with unlimited height so it takes its full content
                // height.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                // When the drawing cache is null the item is left out of the cache, but its
                // measured height still counts toward iHeight.
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                iHeight += holder.itemView.getMeasuredHeight();
            }

            // The height is the sum of all measured item heights; a new RGB_565 bitmap has no
            // alpha and starts black, so areas no background or item covers stay black.
            bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), iHeight, Bitmap.Config.RGB_565);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain color background is copied; any other drawable background is not drawn.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                // items without a drawing cache were not stored
                if (bitmap == null) {
                    continue;
                }
                // height is the running y offset, so items 100 and 60 pixels tall are drawn at 0
                // and 100; skipped items add no offset, so later items move up and the unused
                // space is left at the bottom.
                bigCanvas.drawBitmap(bitmap, 0f, height, paint);
                height += bitmap.getHeight();
                bitmap.recycle();
            }
        }
        return bigBitmap;
    }
}
