/*
 * Shows the details of one expenditure record. initData reads the record id from the launching
 * intent and requestDetail fetches the record through ApiManager. On success the response is kept
 * in details, and bindData copies its money, subject name, record number and two dates into the
 * bound text views. Views are injected by ButterKnife in onCreate, and the back icon finishes the
 * activity. A failed request only shows a toast, so the views keep whatever text the layout gave
 * them.
 */
package com.vellevan.store.activity.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.OnlineAmountRecordItemDetailsInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ExpenditureDetailActivity extends BaseActivity {

    private static final String TAG = "ExpenditureDetailActivi";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.licenseAppCompatTextView)
    AppCompatTextView licenseAppCompatTextView;
    @BindView(R.id.phoneNameAppCompatTextView)
    AppCompatTextView phoneNameAppCompatTextView;
    @BindView(R.id.amountAppCompatTextView)
    AppCompatTextView amountAppCompatTextView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeTextView)
    TextView timeTextView;
    @BindView(R.id.settlementPipelineNumber)
    TextView settlementPipelineNumber;
    @BindView(R.id.settlementPipelineNumberTextView)
    TextView settlementPipelineNumberTextView;
    @BindView(R.id.businessType)
    TextView businessType;
    @BindView(R.id.businessTypeTextView)
    TextView businessTypeTextView;
    @BindView(R.id.businessDocumentNumber)
    TextView businessDocumentNumber;
    @BindView(R.id.businessDocumentNumberTextView)
    TextView businessDocumentNumberTextView;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.subjectTextView)
    TextView subjectTextView;
    @BindView(R.id.creatTime)
    TextView creatTime;
    @BindView(R.id.creatTimeTextView)
    TextView creatTimeTextView;
    @BindView(R.id.constraint_parent)
    LinearLayoutCompat constraintParent;
    /**
     * Assigned only by the success callback and null until the first response arrives, so bindData
     * must not run before then.
     */
    OnlineAmountRecordItemDetailsInfo details;
    /**
     * Pattern handed to DateUtils.formatDate for both the service time and the creation time.
     */
    private String dateFormat = "yyyy.MM.dd HH:mm:ss";

    private void requestDetail() {
        HashMap<String, Object> params = new HashMap<>();
        // If the intent carried no "id" extra, recordId is null and goes into the map as a null
        // value.
        params.put("id", recordId);
        // The request runs on the io scheduler and results arrive on the main thread, which
        // bindData needs because it writes to views. The Disposable is added to
        // compositeDisposable from BaseActivity, so whatever clears that container also ends the
        // subscription.
        compositeDisposable.add(ApiManager.getInstance().getApiService().getOnlineAmountRecordItemDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<OnlineAmountRecordItemDetailsInfo>() {
                    @Override
                    public void accept(OnlineAmountRecordItemDetailsInfo onlineAmount) throws Exception {
                        details = onlineAmount;
                        bindData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast("数据异常");
                    }
                }));
    }

    /**
     * Assumes getData() and getSubject() are non-null. The subject name fills three views:
     * phoneName, businessType and subject. The money is prefixed with "-¥" and concatenated
     * exactly as returned.
     */
    final void bindData() {
        licenseAppCompatTextView.setText("-¥" + details.getData().getMoney());
        phoneNameAppCompatTextView.setText(details.getData().getSubject().getName());
        timeTextView.setText(DateUtils.formatDate(details.getData().getServiceTime(), dateFormat));
        settlementPipelineNumberTextView.setText(details.getData().getRecordNo());
        businessTypeTextView.setText(details.getData().getSubject().getName());
        subjectTextView.setText(details.getData().getSubject().getName());
        creatTimeTextView.setText(DateUtils.formatDate(details.getData().getCreateDate(), dateFormat));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. bindData writes to those fields, so this must have run
        // before any response is delivered.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ExpenditureDetailActivity.this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expenditure_detail;
    }

    private String recordId;

    @Override
    protected void initData() {
        // requestDetail reads recordId from this field, so it must be assigned before the call
        // below.
        recordId = getIntent().getStringExtra("id");
        requestDetail();
    }
}
