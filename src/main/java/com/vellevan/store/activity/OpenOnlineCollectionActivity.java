/*
 * Hosts the flow for opening online collection. initView reads the login info from the intent; a
 * merStatus of "0" starts InputLegalPersonInfoFragment on an empty MerchantInfo. Any other status
 * fetches the merchant record, starts the same fragment with it, and shows its remarks in a tip
 * bar unless the status is "1" or "2". The back button either removes a fragment or asks the user
 * to confirm leaving, based on that status and the back-stack depth. isStatusFinal and
 * getLoginInfo expose loginInfo, which is null until initView sets it.
 */
package com.vellevan.store.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsOpenOnlineCollectionInfo;
import com.vellevan.store.bean.MerchantInfo;
import com.vellevan.store.fragment.InputLegalPersonInfoFragment;
import com.vellevan.store.network.RetrofitClient;
import com.mylhyl.circledialog.CircleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通线上收款界面
 */

public class OpenOnlineCollectionActivity extends BaseActivity {
    /**
     * Intent extra key for the parcelable JsOpenOnlineCollectionInfo; without it initView shows a
     * toast and builds no content.
     */
    public static final String EXTRA_LOGIN_INFO = "key_login_info";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayoutCompat llTip;

    private JsOpenOnlineCollectionInfo loginInfo;

    private static final String TAG = "OpenOnlineCollection";

    /**
     * The toolbar id is bound to this method, but the switch has no case for it, so toolbar clicks
     * change nothing.
     */
    @OnClick({R.id.iv_back, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With merStatus "0" and one back-stack entry, the dialog appears; with two
                // entries, or with status "1" or "2", removeFragment runs instead. The dialog
                // cannot be cancelled: "放弃开通" finishes the activity, while "继续开通" only closes the
                // dialog.
                if (isStatusFinal() || getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    removeFragment();
                } else {
                    new CircleDialog.Builder()
                            .setTitle("放弃开通线上收款？")
                            .setWidth(0.65f)
                            .setCancelable(false)
                            .setText("放弃后，已填写的信息将不会保存。")
                            .setNegative("放弃开通", v -> finish())
                            .setPositive("继续开通", null)
                            .show(getSupportFragmentManager());
                }
                break;
        }
    }

    @Override
    protected void initView() {
        loginInfo = getIntent().getParcelableExtra(EXTRA_LOGIN_INFO);
        if (loginInfo == null) {
            showToast("数据异常");
            return;
        }

        // Status "0" skips the network request, starts the form on a new MerchantInfo and hides
        // the tip bar.
        if ("0".equals(loginInfo.getMerStatus())) {
            MerchantInfo merchantInfo = new MerchantInfo();
            llTip.setVisibility(View.GONE);
            addFragment(R.id.fl_content, InputLegalPersonInfoFragment.newInstance(merchantInfo));
        } else {
            // Token and store id go in the query map, and the merchant id is the request body's
            // "id".
            Map<String, Object> map = new HashMap<>();
            map.put("token", loginInfo.getToken());
            map.put("storeid", loginInfo.getStoreid());

            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("id", loginInfo.getMerchantId());

            disposables.add(RetrofitClient.getInstance().createDefaultService()
                    .getMerchantInfo(map, bodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(data -> {
                        // Only status 1 adds the form. Otherwise the container stays empty and
                        // a message is shown.
                        if (data.getStatus() == 1) {
                            MerchantInfo merchantInfo = data.getData();
                            addFragment(R.id.fl_content, InputLegalPersonInfoFragment.newInstance(merchantInfo));
                            // The tip shows only when remarks are non-empty and the status is
                            // neither "1" nor "2"; for example, remarks "x" with status "3" make
                            // it visible with that text.
                            if (TextUtils.isEmpty(merchantInfo.getRemarks())) {
                                llTip.setVisibility(View.GONE);
                            } else {
                                if (isStatusFinal()) {
                                    llTip.setVisibility(View.GONE);
                                } else {
                                    llTip.setVisibility(View.VISIBLE);
                                    tvTip.setText(merchantInfo.getRemarks());
                                }
                            }
                        } else {
                            showToast("数据异常");
                        }
                        // Every response is logged, including those whose status is not 1.
                        Log.d(TAG, data.toString());
                    }, throwable -> {
                        Log.d(TAG, "getMerchantInfo failed", throwable);
                        showToast("加载失败，请稍后重试");
                    }));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_online_collection;
    }

    /**
     * Returns the value set in initView: null before that runs or when the extra was absent.
     */
    public JsOpenOnlineCollectionInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * True only for merStatus "1" or "2"; it dereferences loginInfo, so it needs initView to have
     * set a non-null value.
     */
    public boolean isStatusFinal() {
        return "1".equals(loginInfo.getMerStatus()) || "2".equals(loginInfo.getMerStatus());
    }
}
