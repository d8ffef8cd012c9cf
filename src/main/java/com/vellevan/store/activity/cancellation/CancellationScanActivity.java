/*
 * Runs a camera QR scanner and sends each decoded code to a detail screen chosen by its text.
 * initView() sets the scanner to decode only inside the scan box and only two-dimensional codes.
 * onStart() opens the camera and starts spotting, onStop() releases the camera, and onDestroy()
 * tears the scanner down. A successful scan vibrates and opens CancellationContentActivity when
 * the text contains "gift" or CancellationCouponContentActivity when it contains "coupon"; any
 * other text shows a toast and resumes spotting. Taps on the back icon, the records link and the
 * light label all go through onViewClicked().
 */
package com.vellevan.store.activity.cancellation;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;

public class CancellationScanActivity extends BaseActivity implements QRCodeView.Delegate {

	@BindView(R.id.zxingView)
	ZXingView zxingView;
	@BindView(R.id.iv_back)
	AppCompatImageView ivBack;
	@BindView(R.id.titleAppCompatTextView)
	AppCompatTextView titleAppCompatTextView;
	@BindView(R.id.cancellationRecordsAppCompatTextView)
	AppCompatTextView cancellationRecordsAppCompatTextView;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.lightTextView)
	TextView lightTextView;
	@BindView(R.id.tv_money_tip)
	TextView tvMoneyTip;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;

	/**
	 * Picks the action for the next light tap. Starting true means the first tap calls
	 * zxingView.openFlashlight(), the next zxingView.closeFlashlight(), and so on alternately.
	 */
	private boolean lightOn = true;
	@Override
	protected void initView() {
		// Alpha 0 keeps the status bar fully transparent over clContent, and light mode switches
		// the status bar icons to their dark variant.
		com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, clContent);
		com.jaeger.library.StatusBarUtil.setLightMode(this);

		// Scan results and camera errors come back through this activity's QRCodeView.Delegate
		// methods.
		zxingView.setDelegate(this);
		zxingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
		zxingView.changeToScanQRCodeStyle();
		zxingView.setType(BarcodeType.TWO_DIMENSION, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_cancellation_scan;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		zxingView.onDestroy();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// The camera is open only between onStart() and onStop(), so coming back from a launched
		// detail screen reopens it and restarts spotting.
		zxingView.startCamera();
		zxingView.startSpotAndShowRect();
	}
	@Override
	protected void onStop() {
		super.onStop();
		zxingView.stopCamera();
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean b) {
	}

	@Override
	public void onScanQRCodeOpenCameraError() {

	}

	@Override
	public void onScanQRCodeSuccess(String s) {
		vibrate();
		// The checks run in order, so a code containing both "gift" and "coupon" goes to
		// CancellationContentActivity; the whole scanned text, not an id extracted from it, is
		// passed as the "id" extra.
		if (s.contains("gift")) {
			Intent intent = new Intent(this, CancellationContentActivity.class);
			intent.putExtra("id", s);
			startActivity(intent);
		} else if (s.contains("coupon")) {
			Intent intent = new Intent(this, CancellationCouponContentActivity.class);
			intent.putExtra("id", s);
			startActivity(intent);
		} else {
			showToast("请选择正确的二维码");
			// Spotting is restarted only on this branch, because no new screen takes over and the
			// camera stays open.
			zxingView.startSpot();
		}
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
		// A 100 ms pulse acknowledges each decoded code before any screen is opened.
		vibrator.vibrate(100);
	}

	@OnClick({R.id.iv_back, R.id.cancellationRecordsAppCompatTextView, R.id.lightTextView})
	public void onViewClicked(View view) {
		// The three ids here match the views bound for clicks, and any other id falls through to
		// default with no effect.
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.cancellationRecordsAppCompatTextView:
				startActivity(new Intent(this, CancellationRecordsActivity.class));
				break;
			case R.id.lightTextView:
				// Example: the first tap opens the flashlight, the second closes it, the third
				// opens it again.
				if (lightOn) {
					zxingView.openFlashlight();
				} else {
					zxingView.closeFlashlight();
				}
				lightOn=!lightOn;
				break;
			default:
				break;
		}
	}
}
