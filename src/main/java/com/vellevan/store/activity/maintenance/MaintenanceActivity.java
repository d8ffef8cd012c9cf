/*
 * Shows the maintenance records of one order as a vertical timeline and lets the user share, add
 * or edit them. initData reads the order id and share info from the intent and attaches
 * MaintenanceAdapter. onResume then requests the list for that order on every return to the
 * screen. MaintenanceAdapter renders each entry from maintenanceList and gives each row its own
 * PicAdapter for that entry's photos. Taps lead to AddMaintenanceActivity, which creates or edits
 * an entry, or to PreviewMaintenancePicActivity for the photos. Those screens get the order id,
 * entry id, description and comma-separated photo string as intent extras.
 */
package com.vellevan.store.activity.maintenance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.MaintenanceDataInfo;
import com.vellevan.store.bean.MaintenanceInfo;
import com.vellevan.store.config.AppConfig;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DateUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenanceActivity extends BaseActivity {

    private static final String TAG = "MaintenanceActivity";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.shareAppCompatTextView)
    AppCompatTextView shareAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MaintenanceAdapter maintenanceAdapter;
    @BindView(R.id.addRelativeLayout)
    RelativeLayout addRelativeLayout;
    /**
     * Read from the intent in initData, sent as the list request's only parameter and forwarded to
     * AddMaintenanceActivity.
     */
    private String orderId;
    /**
     * Null when the intent carries no maintenance extra, in which case share does nothing.
     */
    private MaintenanceInfo maintenanceInfo;
    /**
     * Prefix joined to each stored photo name to form the address Glide loads.
     */
    private String picBaseUrl = "https://static.oss.example/public/";
    /**
     * Backing list of MaintenanceAdapter, one item per timeline entry; the adapter reads it by
     * position for both drawing and click handling.
     */
    List<MaintenanceDataInfo.ListBean> maintenanceList = new ArrayList<>();
    /**
     * Replaced on every row bind with that row's photos, so it holds only the most recently bound
     * row; each row's click listener keeps its own reference in rowPhotoList.
     */
    private List<String> photoList = new ArrayList<>();
    private MaintenanceDataInfo.ListBean selectedItem;
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list every time the activity resumes, including on return from the add, edit
        // or preview screens, so changes made there appear.
        loadData();
    }

    @OnClick({R.id.backAppCompatImageView, R.id.addRelativeLayout, R.id.shareAppCompatTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                finish();
                break;
            case R.id.addRelativeLayout:
                // addMaintenance true with only the order id opens the editor for a new entry; the
                // edit path in MaintenanceAdapter passes false plus id, description and photos.
                Intent intent = new Intent(this, AddMaintenanceActivity.class);
                intent.putExtra("addMaintenance", true);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.shareAppCompatTextView:
                share();
                break;
        }
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        maintenanceInfo = getIntent().getParcelableExtra("maintenance");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        maintenanceAdapter = new MaintenanceAdapter();
        recyclerView.setAdapter(maintenanceAdapter);
    }
    private void share() {
        // Nothing is shared when the intent had no maintenance extra.
        if (maintenanceInfo!=null) {
            // The card is a mini-program share built around AppConfig.SHARE_WEB_URL, with
            // thumbnail, title, page path and mini-program id taken from maintenanceInfo.
            UMMin umMin = new UMMin(AppConfig.SHARE_WEB_URL);

            UMImage umImage = new UMImage(this, maintenanceInfo.getThumbnail());

            //缩略图
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;

            // The thumbnail is compressed by quality and encoded as PNG before it is attached to
            // the card.
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
            umMin.setThumb(umImage);
            //标题
            umMin.setTitle(maintenanceInfo.getTitle());
            //描述
            umMin.setDescription(maintenanceInfo.getTitle());
            //小程序页面路径
            umMin.setPath(maintenanceInfo.getPath()+"?scode="+maintenanceInfo.getScode()+"&id="+maintenanceInfo.getOrderId());
            //小程序原始id
            umMin.setUserName(maintenanceInfo.getUserName());
            // The card goes to the SHARE_MEDIA.WEIXIN platform through ShareAction.
            new ShareAction(this).withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();
        }

    }


    /**
     * 加载数据
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the consumers may touch views. The loading indicator is shown on subscribe and hidden in
        // doFinally, which runs after success, error or disposal. Adding the subscription to
        // compositeDisposable lets it be disposed with the others held there.
        compositeDisposable.add(ApiManager.getInstance().getApiService()
                .getMaintenanceList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new LoadSuccessConsumer(this), new LoadErrorConsumer(this)));
    }


    /**
     * Renders maintenanceList as a timeline: each row has a node dot, connector lines, time, the
     * description with an edit icon, and a horizontal strip of photos.
     */
    class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.MaintenanceViewHolder> {


        @NonNull
        @Override
        public MaintenanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new MaintenanceViewHolder(LayoutInflater.from(MaintenanceActivity.this).inflate(R.layout.item_maintenance, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MaintenanceViewHolder holder, int position) {
            // Example with three entries: position 0 gets a blue dot and no line above it, while
            // positions 1 and 2 get white dots with lines above and below. A single entry hides
            // both lines, so its dot stands alone.
            if (1 == maintenanceList.size()) {
                holder.lineView.setVisibility(View.INVISIBLE);
                holder.topLineView.setVisibility(View.INVISIBLE);
                holder.nodeImageView.setImageResource(R.drawable.blue_dot);
            } else if (position == 0) {
                holder.topLineView.setVisibility(View.INVISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.nodeImageView.setImageResource(R.drawable.blue_dot);
            } else {
                holder.topLineView.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.nodeImageView.setImageResource(R.drawable.white_dot);
            }
            // Each row gets a new horizontal layout manager, because a RecyclerView cannot share
            // one with another RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaintenanceActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            String photos = maintenanceList.get(position).getPhotos();
            // A null or empty string yields an empty list, so the row's photo strip shows nothing.
            if (TextUtils.isEmpty(photos)) {
                photoList = new ArrayList<>();
            } else {
                // Photos arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two names,
                // each later prefixed with picBaseUrl.
                String[] strings = photos.split(",");
                photoList = Arrays.asList(strings);
            }
            Log.d(TAG, "onBindViewHolder: photos=" + photos);
            selectedItem = maintenanceList.get(position);
            holder.timeTextView.setText(DateUtils.formatDate(maintenanceList.get(position).getCreateDate(),null));
            // PicAdapter receives the split list, used for display, and the raw string, which it
            // hands unchanged to the preview screen.
            PicAdapter picAdapter = new PicAdapter(photoList, maintenanceList.get(position).getPhotos(),
                    maintenanceList.get(position).getDescription(), maintenanceList.get(position).getOrder().getId(),
                    maintenanceList.get(position).getId());
            /**
             * 设置“编辑”按钮
             */
            final String contentText = maintenanceList.get(position).getDescription() + "　";
            // The description gets one trailing ideographic space, and the ImageSpan covers
            // exactly that last character with the edit icon, so the icon always sits right after
            // the text.
            SpannableString spannableString = new SpannableString(contentText);
            ImageSpan imageSpan = new ImageSpan(MaintenanceActivity.this, R.drawable.ic_mode_edit_black_24dp, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, contentText.length() - 1, contentText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.contentTextView.setText(spannableString);
            // Captures this row's list, because the photoList field is replaced by the next bind
            // before this listener runs.
            final List<String> rowPhotoList = photoList;
            holder.contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addMaintenance false plus the row's id opens the editor on this existing
                    // entry.
                    Intent intent = new Intent(MaintenanceActivity.this, AddMaintenanceActivity.class);
                    intent.putExtra("addMaintenance", false);
                    intent.putExtra("orderId", orderId);
                    // The raw photo string is forwarded only when it is non-empty and not the
                    // literal text "null"; otherwise an empty string is sent, so the editor starts
                    // with no photos.
                    intent.putExtra("photoList", rowPhotoList.isEmpty() || rowPhotoList.size() == 0 || "null".equals(maintenanceList.get(position).getPhotos()) || TextUtils.isEmpty(maintenanceList.get(position).getPhotos()) ? "" : maintenanceList.get(position).getPhotos());
                    intent.putExtra("description", maintenanceList.get(position).getDescription());
                    intent.putExtra("id", maintenanceList.get(position).getId());
                    startActivity(intent);
                }
            });
            holder.picRecyclerView.setLayoutManager(linearLayoutManager);
            holder.picRecyclerView.setAdapter(picAdapter);
        }

        @Override
        public int getItemCount() {
            return maintenanceList.size();
        }

        /**
         * Looks up the row's views once per created holder, so binding only sets their content.
         */
        class MaintenanceViewHolder extends RecyclerView.ViewHolder {

            private View topLineView;
            private ImageView nodeImageView;
            private AppCompatTextView contentTextView;
            private RecyclerView picRecyclerView;
            private TextView timeTextView;
            private View lineView;

            public MaintenanceViewHolder(@NonNull View itemView) {
                super(itemView);
                topLineView = itemView.findViewById(R.id.topLine);
                lineView = itemView.findViewById(R.id.line);
                nodeImageView = itemView.findViewById(R.id.nodeImageView);
                contentTextView = itemView.findViewById(R.id.contentAppCompatTextView);
                picRecyclerView = itemView.findViewById(R.id.picRecyclerView);
                timeTextView = itemView.findViewById(R.id.timeAppCompatTextView);
            }
        }

    }


    /**
     * Shows one entry's photos as thumbnails; the raw photo string, description, order id and
     * entry id are kept only to pass them on to PreviewMaintenancePicActivity.
     */
    class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {
        private List<String> photos = new ArrayList<>();
        String photosString;
        String description;
        String orderId;
        String id;

        PicAdapter(List<String> photos, String photosString, String description, String orderId, String id) {
            this.photos = photos;
            this.photosString = photosString;
            this.description = description;
            this.orderId = orderId;
            this.id = id;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
            // Glide shows the launcher icon as a placeholder until the image at picBaseUrl plus
            // the stored name has loaded.
            Glide.with(MaintenanceActivity.this).load(picBaseUrl + photos.get(position)).placeholder(R.mipmap.cb_launcher).into(holder.picImageView);
            holder.picImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every thumbnail of a row sends the same extras, and the tapped position is
                    // not among them, so the preview opens on its first photo.
                    Intent intent = new Intent(MaintenanceActivity.this, PreviewMaintenancePicActivity.class);
                    intent.putExtra("photoList", photosString);
                    intent.putExtra("description", description);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicViewHolder(LayoutInflater.from(MaintenanceActivity.this).inflate(R.layout.item_pic_view, parent, false));
        }

        class PicViewHolder extends RecyclerView.ViewHolder {
            private ImageView picImageView;

            public PicViewHolder(@NonNull View itemView) {
                super(itemView);
                picImageView = itemView.findViewById(R.id.picImageView);
            }
        }
    }


}
