/*
 * Shows a fixed explanation screen whose only action is leaving. Taps on the close icon and on the
 * confirm button both finish the activity.
 */
package com.vellevan.store.activity.account;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;

/**
 * Explains the terms of the online ledger; the close icon and the "know" button both leave.
 */
public class AccountExplainActivity extends BaseActivity {
    @BindView(R.id.close)
    AppCompatImageView close;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.knowAppCompatButton)
    AppCompatButton knowAppCompatButton;
    @BindView(R.id.constraint_parent)
    LinearLayoutCompat constraintParent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_explain;
    }

    /**
     * A single handler with no View parameter, so both ids do exactly the same thing.
     */
    @OnClick({R.id.close, R.id.knowAppCompatButton})
    public void onViewClicked() {
        finish();
    }
}
