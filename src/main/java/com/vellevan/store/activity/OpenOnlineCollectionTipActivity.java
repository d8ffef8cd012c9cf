/*
 * Static help screen for online collection: it shows a white status bar with dark icons and closes
 * when the back button or the OK button is tapped.
 */
package com.vellevan.store.activity;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class OpenOnlineCollectionTipActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_online_collection_tip;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        // Light mode gives dark status-bar icons on the white bar.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.toolbar, R.id.btn_ok})
    public void onViewClicked(View view) {
      // The toolbar is bound to this method but matches neither case, so tapping it does nothing.
      switch (view.getId()) {
          case R.id.iv_back:
          case R.id.btn_ok:
              finish();
              break;
      }
    }
}
