/*
 * Base fragment that embeds an AgentWeb-managed page into a container supplied by the subclass and
 * exposes a jsbridge BridgeWebView to it. setupAgentWeb runs from initEvents, after BaseFragment
 * has bound views, so createContainer can return a bound view. It creates the BridgeWebView, hands
 * it to the builder through getWebView, loads getUrl and adds the "android" JavaScript object. It
 * then calls onWebViewCreated so subclasses can register bridge handlers. Subclasses customise the
 * page through the protected factory and getter methods, and onDestroy destroys the AgentWeb.
 */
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
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public abstract class AgentWebViewFragment extends BaseFragment {

    protected AgentWeb agentWeb;
    protected ErrorPageConfig errorPageConfig;
    protected MiddlewareWebChromeBase webClient;
    protected MiddlewareWebClientBase webChromeClient;

    protected void setupAgentWeb() {
        ErrorPageConfig pageConfig = getErrorPageConfig();
        // Must be created before the builder chain runs, because getWebView returns this field and
        // is read inside the chain.
        bridgeWebView = new BridgeWebView(_mActivity);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(createContainer(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getBackgroundColor(), getIndicatorHeight())
                .setWebViewClient(createWebCallback())
                .setWebChromeClient(createAgentWebListener())
                .setWebView(getWebView())
                .useMiddlewareWebChrome(createWebClient())
                .useMiddlewareWebClient(createWebChromeClient())
                .setMainFrameErrorView(pageConfig.errorLayoutId, pageConfig.errorPageCode)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(getUrl());
        // Exposes JsBridge to page scripts under the name android.
        if (agentWeb != null) {
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, getContext()));
            agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        // Runs after loading has started, with the same view that was given to AgentWeb.
        onWebViewCreated(bridgeWebView);
    }

    protected void onWebViewCreated(BridgeWebView bridgeWebView) {

    }

    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }

    /**
     * Lazily creates one config and keeps it, so its setters can adjust it before setupAgentWeb
     * reads it.
     */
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

    private WebViewClient createWebCallback() {
        return new JsBridgeWebClient(this);
    }

    /**
     * The result is registered as the middleware chrome client and is also kept in webClient.
     */
    @NonNull
    protected MiddlewareWebChromeBase createWebClient() {
        webClient = new AgentWebChromeClient(this);
        return webClient;
    }

    /**
     * The result is registered as the middleware web client and is also kept in webChromeClient;
     * HomeFragment overrides this method.
     */
    @NonNull
    protected MiddlewareWebClientBase createWebChromeClient() {
        webChromeClient = new AgentWebViewClient(this);
        return webChromeClient;
    }

    @Nullable
    protected WebChromeClient createAgentWebListener() {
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
        // Relies on setupAgentWeb having run, because agentWeb is only assigned there.
        agentWeb.destroy();
        super.onDestroy();
    }

    /**
     * Passed unchanged to useDefaultIndicator as the indicator height.
     */
    protected int getIndicatorHeight() {
        return -1;
    }

    /**
     * Defaults to the library's error layout and code 0. setupAgentWeb reads both private fields
     * directly.
     */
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
