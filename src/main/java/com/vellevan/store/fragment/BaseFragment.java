/*
 * Common base for the app's fragments. It inflates the layout from getLayoutId, binds ButterKnife
 * views, registers with the default EventBus, and owns a CompositeDisposable and a loading dialog.
 * Lifecycle order matters: initData runs in onCreate before disposables exists, and the init hooks
 * run in onViewCreated after binding. onDestroy undoes the EventBus registration, the view binding
 * and the subscriptions. Posted EventMessage objects reach handleMessage on the main thread, and
 * MessageEvent instances also reach onEvent.
 */
package com.vellevan.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vellevan.store.R;
import com.vellevan.store.base.CheBianApplication;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.utils.ToastUtils;
import com.vellevan.store.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends SupportFragment {
    protected CompositeDisposable disposables;
    protected String className = getClass().getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    protected abstract int getLayoutId();

    protected Activity activity;

    protected View rootView;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // disposables is still null at this point, so overrides cannot add subscriptions to it
        // yet.
        initData(savedInstanceState);
        disposables = new CompositeDisposable();
        // Paired with unregister in onDestroy; without this registration onMessageEvent is never
        // called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // unbinder is set in onViewCreated, so this expects the view to have been created.
        unbinder.unbind();
        // Hands the destroyed fragment to LeakCanary when the application provides a watcher.
        com.squareup.leakcanary.RefWatcher component = CheBianApplication.getComponent(_mActivity);
        if (component != null) {
            component.watch(this);
        }

        if (disposables != null) {
            // clear disposes every held subscription but keeps the container usable.
            disposables.clear();
        }

    }

    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Every event goes first to handleMessage; MessageEvent instances then also go to onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        handleMessage(event);
        if (event instanceof MessageEvent) {
            onEvent((MessageEvent) event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens first so the init hooks below can use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Null when the layout has no view with this id.
        toolbar = view.findViewById(R.id.toolbar);
        // Hooks always run in this order: initView, initViews, then initEvents.
        initView();
        initViews();
        initEvents();
    }

    Toolbar toolbar;

    protected void initView() {

    }

    protected void initEvents() {

    }

    protected void initViews() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Forwards the Fragmentation lazy-init callback to onLazyLoad.
        super.onLazyInitView(savedInstanceState);
        onLazyLoad();
    }

    protected void onLazyLoad() {

    }

    //#################################################################################
    //###############################[handle messages]#################################
    //#################################################################################
    protected void handleMessage(EventMessage eventMessage) {

    }

    protected void onEvent(MessageEvent event) {

    }

    protected void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }

    private LoadingDialog loadingDialog;

    protected void showLoadingDialog() {
        // Does nothing while a dialog is already showing, so repeated calls leave at most one
        // visible dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(_mActivity);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing when no dialog was shown or it has already been dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
