/*
 * Screen for sending SMS to the customers stored locally as OwnerInformation rows. It works in one
 * of two modes, set by the launching intent: marketing or coupon sending with a chosen template,
 * or reminder sending for a service type. initView reads the extras, fills the labels from the
 * local customer count and shows any template content. The shared hasContent flag and the content
 * text decide, through refreshSendButton, whether the send button is enabled. A send click picks
 * the coupon, reminder or marketing request, each run on an io thread with its result handled on
 * the main thread and its subscription added to disposables, and event-bus messages can replace
 * the content or close the screen.
 */
package com.vellevan.store.activity.warn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.activity.assistant.SendingRecordsActivity;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.ReminderMessageInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.db.OwnerInformation;
import com.vellevan.store.popup.ExplainPopupView;
import com.vellevan.store.popup.PushPromptPopupView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class SendMessageActivity extends BaseActivity {
    private static final String TAG = "SendMessageActivity";

    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.sendingRecordsAppCompatTextView)
    AppCompatTextView sendingRecordsAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.numberAppCompatTextView)
    AppCompatTextView numberAppCompatTextView;
    @BindView(R.id.choiceCustomersLinearLayout)
    LinearLayout choiceCustomersLinearLayout;
    @BindView(R.id.shopNoticeAppCompatTextView)
    AppCompatTextView shopNoticeAppCompatTextView;
    @BindView(R.id.shopNoticeLinearLayout)
    LinearLayout shopNoticeLinearLayout;
    @BindView(R.id.shortMessageContentAppCompatTextView)
    AppCompatTextView shortMessageContentAppCompatTextView;
    @BindView(R.id.noticeContentAppCompatTextView)
    AppCompatTextView noticeContentAppCompatTextView;
    @BindView(R.id.noticeAppCompatImageView)
    AppCompatImageView noticeAppCompatImageView;
    @BindView(R.id.refillReminderAppCompatTextView)
    AppCompatTextView refillReminderAppCompatTextView;
    @BindView(R.id.sendMessageAppCompatButton)
    AppCompatButton sendMessageAppCompatButton;
    @BindView(R.id.choosingCustomersAppCompatTextView)
    AppCompatTextView choosingCustomersAppCompatTextView;
    @BindView(R.id.allowanceReminderLinearLayout)
    LinearLayout allowanceReminderLinearLayout;

    /**
     * 是否是提醒客户
     */
    private boolean remindCustomerMode;
    /**
     * Read from the intent in initView and sent as serviceType by both the reminder send and the
     * service info load.
     */
    private String serviceType;
    /**
     * Template id for marketing sends and, on the coupon path, the coupon id; when null,
     * sendMarketingShortMessage makes no request.
     */
    private String templateCode;
    /**
     * From the msgContent extra; when empty or null, showMessageContent leaves the content view
     * untouched.
     */
    private String messageContent;
    /**
     * From the title extra; the exact value 优惠券 sends initViewData to loadTemplates and the send
     * button to sendCoupon.
     */
    private String templateTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the button state is recomputed
        // after initView's forced disable.
        loadSmsBalance();

        refreshSendButton();
        Log.d(TAG, "initView: 刷新按钮----2");
    }

    @OnClick({R.id.backAppCompatImageView, R.id.sendingRecordsAppCompatTextView, R.id.choiceCustomersLinearLayout,
            R.id.shopNoticeLinearLayout, R.id.noticeAppCompatImageView, R.id.refillReminderAppCompatTextView, R.id.sendMessageAppCompatButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backAppCompatImageView:
                // 返回
                finish();
                break;
            case R.id.sendingRecordsAppCompatTextView:
                // 发送记录
                Intent intent = new Intent(this, SendingRecordsActivity.class);
                startActivity(intent);
                break;
            case R.id.choiceCustomersLinearLayout:
                // 选择客户
                this.onBackPressed();
                break;
            case R.id.shopNoticeLinearLayout:
                // 选择短信模板
                Intent intentStore = new Intent(this, ShortMessageTemplateActivity.class);
                startActivity(intentStore);
                break;
            case R.id.noticeAppCompatImageView:
                // 说明
                showExplainPopup();
                break;
            case R.id.refillReminderAppCompatTextView:
                // 充值提醒
                EventBus.getDefault().post(new MessageEvent(11041, ""));
                finish();
                break;
            case R.id.sendMessageAppCompatButton:
                // 发送短信
                if ("优惠券".equals(templateTitle)) {
                    sendCoupon();
                } else if (remindCustomerMode) {
                    sendRemindMessages();
                } else {
                    sendMarketingShortMessage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Absent extras give false and null; a null serviceType is still put into the reminder and
        // service info requests.
        remindCustomerMode = getIntent().getBooleanExtra("remindCustomerInterface", false);
        serviceType = getIntent().getStringExtra("serviceType");
        templateCode = getIntent().getStringExtra("templateCode");

        // 用户数量
        int size = DataSupport.findAll(OwnerInformation.class).size();
        numberAppCompatTextView.setText(size + " 位");
        numberAppCompatTextView.setTextColor(Color.parseColor("#ff333333"));
        // 预计发送短信
        noticeContentAppCompatTextView.setText("预计发送短信 " + DataSupport.findAll(OwnerInformation.class).size() + " 条");
        // Reminder mode swaps the back icon for a close icon and hides the sending-records link
        // and the template picker, because its content comes from loadServiceInfo.
        backAppCompatImageView.setImageResource(remindCustomerMode ? R.drawable.ic_close_black_24dp : R.drawable.ic_back);
        //标题
        titleAppCompatTextView.setText(remindCustomerMode ? "需提醒的客户" : "发送短信");
        sendingRecordsAppCompatTextView.setVisibility(remindCustomerMode ? View.GONE : View.VISIBLE);
        choosingCustomersAppCompatTextView.setText(remindCustomerMode ? "客户数" : "选择客户");
        //模板
        shopNoticeLinearLayout.setVisibility(remindCustomerMode ? View.GONE : View.VISIBLE);
        sendMessageAppCompatButton.setText(remindCustomerMode ? "确定发送短信，提醒客户" : "发送短信");
        // Lets long message text scroll inside the view, with the scrollbar kept visible.
        shortMessageContentAppCompatTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        shortMessageContentAppCompatTextView.setScrollbarFadingEnabled(false);

        //得到短信内容、标题
        initViewData();
        showMessageContent();

        if (remindCustomerMode) {
            // Clears any compound drawables from the count label in reminder mode.
            numberAppCompatTextView.setCompoundDrawables(null, null, null, null);
            loadServiceInfo();
        }

        // 发送按钮灰色
        sendMessageAppCompatButton.setEnabled(false);
        sendMessageAppCompatButton.getBackground().setAlpha(125);
    }

    //得到短信内容
    public void initViewData() {
        messageContent = getIntent().getStringExtra("msgContent");
        templateTitle = getIntent().getStringExtra("title");
        TextUtils.isEmpty(messageContent);
        // Html.fromHtml renders the font tag, so only 去充值 shows in blue.
        refillReminderAppCompatTextView.setText(Html.fromHtml("短信余量不足，" + "<font color='#0A5EE2'>去充值</font>"));
        // 优惠券模板需要先加载优惠券
        if ("优惠券".equals(templateTitle)) {
            // On this path a non-zero code shows the server message and an error is logged.
            loadTemplates();
        }
    }


    // 消息
    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getType()) {
            // Event 11040 carries the content in its data; setting hasContent lets
            // refreshSendButton enable the button for it.
            case 11040:
                shortMessageContentAppCompatTextView.setTextColor(Color.parseColor("#FF666666"));
                shortMessageContentAppCompatTextView.setText(event.getData().toString());
                hasContent = true;
                refreshSendButton();
                Log.d(TAG, "initView: 刷新按钮----6");
                break;
            // Event 11043 closes this screen; ShortMessageTemplateActivity closes on the same
            // type.
            case 11043:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_message;
    }

    /**
     * 显示选中的短信模板内容
     */
    private void showMessageContent() {
        // Empty or null content returns early, leaving the template label, the content view and
        // the button state as they were.
        if (TextUtils.isEmpty(messageContent)) {
            return;
        } else {
            shortMessageContentAppCompatTextView.setTextColor(Color.parseColor("#FF666666"));
            shortMessageContentAppCompatTextView.setText(messageContent);
            hasContent = true;
            shopNoticeAppCompatTextView.setTextColor(Color.parseColor("#ff333333"));
            shopNoticeAppCompatTextView.setText(templateTitle);
            Log.d(TAG, "showMessageContent: type=" + templateTitle);
            // The title is compared through the label text, so a null templateTitle shows as empty
            // and counts as a chosen template here.
            if ("选择模板".equals(shopNoticeAppCompatTextView.getText().toString())) {
                allowanceReminderLinearLayout.setVisibility(View.INVISIBLE);
            } else {
                allowanceReminderLinearLayout.setVisibility(View.VISIBLE);
            }
        }
        // refreshSendButton sets the allowance layout's visibility again from the content state,
        // so its result is what stays.
        refreshSendButton();
        Log.d(TAG, "initView: 刷新按钮----5");
    }

    /**
     * Set true whenever content is put in the view (template extra, event 11040, service info) and
     * false after a marketing send succeeds.
     */
    boolean hasContent = false;

    final void refreshSendButton() {
        // Enabled only when the content view has text and hasContent is true. Any other case
        // disables the button, draws it at alpha 125 of 255, and hides the allowance layout.
        if (!TextUtils.isEmpty(shortMessageContentAppCompatTextView.getText().toString()) && hasContent) {
            sendMessageAppCompatButton.setEnabled(true);
            sendMessageAppCompatButton.getBackground().setAlpha(255);
            allowanceReminderLinearLayout.setVisibility(View.VISIBLE);
            Log.d(TAG, "initView: 刷新按钮----b" + shortMessageContentAppCompatTextView.getText().toString());
        } else {
            sendMessageAppCompatButton.setEnabled(false);
            sendMessageAppCompatButton.getBackground().setAlpha(125);
            allowanceReminderLinearLayout.setVisibility(View.INVISIBLE);
            Log.d(TAG, "initView: 刷新按钮----a");
        }
    }

    /**
     * 加载短信余额
     */
    private void loadSmsBalance() {
        // A zero code only triggers refreshSendButton, without reading the balance from the
        // response; a non-zero code shows the server message.
        disposables.add(ApiManager.getInstance().getApiService().getSmsBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                        refreshSendButton();
                    } else {
                        showToast(res.getMsg());
                    }
                }, err -> {
                    Log.e(TAG, "loadSmsBalance: ", err);
                }));
    }

    /**
     * 显示说明弹窗
     */
    private void showExplainPopup() {
        // dismissOnTouchOutside(false) keeps the popup open when the user taps outside it.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new ExplainPopupView(this))
                .show();
    }

    /**
     * 发送短信
     */
    private void sendMarketingShortMessage() {
        showLoading();
        // The loading dialog is shown before the customer check, so each early return dismisses
        // it.
        List<String> phoneList = loadCustomerPhones();
        if (phoneList.size() < 1) {
            dismissLoading();
            showToast("请先选择客户");
            return;
        }
        // Ends every phone with a comma, so phones A and B give "A,B,".
        StringBuffer phoneStrBuffer = new StringBuffer();
        for (int i = 0; i < phoneList.size(); i++) {
            phoneStrBuffer.append(phoneList.get(i) + ",");
        }
        HashMap<String, Object> parameterMap = new HashMap<>();
        // The StringBuffer itself goes into the map as the mobiles value.
        parameterMap.put("mobiles", phoneStrBuffer);
        parameterMap.put("templateCode", templateCode); // 短信模板id
        Log.d(TAG, "sendMarketingShortMessage: =====" + parameterMap);

        // Without a templateCode, no request is made and the loading dialog closes.
        if (templateCode != null && !TextUtils.isEmpty(phoneStrBuffer)) {
            // doFinally dismisses the loading dialog after either a response or an error.
            disposables.add(ApiManager.getInstance().getApiService().sendMarketingShortMessage(parameterMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    }).doOnSubscribe(disposable -> {
                    }).doFinally(() -> {
                        dismissLoading();
                    }).subscribe(res -> {
                        // On success the template label and content are reset and hasContent is
                        // cleared, so the button stays disabled until new content arrives.
                        if (res.getCode() == 0) {
                            //进入发送记录界面
                            showSentPrompt();
                            //清空选择的短信内容
                            shopNoticeAppCompatTextView.setText("选择模板");
                            shortMessageContentAppCompatTextView.setText("");
                            hasContent = false;
                            refreshSendButton();
                        } else {
                            showToast(res.getMsg());
                        }
                    }, err -> {
                        // Network or parse errors are only logged, with no message to the user.
                        Log.e(TAG, "sendMarketingShortMessage: ", err);
                    }));
        } else {
            dismissLoading();
        }
    }

    /**
     * 显示发送提示窗口
     */
    final void showSentPrompt() {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new PushPromptPopupView(this, "短信已发送，可在发送记录中查看发送情况。", false, days -> {
                    // The popup's callback opens the sending records screen while this screen
                    // stays open beneath it.
                    startActivity(new Intent(this, SendingRecordsActivity.class));
                }))
                .show();
    }

    /**
     * 发送提醒短信
     */
    private void sendRemindMessages() {
        showLoading();
        // Builds one entry per stored customer row without passing them through a set, unlike
        // loadCustomerPhones; an empty table still sends "[]".
        List<ReminderMessageInfo> reminderMessageInfos = new ArrayList<>();
        List<OwnerInformation> ownerInformationList = DataSupport.findAll(OwnerInformation.class);
        for (int i = 0; i < ownerInformationList.size(); i++) {
            ReminderMessageInfo reminderMessageInfo = new ReminderMessageInfo();
            reminderMessageInfo.setCardName(ownerInformationList.get(i).getCardName());
            reminderMessageInfo.setCouponName(ownerInformationList.get(i).getCouponName());
            reminderMessageInfo.setEndDate(ownerInformationList.get(i).getEndDate());
            reminderMessageInfo.setMoney(ownerInformationList.get(i).getMoney());
            reminderMessageInfo.setNum(ownerInformationList.get(i).getNum());
            reminderMessageInfo.setLicence(ownerInformationList.get(i).getLicensePlate());
            reminderMessageInfo.setPhone(ownerInformationList.get(i).getPhone());

            reminderMessageInfos.add(reminderMessageInfo);
        }
        // The whole list travels as a single JSON string under jsonParamStr.
        String str = new Gson().toJson(reminderMessageInfos);
        HashMap<String, Object> param = new HashMap<>();
        param.put("serviceType", serviceType);
        param.put("jsonParamStr", str);
        disposables.add(ApiManager.getInstance().getApiService().sendReminderMessages(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(res -> {
                    // A successful reminder send closes the screen without a prompt.
                    if (res.getCode() == 0) {
                        finish();
                    } else {
                        showToast(res.getMsg());
                    }
                }, err -> {
                    Log.e(TAG, "sendRemindMessages: ", err);
                }));
    }

    /**
     * 发送优惠券
     */
    private void sendCoupon() {
        showLoading();
        List<String> phoneList = loadCustomerPhones();
        // On the coupon path templateCode holds the coupon id.
        String couponCode = templateCode;
        if (phoneList.size() < 1) {
            dismissLoading();
            showToast("请先选择客户");
            return;
        }
        StringBuffer phoneStrBuffer = new StringBuffer();
        for (int i = 0; i < phoneList.size(); i++) {
            phoneStrBuffer.append(phoneList.get(i) + ",");
        }
        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("couponId", couponCode);
        // Uses the same comma-terminated phone string as the marketing send.
        parameterMap.put("selectIds", phoneStrBuffer);
        Log.d(TAG, "sendCoupon: &&&&&&&&&&&couponId=" + parameterMap);
        disposables.add(ApiManager.getInstance().getApiService().sendCoupon(parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                }).doFinally(() -> {
                    dismissLoading();
                }).subscribe(res -> {
                    if (res.getCode() == 0) {
                        //进入发送记录界面
                        showSentPrompt();
                        //清空选择的短信内容
                        shopNoticeAppCompatTextView.setText("选择模板");
                        shortMessageContentAppCompatTextView.setText("");
                    } else {
                        showToast(res.getMsg());
                    }
                }, err -> {
                    Log.e(TAG, "sendCoupon: ", err);
                }));
    }

    /**
     * 加载服务类型内容
     */
    private void loadServiceInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("serviceType", serviceType);
        disposables.add(ApiManager.getInstance().getApiService().getServiceInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                        //预计发送短信数量
                        noticeContentAppCompatTextView.setText("预计发送短信 " + res.getData().size() + " 条");
                        // The service's reminder text is the content the customers get.
                        if (res.getData().size() > 0) {
                            shortMessageContentAppCompatTextView.setText(res.getData().get(0));
                            hasContent = true;
                            refreshSendButton();
                        }
                    } else {
                        showToast(res.getMsg());
                    }
                }, err -> {
                    Log.e(TAG, "loadServiceInfo: ", err);
                }));
    }

    /**
     * 得到客户的手机号码
     */
    public static List loadCustomerPhones() {
        // select("phone") loads only the phone column, so other fields of these rows are not
        // filled.
        List<OwnerInformation> customerList = DataSupport.select("phone").find(OwnerInformation.class);
        // The HashSet drops rows equal under OwnerInformation's equals and hashCode and keeps no
        // query order, so the phone order may differ from the table.
        HashSet set = new HashSet(customerList);
        customerList.clear();
        customerList.addAll(set);
        List<String> phoneList = new ArrayList<>();
        for (int i = 0; i < customerList.size(); i++) {
            phoneList.add(customerList.get(i).getPhone());

        }
        return phoneList;
    }

    int retryCount = 0;

    /**
     * A non-zero code shows the server message and errors are logged; a successful response
     * changes nothing on screen.
     */
    private void loadTemplates() {
        disposables.add(ApiManager.getInstance().getApiService().getCoupons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                }).doFinally(() -> {
                }).subscribe(res -> {
                    if (res.getCode() != 0) {
                        showToast(res.getMsg());
                    }
                }, err -> {
                    Log.e(TAG, "loadTemplates: ", err);
                }));
    }
}
