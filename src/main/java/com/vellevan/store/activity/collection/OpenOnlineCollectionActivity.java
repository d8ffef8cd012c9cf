/*
 * Hosts the online-collection signup flow in fl_content, choosing its starting content from a
 * JsOpenOnlineCollectionInfo passed under EXTRA_LOGIN_INFO. Status "0" starts
 * InputLegalPersonInfoFragment with an empty MerchantInfo and hides the tip bar. Any other status
 * fetches the merchant record by id with RxJava, shows loading until the call ends, and starts the
 * fragment with the returned data. isInfoSubmitted() is shared by the tip choice and the back
 * handler: the tip appears only for unsubmitted records that have remarks, and back leaves without
 * a prompt only when submitted or when more than one back-stack entry exists.
 */
package com.vellevan.store.activity.collection;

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
import com.vellevan.store.network.ApiManager;
import com.mylhyl.circledialog.e;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * @Description: 开通线上收款
 */
public class OpenOnlineCollectionActivity extends BaseActivity {

	private static final String TAG = "OpenOnlineCollection";

	/**
	 * Callers must put a Parcelable JsOpenOnlineCollectionInfo under this key.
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

	private JsOpenOnlineCollectionInfo merchantInfo;

	public JsOpenOnlineCollectionInfo getMerchantInfo() {
		return merchantInfo;
	}

	/**
	 * Status "1" or "2" counts as submitted. "0", any other value and a null status do not.
	 * Returns false when merchantInfo has not been set by initView().
	 */
	public boolean isInfoSubmitted() {
		return merchantInfo != null
				&& ("1".equals(merchantInfo.getMerStatus()) || "2".equals(merchantInfo.getMerStatus()));
	}

	@Override
	protected void initView() {
		// If the extra is missing, the toast shows and the activity stays open with an empty
		// content frame.
		merchantInfo = getIntent().getParcelableExtra(EXTRA_LOGIN_INFO);
		if (merchantInfo == null) {
			showToast("数据异常");
			return;
		}
		if ("0".equals(merchantInfo.getMerStatus())) {
			MerchantInfo info = new MerchantInfo();
			llTip.setVisibility(View.GONE);
			loadFragment(R.id.fl_content, InputLegalPersonInfoFragment.newInstance(info));
		} else {
			HashMap<String, String> maps = new HashMap<>();
			maps.put("id", merchantInfo.getMerchantId());
			// The request is tracked in compositeDisposable, and the doOnSubscribe/doFinally pair
			// shows and hides loading whether the call succeeds or fails.
			compositeDisposable.add(ApiManager.getInstance().getApiService()
					.queryMerchantInfo(maps)
					.subscribeOn(io.reactivex.h.b.b())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(disposable -> showLoading())
					.doFinally(this::hideLoading)
					.subscribe(response -> {
						// A status other than 1 leaves the frame empty and the tip unchanged, and
						// the response is logged either way.
						if (response.getStatus() == 1) {
							final MerchantInfo data = response.getData();
							loadFragment(R.id.fl_content, InputLegalPersonInfoFragment.newInstance(data));
							// Example: remarks "x" with merStatus "3" show the tip with "x"; the
							// same remarks with merStatus "1" or "2" hide it.
							if (TextUtils.isEmpty(data.getRemarks())) {
								llTip.setVisibility(View.GONE);
							} else {
								if (isInfoSubmitted()) {
									llTip.setVisibility(View.GONE);
								} else {
									llTip.setVisibility(View.VISIBLE);
									tvTip.setText(data.getRemarks());
								}
							}
						}
						Log.d(TAG, response.toString());
					}, throwable -> {
						Log.d(TAG, String.valueOf(throwable.getMessage()), throwable);
						showToast("加载失败");
					}));
		}
	}

	@OnClick({R.id.iv_back, R.id.toolbar})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				// If the info is not submitted and the back stack has at most one entry, a
				// confirmation dialog opens instead, and its leave action calls finish().
				if (isInfoSubmitted() || getSupportFragmentManager().getBackStackEntryCount() > 1) {
					goBack();
				} else {
					new e.a().h("放弃开通线上收款？").b(0.65f).b(false).g("放弃后，已填写的信息将不会保存。")
							.a("放弃开通", dialogView -> finish())
							.c("继续开通", null).a(getSupportFragmentManager());
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_open_online_collection;
	}
}
