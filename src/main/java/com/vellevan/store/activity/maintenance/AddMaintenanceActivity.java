/*
 * Creates or edits a maintenance entry made of a text description and photos shown in a
 * three-column grid that stops offering an add cell at nine photos. initView reads the order id
 * and an add-or-edit flag from the intent. In edit mode it also reads the record id, the
 * description and a comma-separated photo list. openPicker compresses and uploads picked photos,
 * and addPhotos appends the returned names. commitData joins photoPaths with commas and sends them
 * with the description to saveMaintenance. Loading is shown and hidden through MessageEvent codes
 * 11021 and 11022, handled in onEvent.
 */
package com.vellevan.store.activity.maintenance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.base.MatisseGlideEngine;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.network.ImageUploader;
import com.vellevan.store.utils.DateUtils;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx_activity_result2.RxActivityResult;

public class AddMaintenanceActivity extends BaseActivity {
    private static final String TAG = "AddMaintenanceActivity";
    /**
     * Raw comma-separated names from the "photoList" extra, which edit mode splits into
     * photoPaths.
     */
    private String photos;
    private String description;
    @BindView(R.id.cancelAppCompatImageView)
    AppCompatTextView cancelAppCompatImageView;
    @BindView(R.id.sureAppCompatTextView)
    AppCompatTextView sureAppCompatTextView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.explainAppCompatTextView)
    AppCompatTextView explainAppCompatTextView;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PhotoAdapter photoAdapter;
    @BindView(R.id.contentEditText)
    EditText contentEditText;
    @BindView(R.id.textLengthAppCompatTextView)
    AppCompatTextView textLengthAppCompatTextView;
    /**
     * MODE_1 marks a photo cell and MODE_3 the add cell. getItemViewType never returns MODE_0 or
     * MODE_2.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_0 = 0;
    /**
     * Each photo name is appended to this prefix to build the URL Glide loads, so photoPaths holds
     * paths relative to it.
     */
    private String imageBaseUrl = "https://static-oss-chebian.oss-cn-beijing.aliyuncs.com/public/";
    /**
     * Stays empty in add mode, which keeps commitData from sending an "id" key.
     */
    private String maintenanceId = "";
    private String orderId;
    /**
     * True only when the "addMaintenance" extra is true. A missing extra means edit mode.
     */
    private boolean addMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_maintenance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancelAppCompatImageView,
            R.id.sureAppCompatTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelAppCompatImageView:
                finish();
                break;
            case R.id.sureAppCompatTextView:
                commitData();
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView() {
        photoAdapter = new PhotoAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new AutoSpanSizeLookUp());
        picRecyclerView.setLayoutManager(layoutManager);
        picRecyclerView.setAdapter(photoAdapter);
        orderId = getIntent().getStringExtra("orderId");
        addMode = getIntent().getBooleanExtra("addMaintenance", false);
        if (addMode) {
            titleAppCompatTextView.setText("新增养修过程");
            textLengthAppCompatTextView.setText(100 + "");
        } else {
            titleAppCompatTextView.setText("编辑养修过程");
            description = getIntent().getStringExtra("description");
            maintenanceId = getIntent().getStringExtra("id");
            photos = getIntent().getStringExtra("photoList");
            if (!TextUtils.isEmpty(photos))
                photoPaths = Arrays.asList(photos.split(","));

            if (!TextUtils.isEmpty(description)) {
                contentEditText.setText("" + description);
                // The counter shows characters left out of 100, e.g. a 30-character description
                // shows "70".
                textLengthAppCompatTextView.setText("" + (100 - description.length()));
            } else {
                textLengthAppCompatTextView.setText("100");
            }

        }
        // In add mode photoPaths is still the empty field list, so the label starts at "(0/9)".
        explainAppCompatTextView.setText("养修图片，客户可见" + "(" + photoPaths.size() + "/9" + ")");
        contentEditText.addTextChangedListener(new ContentWatcher(this));
    }

    /**
     * The field initializer runs at construction, before initView, so the list is not null when
     * initView or the adapter first reads it.
     */
    List<String> photoPaths = new ArrayList<>();

    public void commitData() {
        Map<String, Object> requestParams = new HashMap<>();
        String content = contentEditText.getText().toString();
        StringBuilder photoLinkBuilder = new StringBuilder();
        // Joins with commas and no trailing separator, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg" and an empty list becomes "".
        for (int i = 0; i < photoPaths.size(); i++) {
            if (i == photoPaths.size() - 1) {
                photoLinkBuilder.append(photoPaths.get(i));
            } else {
                photoLinkBuilder.append(photoPaths.get(i)).append(",");
            }

        }
        // id is sent only in edit mode with a non-empty record id. Without it, the request carries
        // just the order, the description and the photos.
        if (!TextUtils.isEmpty(maintenanceId)) {
            requestParams.put("id", maintenanceId);
        }
        requestParams.put("order.id", orderId);
        requestParams.put("description", content);
        requestParams.put("photos", photoLinkBuilder.toString());
        Log.d(TAG, "commitData: 上传的图片地址=" + photoLinkBuilder.toString());
        disposables.add(ApiManager.getInstance().getPaymentApi()
                .saveMaintenance(requestParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new CommitStartAction(this))
                .doFinally(new CommitFinallyAction(this))
                .subscribe(new CommitSuccessConsumer(this),
                        new CommitErrorConsumer(this)));
    }

    public class AutoSpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {

            // Both branches return 1, so each cell takes one of the three columns, the add cell
            // included.
            if (photoAdapter.getItemViewType(position) == MODE_3) {
                return 1;
            } else {
                return 1;
            }
        }
    }

    class PhotoAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // Below nine photos, one extra item holds the add cell, e.g. 4 photos give 5 items. At
            // exactly nine, no add cell is shown.
            return photoPaths.size() != 9 ? photoPaths.size() + 1 : 9;
        }

        @Override
        public int getItemViewType(int position) {
            // The add cell sits right after the last photo while fewer than nine exist. With 4
            // photos, position 4 is MODE_3 and positions 0 to 3 are MODE_1. The first test is the
            // size-0 case of the second.
            if (position == 0 && photoPaths.size() == 0) {
                return MODE_3;
            } else if (position == photoPaths.size() && photoPaths.size() < 9) {
                return MODE_3;
            } else {
                return MODE_1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PhotoViewHolder) {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                if (position < photoPaths.size()) {
                    // Loads the base URL plus the stored name, showing the launcher icon until the
                    // image arrives.
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> photoRequestBuilder = Glide.with(AddMaintenanceActivity.this)
                            .load(imageBaseUrl + photoPaths.get(position))
                            .placeholder(R.mipmap.cb_launcher);
                    photoRequestBuilder.into(photoViewHolder.photoView);
                    // The listener captures the position at bind time.
                    photoViewHolder.deleteView.setOnClickListener(new PhotoClickListener(this, position));
                }
            } else if (holder instanceof AddFooterViewHolder) {
                AddFooterViewHolder footerViewHolder = (AddFooterViewHolder) holder;
                footerViewHolder.addLayout.setOnClickListener(new AddPhotoClickListener(this));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            switch (viewType) {
                case MODE_1:
                    return new PhotoViewHolder(LayoutInflater.from(AddMaintenanceActivity.this).inflate(R.layout.item_add_maintenance, viewGroup, false));
                case MODE_3:
                    return new AddFooterViewHolder(LayoutInflater.from(AddMaintenanceActivity.this).inflate(R.layout.item_add_maintenance_footer, viewGroup, false));
            }
            // getItemViewType returns only MODE_1 or MODE_3, so this adapter's own types never
            // reach this null.
            return null;
        }

    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private ImageView deleteView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.imageView);
            deleteView = itemView.findViewById(R.id.delImageView);
        }
    }

    /**
     * Only addLayout gets a listener. iconView and hintView are looked up but not changed in this
     * file.
     */
    class AddFooterViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout addLayout;
        private ImageView iconView;
        private TextView hintView;

        public AddFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.addLinearLayout);
            iconView = itemView.findViewById(R.id.imageView);
            hintView = itemView.findViewById(R.id.textView);
        }
    }

    public void openPicker(int maxImgCount) {
        Intent albumIntent = new Intent(this, MatisseActivity.class);
        com.zhihu.matisse.Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, getPackageName() + ".fileProvider"))
                .maxSelectable(maxImgCount)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1).thumbnailScale(0.85f)
                .imageEngine(new MatisseGlideEngine());
        // After the picker returns, 11021 is posted so onEvent shows loading. The chosen paths are
        // then compressed by Luban into DateUtils.getCompressDir(), with ignoreBy(50) leaving
        // files under 50 KB as they are, and the results are uploaded. 11022 is posted on both
        // success and error, so loading is hidden either way.
        disposables.add(RxActivityResult.on(this).startIntent(albumIntent)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(result -> {
                    EventBus.getDefault().post(new MessageEvent(11021, null));
                    List<String> mSelected = com.zhihu.matisse.Matisse.obtainPathResult(result.data());
                    return mSelected;
                }).map(allMatchImgPath -> top.zibin.luban.Luban.with(AddMaintenanceActivity.this)
                        .load(allMatchImgPath).ignoreBy(50)
                        .setTargetDir(DateUtils.getCompressDir())
                        .filter((top.zibin.luban.CompressionPredicate) path -> {
                            // Returns false for empty paths and for paths ending in .gif in any
                            // letter case, e.g. "IMG.GIF", since the path is lowercased first.
                            // Other paths return true.
                            if (TextUtils.isEmpty(path)) {
                                return false;
                            }
                            if (path.toLowerCase().endsWith(".gif")) {
                                return false;
                            }
                            return true;
                        }).get())
                .flatMap(compressedImages -> ImageUploader.getInstance()
                        .uploadImages(compressedImages))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(upImgResponse -> {
                    EventBus.getDefault().post(new MessageEvent(11022, null));
                    // Status 1 appends the returned list. Any other status shows the server
                    // message and leaves photoPaths unchanged.
                    if (upImgResponse.getStatus() == 1) {
                        addPhotos(upImgResponse.getList());
                    } else {
                        DateUtils.showToast((Context) this, (CharSequence) upImgResponse.getMessage());
                    }
                    Log.d(TAG, String.valueOf(upImgResponse));
                }, throwable -> {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                    EventBus.getDefault().post(new MessageEvent(11022, null));
                }));
    }

    /**
     * Removes each entry that contains keyword as a substring, e.g. keyword "abc" removes
     * "x/abc.jpg". The list passed in must support Iterator.remove.
     */
    public void removePhotosContaining(List<String> list, String keyword) {
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String url = iterator.next();
            if (url.contains(keyword)) {
                iterator.remove(); // 删除该URL
            }
        }
    }

    public void addPhotos(List<String> photos) {
        // Builds a new list from the old entries plus the new names and then swaps it in, so a
        // fixed-size starting list from Arrays.asList is never modified.
        List<String> temPhotos = new ArrayList<>(photoPaths);
        for (int i = 0; i < photos.size(); i++) {
            temPhotos.add(photos.get(i));
        }
        photoPaths = temPhotos;
        explainAppCompatTextView.setText("养修图片，客户可见" + "(" + photoPaths.size() + "/9" + ")");
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        switch (messageEvent.getCode()) {
            case 11021:
                showLoading();
                break;
            case 11022:
                hideLoading();
                break;
        }
    }

}
