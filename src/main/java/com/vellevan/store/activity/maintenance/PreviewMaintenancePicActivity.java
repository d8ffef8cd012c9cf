/*
 * Lets the user page through one maintenance entry's photos, delete some and save the result.
 * initData splits the comma-separated photoList extra into photoList, which both the pager adapter
 * and the dot indicator read. onPageSelected keeps currentPosition in step with the pager, so
 * delete knows which photo to drop. Saving joins the remaining names back with commas and sends
 * them through saveMaintenance, together with the entry id, order id and description from the
 * intent.
 */
package com.vellevan.store.activity.maintenance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewMaintenancePicActivity extends BaseActivity {

    private static final String TAG = "PreviewMaintenancePicAc";
    @BindView(R.id.closeAppCompatImageView)
    AppCompatImageView closeAppCompatImageView;
    @BindView(R.id.saveAppCompatTextView)
    AppCompatTextView saveAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IndicatorAdapter indicatorAdapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Prefix joined to each photo name when Glide loads it.
     */
    private String picBaseUrl = "https://static.oss.example/public/";
    /**
     * Read by both the pager and the indicator adapters, so every change must be followed by
     * notifying both.
     */
    private List<String> photoList = new ArrayList<>();
    private String photoListString;
    private String description;
    private PreviewMaintenanceAdapter previewAdapter;
    /**
     * Index of the page now shown; it starts at 0 because the pager opens on its first page, and
     * onPageSelected updates it.
     */
    int currentPosition = 0;
    @BindView(R.id.bottomRelativeLayout)
    RelativeLayout bottomRelativeLayout;
    @BindView(R.id.deleteAppCompatTextView)
    AppCompatTextView deleteAppCompatTextView;
    private String id;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_maintenance_pic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.closeAppCompatImageView, R.id.saveAppCompatTextView, R.id.deleteAppCompatTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                finish();
                break;
            case R.id.saveAppCompatTextView:
                submit();
                break;
            case R.id.deleteAppCompatTextView:
                // nothing to delete once every photo is gone
                if (currentPosition >= photoList.size()) {
                    break;
                }
                // Copies into an ArrayList before removing, because the list made by Arrays.asList
                // in initData is fixed-size and its remove would throw. Example: with a, b, c and
                // currentPosition 1, photoList becomes a, c.
                List<String> strings = new ArrayList<>(photoList);
                strings.remove(currentPosition);
                photoList = strings;
                // Both adapters are refreshed; the pager rebuilds its pages because
                // getItemPosition returns POSITION_NONE.
                previewAdapter.notifyDataSetChanged();
                indicatorAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void initData() {
        photoListString = getIntent().getStringExtra("photoList");
        description = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
        // A null or empty extra leaves an empty list, so the pager and the indicator show nothing
        // and delete does nothing.
        if (!TextUtils.isEmpty(photoListString)) {
            String[] strings = photoListString.split(",");
            photoList = Arrays.asList(strings);
        } else {
            photoList = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter();
        recyclerView.setAdapter(indicatorAdapter);
        previewAdapter = new PreviewMaintenanceAdapter();
        viewPager.setAdapter(previewAdapter);
        // Only page selection is handled: it moves currentPosition and redraws the dots so the
        // white one follows the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Deletions reach the server only here; closing without saving leaves the stored photos
     * unchanged.
     */
    public void submit() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        // Joins the names with commas and no trailing comma: a, b, c gives "a,b,c", and an empty
        // list gives an empty string.
        for (int i = 0; i < photoList.size(); i++) {
            if (i == photoList.size() - 1) {
                builder.append(photoList.get(i));
            } else {
                builder.append(photoList.get(i) + ",");
            }
        }
        // id is sent only when the intent carried a non-empty one; order.id, description and
        // photos are always sent.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("order.id", orderId);
        params.put("description", description);
        params.put("photos", builder.toString());
        Log.d(TAG, "commitData: 上传的图片地址=" + builder.toString());
        // Runs on the io scheduler and reports on the main thread; the submit loading indicator is
        // shown from subscription until the call succeeds, fails or is disposed.
        compositeDisposable.add(ApiManager.getInstance().getApiService()
                .saveMaintenance(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSubmitLoadingAction(PreviewMaintenancePicActivity.this))
                .doFinally(new HideSubmitLoadingAction(PreviewMaintenancePicActivity.this))
                .subscribe(new SubmitSuccessConsumer(this), new SubmitErrorConsumer(this)));
    }

    /**
     * Draws one dot per photo: white for currentPosition and gray for the rest.
     */
    class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {


        @NonNull
        @Override
        public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IndicatorViewHolder(LayoutInflater.from(PreviewMaintenancePicActivity.this).inflate(R.layout.item_indicator, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
            if (position == currentPosition) {
                holder.indicatorImageView.setImageResource(R.drawable.bg_dot_whte);
            } else {
                holder.indicatorImageView.setImageResource(R.drawable.bg_dot_gray);
            }
        }

        @Override
        public int getItemCount() {
            return photoList.size();
        }

        class IndicatorViewHolder extends RecyclerView.ViewHolder {
            private ImageView indicatorImageView;

            public IndicatorViewHolder(@NonNull View itemView) {
                super(itemView);
                indicatorImageView = itemView.findViewById(R.id.imageView);
            }
        }
    }

    /**
     * Builds each page as a new center-cropped ImageView and removes it again in destroyItem.
     */
    public class PreviewMaintenanceAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the page view itself as the page's key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(PreviewMaintenancePicActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(PreviewMaintenancePicActivity.this).load(picBaseUrl + photoList.get(position)).placeholder(R.mipmap.cb_launcher).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged, which is how a deleted photo disappears instead of its stale
            // page staying on screen.
            return POSITION_NONE;
        }
    }

}
