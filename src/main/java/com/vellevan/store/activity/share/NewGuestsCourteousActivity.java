/*
 * Shows a preview screen built from a JSON payload passed in the launching Intent under
 * "newGuestsCourteousInfo", which initData() parses with Gson into info before filling a
 * horizontal strip of five background images. The layout comes from getLayoutId(), and onCreate()
 * attaches its views to the @BindView fields; that must happen before setupColorRecyclerView()
 * touches chooseColorRecyclerView. The inner ContentAdapter maps list positions to header, item
 * and footer view types around the gifts list. It inflates one of three row layouts and wraps it
 * in the matching holder. Clicks on the close image and the save button arrive in onViewClicked().
 */
package com.vellevan.store.activity.share;

import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.adapter.ChooseBackgroundAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.NewGuestsCourteousInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewGuestsCourteousActivity extends BaseActivity {

    /***顶部*/
    public static final int TYPE_HEADER = 0;
    /***中间*/
    public static final int TYPE_ITEM = 1;
    /***底部*/
    public static final int TYPE_FOOTER = 3;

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
    private ContentAdapter adapter;

    /**
     * Raw list of mipmap resource ids, autoboxed to Integer. setupColorRecyclerView() refills it
     * and hands it to ChooseBackgroundAdapter.
     */
    private List backgroundResIds= new ArrayList<>();

    private NewGuestsCourteousInfo info;
    
    /**
     * Its size fixes where ContentAdapter puts the footer type, at position gifts.size() + 1.
     */
    private List<NewGuestsCourteousInfo.DataBean.GiftsBean>gifts = new ArrayList<>();

    private void setupColorRecyclerView() {
        // Clearing first keeps a repeated call from doubling the list; the five ids then sit at
        // indexes 0 to 4 in this fixed order.
        backgroundResIds.clear();
        backgroundResIds.add(R.mipmap.first_value_meal_bg);
        backgroundResIds.add(R.mipmap.second_value_meal_bg);
        backgroundResIds.add(R.mipmap.third_value_meal_bg);
        backgroundResIds.add(R.mipmap.four_value_meal_bg);
        backgroundResIds.add(R.mipmap.five_value_meal_bg);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
//设置RecyclerView 布局方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseColorRecyclerView.setLayoutManager(linearLayoutManager);
        ChooseBackgroundAdapter weatherAdapter = new ChooseBackgroundAdapter(backgroundResIds);
        chooseColorRecyclerView.setAdapter(weatherAdapter);
        // The listener is given both this activity and the adapter, so it can reach either when a
        // background is tapped.
        weatherAdapter.setOnItemClickListener(new ColorSelectListener(this, weatherAdapter));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves every @BindView field and the @OnClick handler from the
        // window, so the content view must be in place; a missing required id throws here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id the binding requires: the close image, the title,
        // the toolbar, both RecyclerViews and the save button.
        return R.layout.activity_preview_picture;
    }

    @OnClick({R.id.closeAppCompatImageView, R.id.savePicturesAppCompatButton})
    public void onViewClicked(View view) {
        // One handler serves both views and dispatches on the clicked view's id; close ends the
        // activity with finish().
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                finish();
                break;
            case R.id.savePicturesAppCompatButton:
                break;
        }
    }

    @Override
    protected void initData() {
        // getStringExtra returns null if the extra is absent, and Gson then returns null for that
        // input, which leaves info null.
        String newGuestsCourteous = getIntent().getStringExtra("newGuestsCourteousInfo");
        Gson gson = new Gson();
        info = gson.fromJson(newGuestsCourteous, NewGuestsCourteousInfo.class);
        // The background strip depends only on fixed resource ids, not on the parsed info.
        setupColorRecyclerView();
    }


/*-------------------------------------内容区------------------------------*/


    class ContentAdapter extends RecyclerView.Adapter {

        /**
         * Only position 0 is the header and only gifts.size() + 1 is the footer; every other
         * position is an item. With 3 gifts, 0 is the header, 1 to 3 are items and 4 is the
         * footer. With no gifts, 0 is the header and 1 is the footer, because the position 0 test
         * runs first.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == (gifts.size() + 1)) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // i is the view type from getItemViewType(). Each branch inflates its own row layout
            // against the parent without attaching it, so the row takes the parent's layout params
            // and the RecyclerView attaches it itself.
            switch (i) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(LayoutInflater.from(NewGuestsCourteousActivity.this).inflate(R.layout.item_new_guests_courteous_header, viewGroup, false));
                case TYPE_ITEM:
                    return new ItemViewHolder(LayoutInflater.from(NewGuestsCourteousActivity.this).inflate(R.layout.item_new_guests_courteous_one, viewGroup, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(LayoutInflater.from(NewGuestsCourteousActivity.this).inflate(R.layout.item_new_guests_courteous_footer, viewGroup, false));
            }
            return null;

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }



    }

    void onBackgroundSelected(int position) {
    }

    /**
     * 底部展示布局
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Footer row holder. Its views are looked up once per holder so later binding can reuse
         * them, and any id missing from the footer layout leaves that field null.
         */
        private AppCompatTextView
                noticeActivitiesTextView,
                nameTextView,
                contentTextView,
                addressTextView,
                phoneTextView;
        private AppCompatImageView codeImageView;
        private RelativeLayout footerLayout;


        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            noticeActivitiesTextView = itemView.findViewById(R.id.noticeActivitiesAppCompatTextView);
            nameTextView = itemView.findViewById(R.id.nameAppCompatTextView);
            contentTextView = itemView.findViewById(R.id.contentAppCompatTextView);
            addressTextView = itemView.findViewById(R.id.addressAppCompatTextView);
            phoneTextView = itemView.findViewById(R.id.phoneAppCompatTextView);
            codeImageView = itemView.findViewById(R.id.codeAppCompatImageView);
            footerLayout = itemView.findViewById(R.id.footerRelativeLayout);
        }
    }

    /**
     * 中间展示布局
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Item row holder for item_new_guests_courteous_one. Its lookups follow the same
         * once-per-holder rule, and a missing id gives a null field.
         */
        private AppCompatTextView typeTextView, explainTextView, conditionTextView, voucherValueTextView, dateTextView;
        private LinearLayout linearLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            typeTextView = itemView.findViewById(R.id.typeAppCompatTextView);
            explainTextView = itemView.findViewById(R.id.explainAppCompatTextView);
            conditionTextView = itemView.findViewById(R.id.conditionAppCompatTextView);
            voucherValueTextView = itemView.findViewById(R.id.voucherValueAppCompatTextView);
            dateTextView = itemView.findViewById(R.id.dateAppCompatTextView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * 空占位置
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Wraps a row view without caching any child views.
         */
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 顶部展示布局
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView typeLabelTextView,
                firstSloganTextView,
                secondSloganTextView,
                typeTextView,
                explainTextView;
        private AppCompatImageView iconImageView;
        private LinearLayout headLayout;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // The type label uses R.id.typeApp, a different id from the typeAppCompatTextView
            // looked up below, so the two fields refer to separate views.
            typeLabelTextView = itemView.findViewById(R.id.typeApp);
            firstSloganTextView = itemView.findViewById(R.id.firstSloganAppCompatTextView);
            secondSloganTextView = itemView.findViewById(R.id.secondSloganAppCompatTextView);
            typeTextView = itemView.findViewById(R.id.typeAppCompatTextView);
            explainTextView = itemView.findViewById(R.id.explainAppCompatTextView);
            iconImageView = itemView.findViewById(R.id.iconAppCompatImageView);
            headLayout = itemView.findViewById(R.id.headLinearLayout);
        }
    }

}
