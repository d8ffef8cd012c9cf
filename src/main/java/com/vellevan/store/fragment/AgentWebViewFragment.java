package com.vellevan.store.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.base.JsBridge;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.Ba;
import com.just.agentweb.Oa;
import com.just.agentweb.ma;
import com.just.agentweb.na;

public abstract class AgentWebViewFragment extends BaseFragment {

    protected AgentWeb agentWeb;
    protected ErrorPageConfig errorPageConfig;
    protected ma webClient;
    protected na webChromeClient;

    protected void setupAgentWeb() {
        ErrorPageConfig pageConfig = getErrorPageConfig();
        bridgeWebView = new BridgeWebView(_mActivity);
        agentWeb = AgentWeb.a(this)
                .a(createContainer(), new ViewGroup.LayoutParams(-1, -1))
                .a(getBackgroundColor(), getIndicatorHeight())
                .a(createWebCallback())
                .a(createAgentWebListener())
                .a(getWebView())
                .a(createWebClient())
                .a(createWebChromeClient())
                .a(pageConfig.errorLayoutId, pageConfig.errorPageCode)
                .a(AgentWeb.SecurityType.STRICT_CHECK)
                .b()
                .b()
                .a(getUrl());
        if (agentWeb != null) {
            agentWeb.h().a("android", new JsBridge(agentWeb, getContext()));
            agentWeb.d().a().setAllowUniversalAccessFromFileURLs(true);
        }
        onWebViewCreated(bridgeWebView);
    }

    protected void onWebViewCreated(BridgeWebView bridgeWebView) {

    }

    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }

    @NonNull
    protected ErrorPageConfig getErrorPageConfig() {
        if (errorPageConfig == null) {
            errorPageConfig = new ErrorPageConfig();
        }
        return errorPageConfig;
    }

    @Nullable
    protected abstract String getUrl();

    @NonNull
    protected abstract ViewGroup createContainer();

    @ColorInt
    protected int getBackgroundColor() {
        return getResources().getColor(android.R.color.transparent);
    }

    private Oa createWebCallback() {
        return new JsBridgeWebClient(this);
    }

    @NonNull
    protected ma createWebClient() {
        webClient = new AgentWebChromeClient(this);
        return webClient;
    }

    @NonNull
    protected na createWebChromeClient() {
        webChromeClient = new AgentWebViewClient(this);
        return webChromeClient;
    }

    @Nullable
    protected Ba createAgentWebListener() {
        return new AgentWebClientBase(this);
    }

    @Nullable
    protected WebView getWebView() {
        return bridgeWebView;
    }

    BridgeWebView bridgeWebView;

    @Override
    protected void initEvents() {
        super.initEvents();
        setupAgentWeb();
    }

    @Override
    public void onDestroy() {
        agentWeb.c();
        super.onDestroy();
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    protected static class ErrorPageConfig {
        private int errorLayoutId = R.layout.agentweb_error_page;
        private int errorPageCode;

        public void setErrorLayoutId(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
        }

        public void setErrorPageCode(int errorPageCode) {
            this.errorPageCode = errorPageCode;
        }
    }
}
