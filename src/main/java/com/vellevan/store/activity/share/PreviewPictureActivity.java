/*
 * Builds a shareable promotion picture. The activity parses a PhotoSaveDataInfo JSON extra and
 * shows it as a one-column list: a header, the coupon rows and a shop footer, or a single empty
 * row when there are no coupons. The user can pick one of four background colors for that list.
 * Saving renders every adapter item off-screen into one bitmap with captureRecyclerView, writes it
 * to a file, registers it with MediaStore and the media scanner, then renders again and opens a
 * share board with that bitmap. The adapter, the span lookup and the view holders all read the
 * outer couponTemps and photoSaveInfo fields, so initData must fill them before the adapter is
 * attached.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.adapter.ChooseColorAdapter;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 */
public class PreviewPictureActivity extends BaseActivity {

    private static final String TAG = "PreviewPictureActivity";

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
     * Parsed from the intent extra in initData; the header and footer rows read the active name,
     * the money target and the shop info from it.
     */
    private PhotoSaveDataInfo photoSaveInfo;
    private PreviewAdapter adapter;

    /**
     * Coupons shown as rows 1..n; the list size drives both the item count and the view types, and
     * initData replaces this empty default with the parsed list.
     */
    private List<PhotoSaveDataInfo.DataBean.CouponTempsBean> couponTemps = new ArrayList<>();

    /**
     * Date pattern handed to DateUtils.formatDate when building a coupon's validity text.
     */
    private String dateFormat = "yyyy.MM.dd";

    /**
     * Background swatches: index 0 is the default applied in initData, and a click in the chooser
     * picks which entry fills the content list.
     */
    private List<String> colorList = new ArrayList<>();

