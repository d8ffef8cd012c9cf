/*
 * Shows one redemption record and lets the user write it off. loadCancellationInfo, run from
 * initData, trims the id extra, fetches the record, and fills in the gift name, redemption date,
 * store and image. It also sets the action button from the record's status. Tapping the button
 * opens a confirm popup, and its confirm callback calls loadCancellationDetail. That method posts
 * the same trimmed id, kept in cancellationId, and on success switches the button to its
 * written-off state without reloading. Both requests show the progress indicator while they run
 * and report failures as a toast with the exception message.
 */
package com.vellevan.store.activity.cancellation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.BaseInfo;
import com.vellevan.store.bean.NoteInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.popup.CancellationPopupView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * <p> 核销内容</p>
 *
 * @describe 核销内容
 */
public class CancellationContentActivity extends BaseActivity {
    /**
     * Kept to 23 characters, the log tag length older Android releases accept.
     */
    private static final String TAG = "CancellationContentActi";
    @BindView(R.id.giftImageView)
    ImageView giftImageView;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.giftName)
    TextView giftName;
    @BindView(R.id.firstNotesExchangeTextView)
    TextView firstNotesExchangeTextView;
    @BindView(R.id.remarksTextView)
    TextView remarksTextView;
    @BindView(R.id.cancellationAppCompatButton)
    AppCompatButton cancellationAppCompatButton;
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.remarksContentTextView)
    TextView remarksContentTextView;

    /**
     * Prefix that is joined to the relative goods image path from the response to form the address
     * Glide loads.
     */
    String imageBaseUrl = "https://static.storage.example/public/";
    /**
     * Written by loadCancellationInfo and read by loadCancellationDetail, so the write-off posts
     * whatever the last load left here. When the load returned early, that is the raw extra, which
     * may be null or empty, rather than a trimmed id.
     */
    private String cancellationId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_content;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so they must already be in the
        // layout when this runs. The bound fields are null until then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        com.jaeger.library.StatusBarUtil.setTranslucent(this);
        // The fetch starts as soon as initData runs. Until the response arrives, the button keeps
        // the state the layout gives it.
        loadCancellationInfo();
    }

    /**
     * 加载核销信息
     */
    private void loadCancellationInfo() {
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so either case skips the request.
        cancellationId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(cancellationId)) {
            return;
        }
        // 取 "&" 之后的部分作为 id
        int codeStartIndex = cancellationId.indexOf("&");
        // Worked example: for "x&42", indexOf gives 1 and substring(2, 4) keeps "42". With no '&',
        // indexOf gives -1 and substring(0, length) keeps the whole string. Only the first '&'
        // counts, so "a&b&c" keeps "b&c".
        int codeEndIndex = cancellationId.length();
        cancellationId = cancellationId.substring(codeStartIndex + 1, codeEndIndex);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", cancellationId);
        Log.d(TAG, "getData: id=" + cancellationId);
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // consumers below may touch views. It is added to the base activity's disposables.
        disposables.add(ApiManager.getInstance().getService().getCancellationInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before any network result.
                        showProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, after error, or on disposal, so the
                        // indicator is hidden in each of these cases.
                        dismissProgress();
                    }
                })
                .subscribe(new Consumer<NoteInfo>() {
                               @Override
                               public void accept(NoteInfo noteInfo) throws Exception {
                                   //设置数据
                                   giftName.setText(noteInfo.getData().getAttachedCompany().getGoodsName());
                                   // Every field is read through getData() and
                                   // getAttachedCompany() without null checks. A null there throws
                                   // inside this consumer, RxJava passes it to the error consumer
                                   // below, and it shows as a toast. The creation time uses the
                                   // yyyy.MM.dd pattern followed by 换领.
                                   firstNotesExchangeTextView.setText(com.vellevan.store.utils.DateUtils.formatDate(noteInfo.getData().getCreateTime(), "yyyy.MM.dd") + "换领");
                                   remarksContentTextView.setText("门店：" +
                                       noteInfo.getData().getAttachedCompany().getSingInStore());
                                   // The placeholder shows while the image loads, and the same
                                   // drawable replaces it if the load fails.
                                   Glide.with(CancellationContentActivity.this)
                                           .load(imageBaseUrl + noteInfo.getData().getAttachedCompany().getGoodsImg())
                                           .placeholder(R.drawable.ic_default_image)
                                           .error(R.drawable.ic_default_image)
                                           .into(giftImageView);
                                   // Status "2" shows 已核销 and "3" shows 已废弃, both with the cancel
                                   // background and not clickable. Status "1" shows 核销 with the ok
                                   // background and is clickable. Any other status, including
                                   // null, leaves the button as it was. Calling equals on the
                                   // literal keeps a null status from throwing.
                                   if ("2".equals(noteInfo.getData().getStatus())) {
                                       cancellationAppCompatButton.setText("已核销");
                                       cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_cancel);
                                       cancellationAppCompatButton.setClickable(false);
                                   } else if ("3".equals(noteInfo.getData().getStatus())) {
                                       cancellationAppCompatButton.setText("已废弃");
                                       cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_cancel);
                                       cancellationAppCompatButton.setClickable(false);
                                   } else if ("1".equals(noteInfo.getData().getStatus())) {
                                       cancellationAppCompatButton.setText("核销");
                                       cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_ok);
                                       cancellationAppCompatButton.setClickable(true);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The message comes straight from the exception, so the toast may
                                // be blank if the exception has none.
                                showToast(throwable.getMessage());
                            }
                        }));

    }

    @OnClick({R.id.remarksTextView, R.id.cancellationAppCompatButton, R.id.backAppCompatImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remarksTextView:
                // The remarks view is bound to this handler, but tapping it does nothing.
                break;
            case R.id.cancellationAppCompatButton:
                //核销
                showCancellationPopup();
                break;
            // The back icon is also bound to the no-argument onViewClicked below. Its listener
            // runs this switch first and then that method, and each calls finish.
            case R.id.backAppCompatImageView:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提交核销
     */
    public void loadCancellationDetail() {
        // Sends the id left in cancellationId by loadCancellationInfo. Nothing else in this method
        // checks it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", cancellationId);
        // doFinally is declared before doOnSubscribe here, yet the indicator still shows on
        // subscribe and hides when the stream ends.
        disposables.add(ApiManager.getInstance().getService().getCancellationDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgress();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .subscribe(new Consumer<BaseInfo>() {
                               @Override
                               public void accept(BaseInfo baseInfo) throws Exception {
                                   // The response body is not read. Any successful emission
                                   // renders the button the same way as status "2" from a fresh
                                   // load, without fetching the record again.
                                   cancellationAppCompatButton.setText("已核销");
                                   cancellationAppCompatButton.setBackgroundResource(R.drawable.bg_btn_cancel);
                                   cancellationAppCompatButton.setClickable(false);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showToast(throwable.getMessage());
                            }
                        }));

    }

    /**
     * 显示核销确认弹框
     */
    public void showCancellationPopup() {
        // Tapping outside the popup does not dismiss it. Only the confirm callback triggers
        // loadCancellationDetail, so the write-off is never sent without it.
        new XPopup.Builder(CancellationContentActivity.this)
                .dismissOnTouchOutside(false)
                .asCustom(new CancellationPopupView(CancellationContentActivity.this, new CancellationPopupView.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        loadCancellationDetail();
                    }
                }))
                .show();
    }

    /**
     * Second handler for the back icon. The binding calls it right after the switch handler.
     */
    @OnClick(R.id.backAppCompatImageView)
    public void onViewClicked() {
        finish();
    }
}
