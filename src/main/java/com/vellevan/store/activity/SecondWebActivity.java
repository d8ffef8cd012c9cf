/*
 * Web screen on BaseAgentWebActivity that supplies its layout, the FrameLayout container the base
 * class asks for, and a URL taken from the intent extra "cb_jumpe". The close control finishes the
 * activity.
 */
package com.vellevan.store.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseAgentWebActivity;

public class SecondWebActivity extends BaseAgentWebActivity {
    @BindView(R.id.container)
    FrameLayout container;

    @OnClick(R.id.layout_close)
    public void onViewClicked() {
        finish();
    }

    @NonNull
    @Override
    protected ViewGroup getContainer() {
        // Set by view binding, so it is non-null only between binding and unbinding.
        return container;
    }

    @Nullable
    @Override
    protected String getJumpUrl() {
        // Returns null when the launching intent carries no such extra.
        return getIntent().getStringExtra("cb_jumpe");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second;
    }
}