    /**
     * 设置颜色列表
     */
    private void setupColorList() {
        // Cleared first so that running setup again does not append a second set of four entries.
        colorList.clear();
        colorList.add("#E5EAFF");
        colorList.add("#FFEDEE");
        colorList.add("#EBFAF5");
        colorList.add("#EEF7FC");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseColorRecyclerView.setLayoutManager(layoutManager);

        ChooseColorAdapter colorAdapter = new ChooseColorAdapter(colorList);
        chooseColorRecyclerView.setAdapter(colorAdapter);
        // Only the index equal to the clicked position passes the check, so a click on swatch 2
        // recolors the list with colorList.get(2) and marks item 2 as selected in the chooser.
        colorAdapter.setOnItemClickListener((a, v, position) -> {
            for (int i = 0; i < colorList.size(); i++) {
                if (position == i) {
                    setBackgroundColorAt(i);
                    colorAdapter.setSelectedPosition(position);
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // Observable.just evaluates captureRecyclerView at once on the calling thread, so only
        // saveBitmap, whose result is used as the saved file path, runs on the io scheduler. The
        // loading indicator is shown on subscribe and hidden when the chain finishes either way.
        disposables.add(Observable.just(captureRecyclerView(contentRecyclerView))
                .map(b -> BitmapUtils.saveBitmap(b, DateUtils.getTimeStamp()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> hideLoading())
                .subscribe(fullPath -> {
                    File temp = new File(fullPath);
                    // The media title is the file name up to its first dot, e.g. 'abc.png' gives
                    // 'abc'.
                    String bitmapName = temp.getName().substring(0, temp.getName().indexOf("."));
                    try {
                        // A failed insert is only printed; the scan broadcast, the toast and the
                        // share below still run.
                        MediaStore.Images.Media.insertImage(getContentResolver(), fullPath, bitmapName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Asks the media scanner to index the saved file so it shows up in the
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(temp)));
                    showToast("图片保存相册成功");
                    // Sharing starts only after a successful save, and it renders the list again
                    // instead of reusing the saved file.
                    shareImage();
                }, throwable -> showToast("图片保存失败")));


    }

    /**
     * 用友盟方式进行分享图片
     */
    private void shareImage() {
        // The bitmap is built immediately on the calling thread; the chain only moves delivery to
        // the main thread, where the share board opens. Errors are just logged.
        disposables.add(Observable.just(captureRecyclerView(contentRecyclerView))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> hideLoading())
                .subscribe(fullImg -> {

                    UMImage image = new UMImage(this, fullImg);
                    UMImage bumbImg = new UMImage(this, fullImg);
                    // The second image, built from the same bitmap, uses the first one as its
                    // thumbnail.
                    bumbImg.setThumb(image);    //缩略图
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setTitleText("分享图片");
                    config.setIndicatorVisibility(false);
                    config.setCancelButtonText("完成");
                    // The board offers exactly the two SHARE_MEDIA targets listed here and uses
                    // the title and cancel text from config.
                    new ShareAction(this)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(bumbImg)
                            .open(config);
                }, throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()), throwable)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this call has run.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share one handler: close finishes the activity, and save starts the save-then-share
     * chain.
     */
    @OnClick({R.id.closeAppCompatImageView, R.id.savePicturesAppCompatButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                finish();
                break;
            case R.id.savePicturesAppCompatButton:
                saveImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The extra must hold PhotoSaveDataInfo JSON, because getData() is dereferenced right
        // after parsing.
        String photoSaveDataInfo = getIntent().getStringExtra("photoSaveDataInfo");
        photoSaveInfo = new Gson().fromJson(photoSaveDataInfo, PhotoSaveDataInfo.class);
        // Runs before the default background is set, because that step reads colorList.get(0).
        setupColorList();
        // Assigned before the adapter is attached, since the adapter reads this field for its
        // counts and view types.
        couponTemps = photoSaveInfo.getData().getCouponTemps();

        // One span, and every item spans 1, so the grid lays out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new AutoSpanSizeLookUp());
        contentRecyclerView.setLayoutManager(gridLayoutManager);

        adapter = new PreviewAdapter();
        contentRecyclerView.setAdapter(adapter);

        // Starts on the first swatch; a chooser click replaces it through setBackgroundColorAt.
        contentRecyclerView.setBackgroundColor(Color.parseColor(colorList.get(0)));
    }

    private void setBackgroundColorAt(int i) {
        // setBackgroundColor installs a ColorDrawable, and that is the drawable
        // captureRecyclerView reads to paint the saved picture's background.
        contentRecyclerView.setBackgroundColor(Color.parseColor(colorList.get(i)));
    }

    /**
     * RecyclerView截图
     */
    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        // Renders every adapter item, not only the visible ones, by creating and binding a fresh
        // holder for each position, then stacks the rows top to bottom on one bitmap. Without an
        // adapter the result is null.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            // Capacity is maxMemory / 1024 / 8; row bitmaps are held under their position as a
            // string until the drawing pass.
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Width is forced to the list width and height is left unspecified, so each row
                // takes its natural height. The layout call then gives the row those bounds, so
                // the drawing cache has a size.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                // A row with no drawing cache is left out of the cache, but its height is still
                // added to the total.
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                height += holder.itemView.getMeasuredHeight();
            }
            // Height is the sum of the measured row heights, e.g. rows of 300, 120 and 200 px give
            // 620. RGB_565 has no alpha channel.
            bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.RGB_565);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain color background is copied; any other drawable leaves the canvas
            // unpainted.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }
            int top = 0;
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                // Skipped rows do not advance top, so later rows move up and the height reserved
                // for them stays background at the bottom.
                if (bitmap == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap, 0f, top, paint);
                top += bitmap.getHeight();
                // Each row bitmap is drawn exactly once and then recycled.
                bitmap.recycle();
            }
        }

        return bigBitmap;
    }

    /**
     * View types returned by getItemViewType and switched on by onCreateViewHolder and by the span
     * lookup.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_COUPON = 1;
    public static final int VIEW_TYPE_EMPTY = 2;
    public static final int VIEW_TYPE_FOOTER = 3;

    public class AutoSpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Every type returns 1 and the grid has one span, so each item fills a whole row.
            int type = adapter.getItemViewType(position);
            switch (type) {
                case VIEW_TYPE_HEADER:
                    return 1;
                case VIEW_TYPE_COUPON:
                    return 1;
                case VIEW_TYPE_EMPTY:
                    return 1;
                case VIEW_TYPE_FOOTER:
                    return 1;
            }
            return 1;
        }
    }


    class PreviewAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // With no coupons only the empty row is shown; otherwise there is a header, the
            // coupons and a footer, e.g. 3 coupons give 5 items.
            if (couponTemps.size() == 0) {
                return 1;
            }
            return couponTemps.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {

            // Layout for n coupons: position 0 is the header, 1..n are coupons and n+1 is the
            // footer. With n = 0 the single position 0 is the empty row.
            if (position == 0 && couponTemps.size() > 0) {
                return VIEW_TYPE_HEADER;
            }
            if (position == 0 && couponTemps.size() == 0) {
                return VIEW_TYPE_EMPTY;
            }
            if (position == couponTemps.size() + 1) {
                return VIEW_TYPE_FOOTER;
            }

            return VIEW_TYPE_COUPON;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CouponViewHolder) {
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                // 第一行是头部，优惠券从 position 1 开始
                if ((position - 1) < couponTemps.size()) {
                    // The condition reads '满', the money condition, then '元可用', e.g. a condition
                    // of 100 shows 满100元可用.
                    couponViewHolder.conditionTextView.setText("满" + couponTemps.get(position - 1).getMoneyCondition() + "元可用");
                    couponViewHolder.voucherValueTextView.setText(couponTemps.get(position - 1).getMoneyReduce() + "元通用抵扣券");
                    // A zero end date counts as no limit and shows the permanent-validity text.
                    if (!TextUtils.isEmpty(couponTemps.get(position - 1).getRestrictDateEnd() + "") && 0 != couponTemps.get(position - 1).getRestrictDateEnd()) {
                        couponViewHolder.dateTextView.setText("" + DateUtils.formatDate(couponTemps.get(position - 1).getRestrictDateStart(), dateFormat + "--" + DateUtils.formatDate(couponTemps.get(position - 1).getRestrictDateEnd(), dateFormat)));
                    } else {
                        couponViewHolder.dateTextView.setText("永久有效");
                    }

                }

                couponViewHolder.container.setOnClickListener(new CouponClickListener());

            } else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Any activeName other than order, recharge or card, null included, falls through
                // to the last branch.
                String activeName = photoSaveInfo.getActiveName();
                String topText = "办卡有礼";
                if ("order".equals(activeName)) {
                    headerViewHolder.typeTextView.setText("买单有礼");
                    headerViewHolder.firstSloganTextView.setText("线上买单");
                    headerViewHolder.secondSloganTextView.setText("好券送不停");
                    topText = "买单有礼";
                    headerViewHolder.iconImageView.setImageResource(R.mipmap.share_check);
                } else if ("recharge".equals(activeName)) {
                    headerViewHolder.typeTextView.setText("充值有礼");
                    headerViewHolder.firstSloganTextView.setText("线上充值");
                    headerViewHolder.secondSloganTextView.setText("好券送不停");
                    topText = "充值有礼";
                    headerViewHolder.iconImageView.setImageResource(R.mipmap.share_courtesy_recharge);
                } else if ("card".equals(activeName)) {
                    headerViewHolder.typeTextView.setText("办卡有礼");
                    headerViewHolder.firstSloganTextView.setText("线上办卡");
                    headerViewHolder.secondSloganTextView.setText("好券送不停");
                    topText = "办卡有礼";
                    headerViewHolder.iconImageView.setImageResource(R.mipmap.share_apply_card);
                } else {
                    headerViewHolder.typeTextView.setText("购买套餐有礼");
                    headerViewHolder.firstSloganTextView.setText("线上购买套餐");
                    headerViewHolder.secondSloganTextView.setText("好券送不停");
                    topText = "购买套餐有礼";
                    headerViewHolder.iconImageView.setImageResource(R.mipmap.share_purchase);
                }
                headerViewHolder.titleTextView.setText(topText);
                // The first two characters of the title name the action, e.g. 买单有礼 gives 买单,
                // followed by the money target.
                String content = "客户在线上店铺" + topText.substring(0, 2) + "金额≥" + photoSaveInfo.getData().getMoneyTarget() + "元后，赠送优惠券。";
                headerViewHolder.explainTextView.setText(content);

                headerViewHolder.headLayout.setOnClickListener(new HeaderClickListener());
            } else if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                // Without shop info the footer keeps its layout's default texts, but its click
                // listener is still attached.
                if (photoSaveInfo.getShopInfo() != null) {
                    footerViewHolder.nameTextView.setText(TextUtils.isEmpty(photoSaveInfo.getShopInfo().getName()) ? "" : photoSaveInfo.getShopInfo().getName());
                    //赋值数据
                    String categorys = photoSaveInfo.getShopInfo().getCategorys();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each digit found anywhere in categorys adds its label and a comma, e.g.
                    // '1,3' yields 洗车,保养, and the trailing comma is then removed.
                    if (categorys.contains("1")) {
                        //洗车
                        stringBuffer.append("洗车,");
                    }
                    if (categorys.contains("2")) {
                        //美容
                        stringBuffer.append("美容,");
                    }
                    if (categorys.contains("3")) {
                        //保养
                        stringBuffer.append("保养,");
                    }
                    if (categorys.contains("4")) {
                        //轮胎
                        stringBuffer.append("轮胎,");
                    }
                    if (categorys.contains("5")) {
                        //快修
                        stringBuffer.append("快修,");
                    }
                    if (categorys.contains("6")) {
                        //改装
                        stringBuffer.append("改装,");
                    }
                    // The length check keeps charAt away from an empty buffer when no digit
                    // matched.
                    if (stringBuffer.length() > 0 && ',' == stringBuffer.charAt(stringBuffer.length() - 1)) {
                        stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    footerViewHolder.contentTextView.setText(stringBuffer);
                    // The address is set only when both parts are non-empty, with the detail part
                    // first.
                    if (!TextUtils.isEmpty(photoSaveInfo.getShopInfo().getAreaDetail()) && !TextUtils.isEmpty(photoSaveInfo.getShopInfo().getAreaInfo())) {
                        footerViewHolder.addressTextView.setText(photoSaveInfo.getShopInfo().getAreaDetail() + photoSaveInfo.getShopInfo().getAreaInfo());
                    }
                    if (!TextUtils.isEmpty(photoSaveInfo.getShopInfo().getTel())) {
                        footerViewHolder.phoneTextView.setText(photoSaveInfo.getShopInfo().getTel() + "");
                    }

                    if (!TextUtils.isEmpty(photoSaveInfo.getShopInfo().getWxaCode())) {
                        // Glide loads the wxaCode value as the image source and ties the request
                        // to this activity.
                        Glide.with(PreviewPictureActivity.this)
                                .load(photoSaveInfo.getShopInfo().getWxaCode())
                                .into(footerViewHolder.codeImageView);
                    }


                }


                footerViewHolder.footerLayout.setOnClickListener(new FooterClickListener());
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Only the four types that getItemViewType returns reach this switch, so the trailing
            // null is not returned for them.
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderViewHolder(LayoutInflater.from(PreviewPictureActivity.this).inflate(R.layout.item_preview_picture_header, parent, false));
                case VIEW_TYPE_COUPON:
                    return new CouponViewHolder(LayoutInflater.from(PreviewPictureActivity.this).inflate(R.layout.item_preview_picture, parent, false));
                case VIEW_TYPE_EMPTY:
                    return new EmptyViewHolder(LayoutInflater.from(PreviewPictureActivity.this).inflate(R.layout.empty_view, parent, false));
                case VIEW_TYPE_FOOTER:
                    return new FooterViewHolder(LayoutInflater.from(PreviewPictureActivity.this).inflate(R.layout.item_preview_picture_footer, parent, false));
            }
            return null;
        }

    }

    /**
     * Looks up the header views once per inflated header; titleTextView comes from id typeApp,
     * while typeTextView uses typeAppCompatTextView.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        private AppCompatTextView titleTextView;
        private AppCompatTextView firstSloganTextView;
        private AppCompatTextView secondSloganTextView;
        private AppCompatTextView typeTextView;
        private AppCompatTextView explainTextView;
        private AppCompatImageView iconImageView;
        private LinearLayout headLayout;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleTextView = itemView.findViewById(R.id.typeApp);
            this.firstSloganTextView = itemView.findViewById(R.id.firstSloganAppCompatTextView);
            this.secondSloganTextView = itemView.findViewById(R.id.secondSloganAppCompatTextView);
            this.typeTextView = itemView.findViewById(R.id.typeAppCompatTextView);
            this.explainTextView = itemView.findViewById(R.id.explainAppCompatTextView);
            this.iconImageView = itemView.findViewById(R.id.iconAppCompatImageView);
            this.headLayout = itemView.findViewById(R.id.headLinearLayout);
        }
    }

    class CouponClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Holds the coupon row views, looked up once when each row is inflated.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView typeTextView;
        private AppCompatTextView explainTextView;
        private AppCompatTextView conditionTextView;
        private AppCompatTextView voucherValueTextView;
        private AppCompatTextView dateTextView;
        private LinearLayout container;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            this.typeTextView = itemView.findViewById(R.id.typeAppCompatTextView);
            this.explainTextView = itemView.findViewById(R.id.explainAppCompatTextView);
            this.conditionTextView = itemView.findViewById(R.id.conditionAppCompatTextView);
            this.voucherValueTextView = itemView.findViewById(R.id.voucherValueAppCompatTextView);
            this.dateTextView = itemView.findViewById(R.id.dateAppCompatTextView);
            this.container = itemView.findViewById(R.id.linearLayout);

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the footer's shop name, categories, address, phone and code image views, which are
     * filled only when shop info exists.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView nameTextView;
        private AppCompatTextView contentTextView;
        private AppCompatTextView addressTextView;
        private AppCompatTextView phoneTextView;
        private AppCompatImageView codeImageView;
        private RelativeLayout footerLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameTextView = itemView.findViewById(R.id.nameAppCompatTextView);
            this.contentTextView = itemView.findViewById(R.id.contentAppCompatTextView);
            this.addressTextView = itemView.findViewById(R.id.addressAppCompatTextView);
            this.phoneTextView = itemView.findViewById(R.id.phoneAppCompatTextView);
            this.codeImageView = itemView.findViewById(R.id.codeAppCompatImageView);
            this.footerLayout = itemView.findViewById(R.id.footerRelativeLayout);

        }
    }

    class HeaderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    class FooterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

}
