/*
 * Shows the details of one collection record. loadData() reads a JsOpenOnlineCollectionInfo and a
 * record id from the intent and, only when both are present, fetches the record's transaction
 * detail with RxJava. On the main thread it then fills in the amount, transaction number, fee,
 * time, remarks and net amount. When the detail carries a charge record, the order row is shown
 * only for a non-empty order number, and tapping the number hands a MessageEvent with 11027 and
 * the order's id to e.c().c() before closing this screen. initView() attaches a RemarksTextWatcher
 * to the remarks field, and a failed request is only logged.
 */
package com.vellevan.store.activity.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ChargeRecordInfo;
import com.vellevan.store.bean.JsOpenOnlineCollectionInfo;
import com.vellevan.store.bean.TransDesInfo;
import com.vellevan.store.network.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.e;

public class OpenOnlineCollectionDesActivity extends BaseActivity {

	private static final String TAG = "OpenOnlineCollection";

	/**
	 * Intent keys: the parcelable collection info and the record id to look up.
	 */
	public static final String EXTRA_LOGIN_INFO = "key_login_info";
	public static final String EXTRA_ID = "key_id";

	@BindView(R.id.iv_back)
	AppCompatImageView ivBack;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.ll_order_id)
	LinearLayoutCompat llOrderId;
	@BindView(R.id.tv_order_id)
	TextView tvOrderId;
	@BindView(R.id.ll_content)
	LinearLayoutCompat llContent;
	@BindView(R.id.tv_trans_amount)
	TextView tvTransAmount;
	@BindView(R.id.tv_trans_no)
	TextView tvTransNo;
	@BindView(R.id.tv_trans_rate)
	TextView tvTransRate;
	@BindView(R.id.tv_trans_time)
	TextView tvTransTime;
	@BindView(R.id.et_remarks)
	AppCompatEditText etRemarks;
	@BindView(R.id.tv_money)
	TextView tvMoney;

	private JsOpenOnlineCollectionInfo collectionInfo;
	/**
	 * Sent as "id" to queryTransDetail; if it is empty or missing, nothing is loaded.
	 */
	String recordId;

	String pendingOrderNo;

	Handler handler = new Handler();
	Runnable timeoutRunnable = new CollectionTimeoutRunnable(this);

	@Override
	@SuppressLint("SetTextI18n")
	protected void loadData() {
		super.loadData();

		Intent intent = getIntent();
		collectionInfo = intent.getParcelableExtra(EXTRA_LOGIN_INFO);
		recordId = intent.getStringExtra(EXTRA_ID);
		// Either extra missing shows a toast and leaves every field at its layout default.
		if (TextUtils.isEmpty(recordId) || collectionInfo == null) {
			showToast("数据异常");
		} else {
			HashMap<String, String> maps = new HashMap<>();
			maps.put("id", recordId);

			compositeDisposable.add(ApiManager.getInstance().getApiService()
					.queryTransDetail(maps)
					.subscribeOn(io.reactivex.h.b.b())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> {
						// A status other than 1, or null data, leaves the screen unfilled with no
						// message shown.
						if (response.getStatus() == 1) {
							TransDesInfo data = response.getData();
							if (data != null) {

								ChargeRecordInfo chargeRecord = data.getChargeRecord();
								if (chargeRecord != null) {
									ChargeRecordInfo.OrderBean order = chargeRecord.getOrder();
									String orderNo = chargeRecord.getOrderNo();
									// With an empty or null order number the row is hidden, so the
									// number cannot be tapped from view.
									if (!TextUtils.isEmpty(orderNo)) {
										tvOrderId.setText(orderNo);
										llOrderId.setVisibility(View.VISIBLE);
									} else {
										llOrderId.setVisibility(View.GONE);
									}
									// The listener captures the order from this response, and
									// finishing right after posting returns control to whatever
									// screen handles the event.
									tvOrderId.setOnClickListener(view -> {
										e.c().c(new MessageEvent(11027, order.getId()));
										OpenOnlineCollectionDesActivity.this.finish();
									});
								}
								Log.d(TAG, "-----------------------------------------------1------------------------------------------------------------");
								// The fee is shown with a minus sign and the amount as a plain
								// figure, both after "¥ ".
								tvTransAmount.setText("¥ " + data.getTransAmount());
								tvTransNo.setText(data.getTransNo());
								tvTransRate.setText("-¥ " + data.getTransFee());
								tvTransTime.setText(data.getTransTime());
								etRemarks.setText(data.getRemarks());
								// This puts the cursor after any existing remarks: "abc" places it
								// at 3, and empty or null remarks place it at 0.
								etRemarks.setSelection(TextUtils.isEmpty(data.getRemarks()) ? 0 : data.getRemarks().length());

								Log.d(TAG, "-----------------------------------------------2------------------------------------------------------------");
								Log.d(TAG, "getTransAmount:"+data.getTransAmount());
								Log.d(TAG, "getTransFee:"+data.getTransFee());
								Log.d(TAG, "money:"+(data.getTransAmount() - data.getTransFee()));
								Log.d(TAG, "-----------------------------------------------3------------------------------------------------------------");
								// Net is amount minus fee, computed from the getters rather than
								// read from the response; an amount of 50 with a fee of 2 shows a
								// net of 48 after "+ ¥ ".
								tvMoney.setText("+ ¥ " + (data.getTransAmount() - data.getTransFee()));
								Log.d(TAG, "-----------------------------------------------4------------------------------------------------------------");

							}
						}
					}, throwable -> Log.d(TAG, String.valueOf(throwable.getMessage()))));
		}
	}

	@Override
	protected void initView() {
		// The watcher is built with this activity and reacts to edits of the remarks field.
		etRemarks.addTextChangedListener(new RemarksTextWatcher(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_open_online_collection_des;
	}

	@OnClick({R.id.iv_back, R.id.toolbar})
	public void onViewClicked(View view) {
		// Only the back icon's id is handled; toolbar taps reach the default branch.
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
	}
}
