/*
 * Home screen that shows the bundled web app from assets inside AgentWeb and connects it to native
 * features. After AgentWebViewFragment starts the page, onWebViewCreated registers the named
 * bridge handlers. EventBus messages then drive text-to-speech, the loading dialog and order
 * navigation in the page, and speech results go back through a JavaScript call. A
 * SpeechSynthesizer is set up in onCreate and released in onDestroy. The back button first
 * navigates web history, then needs a second press within two seconds to leave.
 */
package com.vellevan.store.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.vellevan.store.R;
import com.vellevan.store.bean.AudioParam;
import com.vellevan.store.bean.AudioResult;
import com.vellevan.store.config.AppConfig;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.fragment.share.SpeechListener;
import com.vellevan.store.jshandler.AudioHandler;
import com.vellevan.store.jshandler.CameraHandler;
import com.vellevan.store.jshandler.DialHandler;
import com.vellevan.store.jshandler.MainStateHandler;
import com.vellevan.store.jshandler.MiniProgramQrCodeHandler;
import com.vellevan.store.jshandler.OpenOnlineCollectionHandler;
import com.vellevan.store.jshandler.PayHandler;
import com.vellevan.store.jshandler.SelectLocationHandler;
import com.vellevan.store.jshandler.SharePicHandler;
import com.vellevan.store.jshandler.ShareHandler;
import com.vellevan.store.jshandler.StatusBarColorHandler;
import com.vellevan.store.jshandler.SweepCodeHandler;
import com.vellevan.store.utils.SchemeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.just.agentweb.MiddlewareWebClientBase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends AgentWebViewFragment {
    /**
     * Bound in onViewCreated before initEvents, so it is ready when setupAgentWeb calls
     * createContainer.
     */
    @BindView(R.id.fl_home_root)
    FrameLayout flHomeRoot;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @NonNull
    @Override
    protected ViewGroup createContainer() {
        return flHomeRoot;
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase createWebChromeClient() {
        // Replaces the default middleware web client with HomePageTrackingClient; the result is
        // also stored in webChromeClient.
        webChromeClient = new HomePageTrackingClient(this);
        return webChromeClient;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Nullable
    @Override
    protected String getUrl() {
        // Loaded from the app's assets directory.
        return "file:///android_asset/dist/index.html";
    }

    @Override
    public boolean onBackPressedSupport() {
        // When agentWeb.back() returns true, the press is consumed; otherwise the exit check below
        // applies.
        if (!agentWeb.back()) {
            long now = System.currentTimeMillis();
            // Exit needs two presses within 2000 ms. Example: a press at 10000 ms with last 0
            // shows the toast. A press at 11500 ms is 1500 ms later and goes to super. A press at
            // 14000 ms instead would toast again.
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now;
                showToast("再点一次退出");
                return true;
            }
            return super.onBackPressedSupport();
        }
        return true;
    }

    private SpeechSynthesizer speechSynthesizer;
    private Disposable subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Speech has to be initialised before any code 10013 event calls speak.
        initSpeech();
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first: it destroys the AgentWeb and unregisters from EventBus
        // before the synthesizer is released.
        super.onDestroy();
        if (speechSynthesizer != null) {
            speechSynthesizer.release();
            speechSynthesizer = null;
        }
        // This field holds only the most recent speech subscription.
        if (subscription != null) {
            subscription.dispose();
        }
    }


    private void initSpeech() {
        LoggerProxy.printable(true); // 日志打印在logcat中
        // Configures the shared SpeechSynthesizer in this order: context, listener, credentials
        // from AppConfig, online auth, mix mode, and initTts last.
        speechSynthesizer = SpeechSynthesizer.getInstance();
        speechSynthesizer.setContext(_mActivity);
        speechSynthesizer.setSpeechSynthesizerListener(new SpeechListener());
        speechSynthesizer.setAppId(AppConfig.pushAppId);
        speechSynthesizer.setApiKey(AppConfig.pushAppKey, AppConfig.pushAppSecret);
        speechSynthesizer.auth(TtsMode.ONLINE);
        speechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, "MIX_MODE_HIGH_SPEED_SYNTHESIZE");
        speechSynthesizer.initTts(TtsMode.ONLINE);
    }

    private long lastBackPressTime;

    /**
     * Uses the looper of the thread that creates the fragment. A message with what 10002 carries a
     * URL, which SchemeHandler opens for the activity; the callback returns false in every case.
     */
    private Handler messageHandler = new Handler(message -> {
        if (message.what == 10002) {
            SchemeHandler.getInstance().handleUrl(_mActivity, (String) message.obj);
            return false;
        }
        return false;
    });

    @Override
    protected void handleMessage(EventMessage eventMessage) {
        super.handleMessage(eventMessage);
        // Codes are matched as literal values; any other code is ignored.
        switch (eventMessage.getCode()) {
            case 10013: {
                // 转换语音
                AudioParam audioParam = (AudioParam) eventMessage.getData();
                // Speech runs on an IO thread and the result arrives on the main thread. There, 0
                // maps to success and any other code to fail, and the JSON result goes to the
                // page's cbStoreAudioResult. Each request replaces subscription.
                subscription = speakObservable(audioParam.getStr()).subscribe(integer -> {
                    Gson gson = new Gson();

                    AudioResult audioResult = new AudioResult(audioParam.getType());
                    audioResult.setStatus(integer == 0 ? "success" : "fail");
                    agentWeb.getJsAccessEntrace().quickCallJs("cbStoreAudioResult", gson.toJson(audioResult));
                }, throwable -> {
                    // Errors are only logged; the page receives no result in that case.
                    Log.d(className, String.valueOf(throwable.getMessage()));
                });
                break;
            }
            case 11021: {
                showLoadingDialog();
                break;
            }
            case 11022: {
                dismissLoadingDialog();
                break;
            }

            case 11027: {
                String orderId = (String) eventMessage.getData();
                BridgeWebView bridgeWebView = getBridgeWebView();
                // Skipped when no bridge view exists; otherwise the order id is passed to the
                // page's toOrderInfo handler.
                if (bridgeWebView != null) {
                    bridgeWebView.callHandler("toOrderInfo", orderId, new HomeJsBridgeHandler(this));
                }
            }
        }
    }


    /**
     * Returns true for URLs that SchemeHandler supports, so the caller treats the click as
     * handled. The URL is opened later, when messageHandler processes message 10002, not within
     * this call.
     */
    boolean interceptUrlClick(String url) {
        if (SchemeHandler.getInstance().isSupportedUrl(url)) {
            Message message = new Message();
            message.what = 10002;
            message.obj = url;
            messageHandler.sendMessage(message);
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private Observable<Integer> speakObservable(final String text) {
        // fromCallable defers speak until subscription, so each subscriber triggers its own speak
        // call.
        return Observable.fromCallable(() -> speechSynthesizer.speak(text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onWebViewCreated(BridgeWebView bridgeWebView) {
        super.onWebViewCreated(bridgeWebView);
        // Registers twelve handler names the page can call, each with a new handler bound to the
        // host activity. setupAgentWeb has already started the page load when this runs.
        bridgeWebView.registerHandler("scanLicence", new MainStateHandler(_mActivity));
        bridgeWebView.registerHandler("camera", new CameraHandler(_mActivity));
        bridgeWebView.registerHandler("location", new SelectLocationHandler(_mActivity));
        bridgeWebView.registerHandler("SweepCodeCollection", new SweepCodeHandler(_mActivity));
        bridgeWebView.registerHandler("OpenOnlineCollection", new OpenOnlineCollectionHandler(_mActivity));
        bridgeWebView.registerHandler("checkWxMiniCode", new MiniProgramQrCodeHandler(_mActivity));
        bridgeWebView.registerHandler("pay", new PayHandler(_mActivity));
        bridgeWebView.registerHandler("phone", new DialHandler(_mActivity));
        bridgeWebView.registerHandler("openPost", new SharePicHandler(_mActivity));
        bridgeWebView.registerHandler("setStatusBar", new StatusBarColorHandler(_mActivity));
        bridgeWebView.registerHandler("share", new ShareHandler(_mActivity));
        bridgeWebView.registerHandler("audio", new AudioHandler(_mActivity));
    }

    //#################################################################################
    //###############################[user actions]###################################
    //#################################################################################
    @OnClick(R.id.btn)
    public void onViewClicked() {
    }
}
