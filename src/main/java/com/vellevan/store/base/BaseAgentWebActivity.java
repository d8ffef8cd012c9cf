/*
 * Builds an AgentWeb view in initView, which BaseActivity.onCreate calls after the layout is set
 * and views are bound, so getContainer can return a bound view. The view fills its parent and
 * loads getUrl(), with the subclass's chrome and client middleware attached. onDestroy releases
 * the web view before BaseActivity's own teardown.
 */
package com.vellevan.store.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vellevan.store.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * A screen that shows one web page in AgentWeb: the page of getUrl() (by default getJumpUrl()),
 * in getAgentWebParent() (by default getContainer()), through the screen's own chrome and client links.
 */
public abstract class BaseAgentWebActivity extends BaseActivity {
    protected AgentWeb mAgentWeb;

    @Override
    protected void initView() {
        // Runs before the web view is attached, and only while the subclass keeps the default of
        // true.
        if (isImmersionBarEnabled()) {
            mImmersionBar.init();
        }
        // The -1, -1 layout params are MATCH_PARENT for width and height.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary), -1)
                .useMiddlewareWebChrome(getMiddleWareWebChrome())
                .useMiddlewareWebClient(getMiddleWareWebClient())
                .setMainFrameErrorView(R.layout.agentweb_error_page, 0)
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    /** False where the screen sets the status bar itself. */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Nullable
    protected String getUrl() {
        return getJumpUrl();
    }

    @Nullable
    protected String getJumpUrl() {
        return null;
    }

    @NonNull
    protected ViewGroup getAgentWebParent() {
        return getContainer();
    }

    protected ViewGroup getContainer() {
        return null;
    }

    @NonNull
    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        return new MiddlewareWebChromeBase();
    }

    @NonNull
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        return new MiddlewareWebClientBase();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy clears the subscriptions and unbinds the views.
        mAgentWeb.destroy();
        super.onDestroy();
    }
}
