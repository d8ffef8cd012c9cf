// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): hosts a WebView in a parent, chains its clients, loads URLs and calls page JS.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds in a fixed order: AgentBuilder, then IndicatorBuilder, then CommonBuilder. The
 * constructor wraps the given WebView, or a new one, in a FrameLayout with an optional top
 * progress bar and adds that frame to the parent. ready() installs the client and chrome chains,
 * with the error-view and progress heads first. getJsAccessEntrace turns a call into a script that
 * runs on the main thread, and destroy() detaches the frame and destroys the WebView.
 */
public class AgentWeb {

    public enum SecurityType {
        /** Any object may be added to the page. */
        DEFAULT_CHECK,
        /** Only objects with @JavascriptInterface methods may be added to the page. */
        STRICT_CHECK
    }

    private final Activity activity;
    private final AgentBuilder config;
    private final WebView webView;
    private final FrameLayout frame;
    private ProgressBar indicator;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder config) {
        this.config = config;
        this.activity = config.activity;
        this.webView = config.webView != null ? config.webView : new WebView(activity);
        // The WebView fills a frame that also holds the progress indicator and, on a failed load, the error view.
        frame = new FrameLayout(activity);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (config.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(config.indicatorColor));
            // A height of -1 or 0 falls back to 2 dp; for example, 3 dp at a display density of
            // 2.0 gives a 6 px bar.
            int heightDp = config.indicatorHeightDp > 0 ? config.indicatorHeightDp : 2;
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                    activity.getResources().getDisplayMetrics());
            indicator.setVisibility(View.GONE);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        }
        config.parent.addView(frame, config.layoutParams != null ? config.layoutParams : new ViewGroup.LayoutParams(-1, -1));
    }

    void ready() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        // WebView -> error view -> middlewares in the order they were added -> the WebViewClient set.
        MiddlewareWebClientBase head = new MiddlewareWebClientBase() {
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorView();
            }
        };
        List<MiddlewareWebClientBase> clients = new ArrayList<>();
        clients.add(head);
        clients.addAll(config.middlewareClients);
        for (int i = 0; i < clients.size() - 1; i++) {
            clients.get(i).setNext(clients.get(i + 1));
        }
        // The last link hands on to the client set on the builder, or to a fresh default one; with
        // no middlewares the head links straight to it.
        clients.get(clients.size() - 1).setNext(config.webViewClient != null ? config.webViewClient : new WebViewClient());
        webView.setWebViewClient(head);

        // WebView -> progress indicator -> middlewares in the order they were added -> the WebChromeClient set.
        MiddlewareWebChromeBase chromeHead = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        List<MiddlewareWebChromeBase> chromes = new ArrayList<>();
        chromes.add(chromeHead);
        chromes.addAll(config.middlewareChromes);
        for (int i = 0; i < chromes.size() - 1; i++) {
            chromes.get(i).setNext(chromes.get(i + 1));
        }
        chromes.get(chromes.size() - 1).setNext(config.webChromeClient != null ? config.webChromeClient : new WebChromeClient());
        webView.setWebChromeClient(chromeHead);
    }

    void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void showErrorView() {
        if (config.errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(config.errorLayout, frame, false);
            View reload = config.errorClickId != 0 ? errorView.findViewById(config.errorClickId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder script = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    // Each argument becomes a quoted JS string, so method show with the argument
                    // a"b runs show("a\"b"); with null params the function is called with no
                    // arguments.
                    script.append(i == 0 ? "" : ",").append(JSONObject.quote(params[i]));
                }
            }
            String js = script.append(')').toString();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(js, null);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(js, null));
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (config.securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                    throw new IllegalArgumentException(object.getClass().getName()
                            + " has no @JavascriptInterface method for the page to call");
                }
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Takes the WebView out of its parent and releases it. */
    public void destroy() {
        webView.stopLoading();
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        frame.removeAllViews();
        webView.destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        int indicatorColor;
        int indicatorHeightDp;
        WebView webView;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        final List<MiddlewareWebClientBase> middlewareClients = new ArrayList<>();
        final List<MiddlewareWebChromeBase> middlewareChromes = new ArrayList<>();
        int errorLayout;
        int errorClickId;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The WebView is added to {@code parent} with {@code layoutParams}. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** A progress bar of {@code color} along the top while a page loads; a height of -1 takes the default. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicator = true;
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return new CommonBuilder(builder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            builder.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            builder.webChromeClient = webChromeClient;
            return this;
        }

        /** The WebView to host; without one a plain WebView is made. */
        public CommonBuilder setWebView(WebView webView) {
            builder.webView = webView;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middlewareWebClientBase) {
            if (middlewareWebClientBase != null) {
                builder.middlewareClients.add(middlewareWebClientBase);
            }
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChromeBase) {
            if (middlewareWebChromeBase != null) {
                builder.middlewareChromes.add(middlewareWebChromeBase);
            }
            return this;
        }

        /** Shows {@code errorLayout} over the page when the main frame fails to load; a tap on {@code clickViewId} (or anywhere with 0) reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            builder.errorLayout = errorLayout;
            builder.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            builder.securityType = type;
            return this;
        }

        /** Puts the WebView into the parent. */
        public PreAgentWeb createAgentWeb() {
            if (builder.parent == null) {
                throw new IllegalStateException("setAgentWebParent() needs a parent ViewGroup");
            }
            return new PreAgentWeb(new AgentWeb(builder));
        }
    }
}
