/*
 * Shows a discounted package offer as a shareable poster. The package and shop data arrive as a
 * JSON string in the launching intent, bindData fills the text and image views, and a horizontal
 * list lets the user swap the poster background. Pressing save renders the scroll view into a
 * bitmap, writes it to a file off the main thread and registers it with the media store. It then
 * opens a share board built from a second capture of the same view. Pressing close finishes the
 * activity.
 */
package com.vellevan.store.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import com.vellevan.store.adapter.ChooseBackgroundAdapter;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ValueMealsInfo;
import com.vellevan.store.utils.BitmapUtils;
import com.vellevan.store.utils.DateUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠套餐
 */

public class ValueMealsActivity extends BaseActivity {


    private static final String TAG = "ValueMealsActivity";
    @BindView(R.id.closeAppCompatImageView)
    AppCompatImageView closeAppCompatImageView;
    @BindView(R.id.headAppCompatImageView)
    AppCompatImageView headAppCompatImageView;
    @BindView(R.id.titleNameAppCompatTextView)
    AppCompatTextView titleNameAppCompatTextView;
    @BindView(R.id.businessTypeAppCompatTextView)
    AppCompatTextView businessTypeAppCompatTextView;
    @BindView(R.id.packageValueAppCompatTextView)
    AppCompatTextView packageValueAppCompatTextView;
    @BindView(R.id.termValidityAppCompatTextView)
    AppCompatTextView termValidityAppCompatTextView;
    @BindView(R.id.buyiInstructionsAppCompatTextView)
    AppCompatTextView buyiInstructionsAppCompatTextView;
    @BindView(R.id.nameAppCompatTextView)
    AppCompatTextView nameAppCompatTextView;
    @BindView(R.id.contentAppCompatTextView)
    AppCompatTextView contentAppCompatTextView;
    @BindView(R.id.addressAppCompatTextView)
    AppCompatTextView addressAppCompatTextView;
    @BindView(R.id.phoneAppCompatTextView)
    AppCompatTextView phoneAppCompatTextView;
    @BindView(R.id.codeAppCompatImageView)
    AppCompatImageView codeAppCompatImageView;
    @BindView(R.id.footerRelativeLayout)
    RelativeLayout footerRelativeLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.contentScrollView)
    ScrollView contentScrollView;
    @BindView(R.id.chooseColorRecyclerView)
    RecyclerView chooseColorRecyclerView;
    @BindView(R.id.savePicturesAppCompatButton)
    AppCompatButton savePicturesAppCompatButton;
    @BindView(R.id.bgImageView)
    ImageView bgImageView;
    @BindView(R.id.itemLinearLayout)
    LinearLayout itemLinearLayout;
    /**
     * Parsed from the "valueMealsInfo" string extra; Gson returns null when that extra is missing.
     */
    private ValueMealsInfo valueMealsInfo;
    /**
     * Raw list of mipmap resource ids in display order. showBackground casts an element back to
     * int, so the list must hold only Integer ids.
     */
    private List backgroundIds = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds ValueMealsActivity_ViewBinding for this class, fills every
        // @BindView field from the window's views and wires the two @OnClick ids to onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_meals;
    }

    @Override
    protected void initData() {
        String valueMealsInfoString = getIntent().getStringExtra("valueMealsInfo");
        valueMealsInfo = new ValueMealsInfo();
        valueMealsInfo = new Gson().fromJson(valueMealsInfoString,ValueMealsInfo.class);

        initBackgrounds();
        bindData();
        itemLinearLayout.setOnClickListener(new ValueMealsItemClickListener(this));
    }


    /**
     * Package-private, so classes in this package can call it. position must be 0 to 4 for the
     * five ids added in initBackgrounds; any other value makes get throw
     * IndexOutOfBoundsException.
     */
    void showBackground(int position) {
        bgImageView.setImageResource((int)backgroundIds.get(position));
    }

    private void initBackgrounds() {
        // Clearing first stops a repeated call from growing the list to ten entries.
        backgroundIds.clear();
        backgroundIds.add(R.mipmap.first_value_meal_bg);
        backgroundIds.add(R.mipmap.second_value_meal_bg);
        backgroundIds.add(R.mipmap.third_value_meal_bg);
        backgroundIds.add(R.mipmap.four_value_meal_bg);
        backgroundIds.add(R.mipmap.five_value_meal_bg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseColorRecyclerView.setLayoutManager(layoutManager);
        ChooseBackgroundAdapter backgroundAdapter = new ChooseBackgroundAdapter(backgroundIds);
        chooseColorRecyclerView.setAdapter(backgroundAdapter);
        // Item selection is handled by BackgroundSelectListener, which receives both this activity
        // and the adapter.
        backgroundAdapter.setOnItemClickListener(new BackgroundSelectListener(this,backgroundAdapter));
    }


    private void bindData() {
        if(valueMealsInfo != null){
            titleNameAppCompatTextView.setText(valueMealsInfo.getData().getName());
        }
        packageValueAppCompatTextView.setText(DateUtils.formatMoney(valueMealsInfo.getData().getMoney()));

        StringBuffer sb = new StringBuffer();
        // Each item's gasName is followed by "/", so items named A and B produce "A/B/".
        for(int i = 0 ; i < valueMealsInfo.getData().getPackageItemList().size();i++){
            sb.append(valueMealsInfo.getData().getPackageItemList().get(i).getGasName() + "/");
        }
        businessTypeAppCompatTextView.setText(sb);

        //期限  1永久有效，否则自购买后若干天有效
        if("1".equals(valueMealsInfo.getData().getDurationType())){
            termValidityAppCompatTextView.setText("永久有效");
        } else {
            // For example, durationDays 30 gives "自购买后30天有效". Any durationType other than "1",
            // including null, takes this branch.
            termValidityAppCompatTextView.setText("自购买后" + valueMealsInfo.getData().getDurationDays() +"天有效");
        }

        buyiInstructionsAppCompatTextView.setText(valueMealsInfo.getData().getInstructions());
        // A null or empty shop name is shown as an empty string.
        nameAppCompatTextView.setText(TextUtils.isEmpty(valueMealsInfo.getShopInfo().getName())? "" :valueMealsInfo.getShopInfo().getName());

        // 1洗车 2美容 3保养 4轮胎 5快修 6改装
        String categorys = valueMealsInfo.getShopInfo().getCategorys();
        StringBuffer stringBuffer = new StringBuffer();
        // Each code is tested with contains, so the order in categorys does not matter and the
        // labels always follow the order 1 to 6. For example, "3,1" yields "洗车,保养,".
        if(categorys.contains("1")){
            stringBuffer.append("洗车,");
        }
        if(categorys.contains("2")){
            stringBuffer.append("美容,");
        }
        if(categorys.contains("3")){
            stringBuffer.append("保养,");
        }
        if(categorys.contains("4")){
            stringBuffer.append("轮胎,");
        }
        if(categorys.contains("5")){
            stringBuffer.append("快修,");
        }
        if(categorys.contains("6")){
            stringBuffer.append("改装,");
        }

        // Drops the trailing comma, so "洗车,保养," becomes "洗车,保养". The length check covers the case
        // where no code matched and the buffer is empty.
        if(stringBuffer.length() > 0 && ','==stringBuffer.charAt(stringBuffer.length()-1)){
            stringBuffer = stringBuffer.deleteCharAt(stringBuffer.length()-1);
        }
        contentAppCompatTextView.setText(stringBuffer);

        // The address is shown only when both parts are non-empty, detail first and then info;
        // otherwise the view keeps its layout text.
        if(!TextUtils.isEmpty(valueMealsInfo.getShopInfo().getAreaDetail()) && !TextUtils.isEmpty(valueMealsInfo.getShopInfo().getAreaInfo())){
            addressAppCompatTextView.setText(valueMealsInfo.getShopInfo().getAreaDetail()+valueMealsInfo.getShopInfo().getAreaInfo());
        }
        if(!TextUtils.isEmpty(valueMealsInfo.getShopInfo().getTel())){
            phoneAppCompatTextView.setText(""+valueMealsInfo.getShopInfo().getTel());
        }
        if(!TextUtils.isEmpty(valueMealsInfo.getShopInfo().getWxaCode())){
            // Glide loads the wxaCode value asynchronously, tied to this activity's lifecycle.
            Glide.with(this)
                    .load(valueMealsInfo.getShopInfo().getWxaCode())
                    .into(codeAppCompatImageView);
        }

    }



    @OnClick({R.id.closeAppCompatImageView, R.id.savePicturesAppCompatButton})
    public void onViewClicked(View view) {
        // Both ids come from the @OnClick list; any other id does nothing.
        switch (view.getId()) {
            case R.id.closeAppCompatImageView:
                finish();
                break;
            case R.id.savePicturesAppCompatButton:
                saveScreenshot();
                break;
        }
    }

    /**
     * 保存屏幕截图
     */
    private void saveScreenshot() {
        // Observable.just evaluates captureScrollView at once on the main thread, so only
        // saveBitmap inside map runs on the io scheduler. The file is named from
        // DateUtils.getTimeStamp, and its path is what reaches subscribe.
        RxHelper.execute(Observable.just(captureScrollView(contentScrollView))
                .map(bitmap -> BitmapUtils.saveBitmap(bitmap, DateUtils.getTimeStamp()))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> showLoading())
                .doFinally(() -> dismissLoading())
                .subscribe(filePath -> {
                    File file = new File(filePath);

                    // The media title is the file name up to its first dot, so "abc.png" gives
                    // "abc". A name without a dot makes indexOf return -1, and substring then
                    // throws.
                    String absolutePath = file.getName().substring(0, file.getName().indexOf("."));
                    // 将刚保存的图片插入相册
                    try {
                        // A missing file is only printed; the scan broadcast, the toast and
                        // sharing still run.
                        MediaStore.Images.Media.insertImage(getContentResolver(), filePath, absolutePath, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 最后通知图库更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showToast("图片保存相册成功");

                    // Sharing starts only after a successful save, and it captures the view again
                    // instead of reading the saved file.
                    shareScreenshot();

                }, e -> {
                    // Errors raised by saveBitmap on the io thread arrive here.
                    showToast("图片保存失败");
                }));

    }

    //分享图片
    private void shareScreenshot() {
        // The capture again runs on the main thread when the chain is built, so the io scheduler
        // only carries the emission of the finished bitmap.
        RxHelper.execute(Observable.just(captureScrollView(contentScrollView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(c -> showLoading())
                .doFinally(() -> dismissLoading())
                .subscribe(bitmap -> {
                      UMImage image = new UMImage(this, bitmap);
                      UMImage thumb =  new UMImage(this, bitmap);  //缩略图
                      // The same bitmap serves as both the shared image and its thumbnail.
                      image.setThumb(thumb);

                    ShareBoardConfig config=new ShareBoardConfig();
                    config.setTitleText("分享图片");
                    // The board shows the title "分享图片", hides the page indicator and labels its
                    // cancel button "完成".
                    config.setIndicatorVisibility(false);
                    config.setCancelButtonText("完成");


                    // Only the WEIXIN and WEIXIN_CIRCLE targets are listed, each carrying the
                    // captured image.
                    new ShareAction(this)
                            .setDisplayList(
                                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .open(config);
                }, e -> Log.d(TAG,String.valueOf(e.getMessage()))));
    }



    private Bitmap captureScrollView(ScrollView scrollView) {
        // Sums the children's heights because the ScrollView's own height is only the visible
        // viewport. For example, a 2400-pixel child in a 1600-pixel viewport yields a
        // 2400-pixel-tall bitmap.
        int h = 0;
        Bitmap bitmap ;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Log.d(TAG,"实际高度:" + h);
        Log.d(TAG," 高度:" + scrollView.getHeight());
        // RGB_565 uses two bytes per pixel and no alpha, so 1080 by 2400 takes 5,184,000 bytes.
        // createBitmap throws IllegalArgumentException when the width or h is 0, as happens before
        // layout.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Draws the scroll view and its content onto the bitmap through the canvas; this bitmap is
        // the one returned below.
        scrollView.draw(canvas);

        // 测试输出
        FileOutputStream out = null;
        try {
            out = new FileOutputStream("/sdcard/screen_test.png");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null != out) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
            }

        }
        return bitmap;
    }

}
