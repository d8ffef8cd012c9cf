/*
 * Shows a screen where one of five background images is picked for a content list. initData sets
 * up the horizontal background chooser, whose taps mark the chosen item and set that image as the
 * content list's background. It then gives the content list a one-column GridLayoutManager with
 * AutoSpanSizeLookUp. ReservationServiceAdapter maps four view-type constants to header, coupon,
 * empty and footer layouts. Each layout has its own holder class that looks up its child views
 * once.
 */
package com.vellevan.store.activity.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.vellevan.store.R;
import com.vellevan.store.adapter.ChooseBackgroundAdapter;
import com.vellevan.store.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ReservationServiceActivity extends BaseActivity {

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
     * Raw list of mipmap resource ids; setContentBackground casts entries back to Integer, so only
     * Integer values may be added.
     */
    private List backgroundIcons = new ArrayList<Integer>();

    /**
     * View types: onCreateViewHolder returns a holder for each of these four values and null for
     * any other value.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_FOOTER = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.closeAppCompatImageView, R.id.savePicturesAppCompatButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                break;
            case R.id.savePicturesAppCompatButton:
                break;
        }
    }

    @Override
    protected void initData() {
        initBackgroundChooser();
        // With a span count of 1, every row can span at most the full width.
        GridLayoutManager manager = new GridLayoutManager(ReservationServiceActivity.this, 1);
        manager.setSpanSizeLookup(new AutoSpanSizeLookUp());
        contentRecyclerView.setLayoutManager(manager);

    }

    /**
     * 设置背景
     *
     * @param position
     */
    private void setContentBackground(int position) {
        // Replaces the list's background with the drawable for this id; position must be 0 to 4
        // for the five entries.
        contentRecyclerView.setBackgroundResource((Integer) backgroundIcons.get(position));
    }

    /**
     * @Describe 初始化背景选择
     */
    private void initBackgroundChooser() {
        // Clearing first keeps exactly five entries if this runs again; chooser positions index
        // this list in insertion order.
        backgroundIcons.clear();
        backgroundIcons.add(R.mipmap.first_value_meal_bg);
        backgroundIcons.add(R.mipmap.second_value_meal_bg);
        backgroundIcons.add(R.mipmap.third_value_meal_bg);
        backgroundIcons.add(R.mipmap.four_value_meal_bg);
        backgroundIcons.add(R.mipmap.five_value_meal_bg);
        LinearLayoutManager manager = new LinearLayoutManager(ReservationServiceActivity.this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        chooseColorRecyclerView.setLayoutManager(manager);
        ChooseBackgroundAdapter adapter = new ChooseBackgroundAdapter(backgroundIcons);
        chooseColorRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // adapter here is the local ChooseBackgroundAdapter, which shadows the field of the
            // same name, so the cast targets the chooser adapter, not ReservationServiceAdapter.
            ChooseBackgroundAdapter chooseColorAdapter = (ChooseBackgroundAdapter) adapter;
            // Marks only the tapped one, so exactly one background shows as chosen.
            chooseColorAdapter.setSelectedPosition(position);
            setContentBackground(position);
        });
    }

    /**
     * Content adapter read by AutoSpanSizeLookUp.
     */
    private ReservationServiceAdapter adapter;

    public class ReservationServiceAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each type inflates with attachToRoot false so RecyclerView attaches the item view
            // itself; the coupon and footer types reuse the preview-picture item and footer
            // layouts.
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.item_reservation_service_header, parent, false));
                case TYPE_COUPON:
                    return new CouponViewHolder(LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.item_preview_picture, parent, false));
                case TYPE_EMPTY:
                    return new EmptyViewHolder(LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.empty_view, parent, false));

                case TYPE_FOOTER:
                    return new FooterViewHolder(LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.item_preview_picture_footer, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

    }

    /**
     * Finds its child views once when the holder is created, so binding can reuse them; an id
     * missing from the layout leaves its field null.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ImageView bgImageView;
        private AppCompatTextView businessTypeTextView;
        private AppCompatTextView termValidityTextView;
        private LinearLayout headLayout;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImageView = itemView.findViewById(R.id.bgImageView);
            businessTypeTextView = itemView.findViewById(R.id.businessTypeAppCompatTextView);
            termValidityTextView = itemView.findViewById(R.id.termValidityAppCompatTextView);
            headLayout = itemView.findViewById(R.id.headLinearLayout);
        }
    }

    /**
     * Wraps the empty_view layout and keeps no child references.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Child views of the coupon row layout, found once per holder.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView conditionTextView;
        private AppCompatTextView voucherValueTextView;
        private AppCompatTextView dateTextView;
        private LinearLayout linearLayout;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            conditionTextView = itemView.findViewById(R.id.conditionAppCompatTextView);
            voucherValueTextView = itemView.findViewById(R.id.voucherValueAppCompatTextView);
            dateTextView = itemView.findViewById(R.id.dateAppCompatTextView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * Uses the same footer layout ids that PreviewPicturesActivity fills in initContent, plus
     * footerRelativeLayout.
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
            nameTextView = itemView.findViewById(R.id.nameAppCompatTextView);
            contentTextView = itemView.findViewById(R.id.contentAppCompatTextView);
            addressTextView = itemView.findViewById(R.id.addressAppCompatTextView);
            phoneTextView = itemView.findViewById(R.id.phoneAppCompatTextView);
            codeImageView = itemView.findViewById(R.id.codeAppCompatImageView);
            footerLayout = itemView.findViewById(R.id.footerRelativeLayout);
        }

    }

    /**
     * Returns span size 1 for each position, so in the one-span grid every item takes a full row.
     */
    public class AutoSpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            int itemViewType = adapter.getItemViewType(position);

            return 1;
        }
    }
}
