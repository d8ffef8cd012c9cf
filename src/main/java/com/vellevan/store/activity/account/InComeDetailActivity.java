/*
 * Shows the details of one income record. initData takes the record id from the intent, and
 * requestDetail fetches the record through ApiManager; the success callback stores it in details
 * and calls bindData. bindData splits the trade name on spaces to decide what goes into the plate
 * view and the phone/name view, then fills the amount, dates, numbers and creator. It also makes
 * the document number copy itself to the clipboard on tap. countOccurrences and isNumeric are the
 * helpers bindData uses to classify the parts of the name, and the back icon finishes the
 * activity.
 */
package com.vellevan.store.activity.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InComeDetailActivity extends BaseActivity {

    private static final String TAG = "InComeDetailActivity";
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
    @BindView(R.id.settlementMethod)
    TextView settlementMethod;
    @BindView(R.id.settlementMethodTextView)
    TextView settlementMethodTextView;
    @BindView(R.id.creater)
    TextView creater;
    @BindView(R.id.createrTextView)
    TextView createrTextView;
    @BindView(R.id.constraint_parent)
    LinearLayoutCompat constraintParent;
    /**
     * Set only by the success callback, so bindData runs only after a response has arrived.
     */
    OnlineAmountRecordItemDetailsInfo details;
    private String dateFormat = "yyyy.MM.dd HH:mm:ss";
    /**
     * The empty default is overwritten in initData by the intent extra, which is null when no "id"
     * was passed.
     */
    private String recordId = "";
    private void requestDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        // Errors show a toast, leaving the layout text in place.
        compositeDisposable.add(ApiManager.getInstance().getApiService().getOnlineAmountRecordItemDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<OnlineAmountRecordItemDetailsInfo>() {
                    @Override
                    public void accept(OnlineAmountRecordItemDetailsInfo detailsInfo) throws Exception {
                        details = detailsInfo;
                        bindData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast("数据异常");
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. bindData writes to them, so this must come before any
        // response is delivered.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        InComeDetailActivity.this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_come_detail;
    }

    @Override
    protected void initData() {
        // requestDetail reads recordId from this field, so it is assigned first.
        recordId = getIntent().getStringExtra("id");
        requestDetail();
    }

    /**
     * The number of spaces in tradeName picks how the two top views are filled. Zero spaces means
     * a single value; one space means plate-or-phone plus a second part; two spaces means plate,
     * phone and a third part. With three or more spaces, neither view is written here. tradeName
     * must be non-null.
     */
    final void bindData() {
        String name = details.getData().getTradeName();
        String phone = details.getData().getTradePhone();
        // For example, "A B" gives 1 and "A B C" gives 2.
        int count = countOccurrences(name, " ");
        if (count == 0) {
            // Its first character, empty for an empty name, is tested against the plate prefix
            // characters.
            String s = name.substring(0, Math.min(1, name.length()));
            // A plate needs one of the listed prefix characters and a length of 7 or 8. Otherwise
            // the name goes to the second view, masked only when it is exactly 11 digits. For
            // example, "12345678901" is masked but "1234567890" is shown as is.
            if ("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领".contains(s) && (name.length() == 7 || name.length() == 8)) {
                //车牌号
                licenseAppCompatTextView.setText(DateUtils.formatLicence(name));
                phoneNameAppCompatTextView.setText("-");
            } else {
                licenseAppCompatTextView.setText("-");
                if (name.length() == 11 && isNumeric(name)) {
                    //手机号
                    phoneNameAppCompatTextView.setText(DateUtils.maskPhone(name));
                } else {
                    //车主
                    phoneNameAppCompatTextView.setText(name);
                }
            }
        } else if (count == 1) {
            // The -1 limit keeps a trailing empty part, so "ABC " still yields two elements and
            // index 1 exists. Without it, split would drop the empty string and the next line
            // would throw.
            String s = name.split(" ", -1)[0];
            String p = name.split(" ", -1)[1];
            String s1 = s.substring(0, Math.min(1, s.length()));
            if ("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领".contains(s1) && (s.length() == 7 || s.length() == 8)) {
                //车牌号
                licenseAppCompatTextView.setText(DateUtils.formatLicence(s));
                // The second part is masked only when it is 11 digits and also equals tradePhone.
                // Any other text, including a different 11-digit number, is shown unmasked.
                if (p.length() == 11 && isNumeric(p) && phone.equals(p)) {
                    //手机号
                    phoneNameAppCompatTextView.setText(DateUtils.maskPhone(p));
                } else {
                    //车主
                    phoneNameAppCompatTextView.setText(p);
                }
            } else {
                //手机号
                licenseAppCompatTextView.setText("-");
                // When the first part is not a plate, it is treated as a phone: it is masked and
                // joined to the second part by a full-width space, while the plate view shows "-".
                phoneNameAppCompatTextView.setText(DateUtils.maskPhone(s) + "　" + p);
            }
        } else if (count == 2) {
            // With two spaces no prefix or length check is made: the first part always goes
            // through formatLicence and the second through maskPhone.
            String s = name.split(" ", -1)[0];
            String p = name.split(" ", -1)[1];
            String g = name.split(" ", -1)[2];
            licenseAppCompatTextView.setText(DateUtils.formatLicence(s));
            phoneNameAppCompatTextView.setText(DateUtils.maskPhone(p) + "　" + g);
        }
        // Unlike the other texts, the money goes through DateUtils.formatMoney before "+¥" is
        // prepended.
        amountAppCompatTextView.setText("+¥" + DateUtils.formatMoney(details.getData().getMoney()));
        timeTextView.setText(DateUtils.formatDate(details.getData().getServiceTime(), dateFormat));
        settlementPipelineNumberTextView.setText(details.getData().getRecordNo());
        businessTypeTextView.setText(details.getData().getSubject().getName());
        // setFlags replaces the whole flag set, which also clears anti-aliasing, so the next line
        // turns it back on.
        businessDocumentNumberTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        businessDocumentNumberTextView.getPaint().setAntiAlias(true);//抗锯齿
        businessDocumentNumberTextView.setText(details.getData().getServiceNo());
        settlementMethodTextView.setText(details.getData().getAccountName());
        subjectTextView.setText(details.getData().getSubject().getName());
        creatTimeTextView.setText(DateUtils.formatDate(details.getData().getCreateDate(), dateFormat));
        String serviceType = details.getData().getServiceType();

        // serviceType "13" always gives the fixed label, and otherwise a non-empty createBy is
        // shown as is. With an empty createBy, the fixed label is used only when accountType is
        // "4" and serviceType is "7" or "8". In every other case nothing is written here.
        if ("13".equals(serviceType)) {
            createrTextView.setText("小程序店铺 · 客户");
        } else {
            if (TextUtils.isEmpty(details.getData().getCreateBy())) {
                if ("4".equals(details.getData().getAccountType())) {
                    if ("7".equals(serviceType) || "8".equals(serviceType)) {
                        createrTextView.setText("小程序店铺 · 客户");
                    }
                }
            } else {
                createrTextView.setText(details.getData().getCreateBy());

            }
        }
        // Reads the view rather than a local, so any text the view already held counts as set.
        // Only an empty result is replaced with "-".
        String createTimes = createrTextView.getText().toString();
        if (TextUtils.isEmpty(createTimes)) {
            createrTextView.setText("-");
        }

        // Each bindData call replaces this listener. The text is read at tap time and copied under
        // the clip label "businessDocumentNumber"; the null check covers getSystemService
        // returning no clipboard.
        businessDocumentNumberTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //复制单据编号
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("businessDocumentNumber",
                            businessDocumentNumberTextView.getText().toString()));
                }
            }
        });
    }

    /**
     * matches() needs the whole string to be the digits 0-9. Because the pattern uses *, an empty
     * string also returns true, so callers add their own length check of 11.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Counts non-overlapping matches by cutting src just past each match and searching again.
     * Example with src "A B C" and find " ": index 1, src becomes "B C", count 1; index 1, src
     * becomes "C", count 2; no match remains, so it returns 2.
     */
    public static int countOccurrences(String src, String find) {
        int count = 0;
        int index = 0;
        while ((index = src.indexOf(find)) >= 0) {
            src = src.substring(index + find.length());
            count++;
        }
        return count;
    }
}
