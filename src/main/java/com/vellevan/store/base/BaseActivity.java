/*
 * Base of every screen: onCreate sets the layout, binds views with ButterKnife, prepares
 * ImmersionBar and registers with EventBus, then calls the screen's hooks in a fixed order;
 * onDestroy undoes those steps. EventBus messages arrive through one main-thread subscriber and
 * fan out to several overridable handlers. One lazily built LoadingDialog backs every show and
 * hide pair, and the fragment helpers push onto and pop the support back stack, closing the screen
 * on its last step.
 */
package com.vellevan.store.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.utils.ToastUtils;
import com.vellevan.store.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen's base: sets the layout, binds the views, registers for events, then runs the
 * screen's hooks. Both generations of screens hook in here, under the names each uses.
 */
public abstract class BaseActivity extends SupportActivity {
    /**
     * Both fields point at one CompositeDisposable, so subscriptions added under either name are
     * cleared together in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    protected CompositeDisposable compositeDisposable = disposables;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks its views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        // Registered before the hooks run, so events posted from inside them already reach this
        // screen; EventBus accepts the registration because onReceiveEvent carries @Subscribe.
        EventBus.getDefault().register(this);
        initView();
        initViews();
        initData();
        initListeners();
        showNotificationContent();
    }

    /**
     * Returns getLayout's value unless overridden; a screen overrides one of the two, since the
     * default 0 names no layout resource.
     */
    protected int getLayoutId() {
        return getLayout();
    }

    protected int getLayout() {
        return 0;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void showNotificationContent() {
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handlers may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // handleEvent sees every EventMessage; only MessageEvent instances also reach the four
        // hooks below, called in this order for each event.
        handleEvent(message);
        if (message instanceof MessageEvent) {
            MessageEvent event = (MessageEvent) message;
            onMessageEvent(event);
            onEventMessage(event);
            onEvent(event);
            onActivityEvent(event);
        }
    }

    protected void handleEvent(EventMessage message) {
    }

    protected void onMessageEvent(MessageEvent event) {
    }

    protected void onEventMessage(MessageEvent event) {
    }

    protected void onEvent(MessageEvent event) {
    }

    protected void onActivityEvent(MessageEvent event) {
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    protected void showMessage(String message) {
        showToast(message);
    }

    /** A status other than 1 is a failed request: the user is told. */
    protected void handleStatus(int status) {
        // Only 1 counts as success; for example 0 or 2 shows the failure toast.
        if (status != 1) {
            showToast("操作失败，请重试");
        }
    }

    protected void checkStatus(int status) {
        handleStatus(status);
    }

    public void showLoading() {
        // Built once on first use and then reused; a touch outside it does not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips a second show while the dialog is visible, and never shows it on a finishing
        // screen, whose window may already be going away.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showDialog() {
        showLoading();
    }

    public void dismissDialog() {
        hideLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void showFragment(SupportFragment fragment) {
        showHideFragment(fragment);
    }

    /** Adds a step on the back stack of the container. */
    public void addFragment(int containerId, Fragment fragment) {
        // The class name serves as both the tag and the back-stack entry name, so two fragments of
        // one class share both.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public void loadFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment);
    }

    /** Goes back one step; the first step closes the screen. */
    public void removeFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // With two entries, popping returns to the first; with only one, popping would leave the
        // container empty, so the screen finishes instead.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    public void goBack() {
        removeFragment();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away; clear() then disposes pending
        // subscriptions while leaving the composite reusable, and the screen unregisters and
        // unbinds before super.onDestroy.
        hideLoading();
        disposables.clear();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
