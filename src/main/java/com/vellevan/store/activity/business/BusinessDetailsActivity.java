package com.vellevan.store.activity.business;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.BusinessDetailsInfo;
import com.vellevan.store.bean.BusinessOperatorInfo;
import com.vellevan.store.bean.ToDoBusinessInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.popup.BusinessOperatorPopupView;
import com.vellevan.store.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessDetailsActivity extends BaseActivity {

    private static final String TAG = "BusinessDetailsActivity";

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_call_phone)
    AppCompatImageView ivCallPhone;
    @BindView(R.id.iv_send_msg)
    AppCompatImageView ivSendMsg;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_remind)
    LinearLayoutCompat llRemind;
    @BindView(R.id.tv_remind_content)
    TextView tvRemindContent;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.ll_operator_name)
    LinearLayoutCompat llOperatorName;
    @BindView(R.id.tv_operator_time)
    TextView tvOperatorTime;
    @BindView(R.id.ll_operator_time)
    LinearLayoutCompat llOperatorTime;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Written only by the sticky 11033 subscriber; each request sends its id, and fetchDetails and
     * executeOperator do nothing while it is null.
     */
    private ToDoBusinessInfo.PageBean.ListBean toDoItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_details;
    }

    @SuppressLint("SetTextI18n")
    private void bindDetails(BusinessDetailsInfo d) {
        if (d != null) {
            final BusinessDetailsInfo.MotorBean motor = d.getMotor();
            if (motor != null) {
                tvNo.setText(motor.getLicence());
            }
            final BusinessDetailsInfo.MemberBean member = d.getMember();
            if (null != member) {
                tvPhone.setText(member.getUsername());
                tvName.setText(member.getName());
            }
            tvRemindContent.setText(d.getRemindContent());
            // The check reads the view's text after setting it, so a null and an empty reminder
            // both hide the row.
            if (TextUtils.isEmpty(tvRemindContent.getText())) {
                tvRemindContent.setVisibility(View.GONE);
            } else {
                tvRemindContent.setVisibility(View.VISIBLE);
            }
            final String remindType = d.getRemindType();
            final String remindTime = d.getRemindTime();
            // Type "3" and type "1" get fixed labels; any other type, null included, shows
            // remindTime converted from the full date-time pattern to the year.month.day pattern.
            if ("3".equals(remindType)) {
                tvRemind.setText("下次开单提醒");
            } else if ("1".equals(remindType)) {
                tvRemind.setText("不提醒");
            } else {
                String convert = DateUtils.convertDate(remindTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
                tvRemind.setText(convert);
            }

            final String createBy = d.getCreateBy();
            final long createDate = d.getCreateDate();
            tvCreateName.setText(createBy);
            tvCreateTime.setText(DateUtils.formatDate(createDate, null));

            final String executeByName = d.getExecuteByName();
            final long executeTime = d.getExecuteTime();
            // The operator name and time rows appear only once an executor name exists; until then
            // both stay hidden.
            if (TextUtils.isEmpty(executeByName)) {
                llOperatorName.setVisibility(View.GONE);
                llOperatorTime.setVisibility(View.GONE);
            } else {
                llOperatorName.setVisibility(View.VISIBLE);
                llOperatorTime.setVisibility(View.VISIBLE);
                tvOperatorName.setText(executeByName);

                tvOperatorTime.setText(DateUtils.formatDate(executeTime, null));
            }
            // Only isExecute "0" keeps save enabled and the edit link visible; any other value,
            // null included, shows the item as already handled.
            if ("0".equals(d.getIsExecute())) {
                //未执行
                btnSave.setText("处理");
                btnSave.setEnabled(true);
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                //已执行
                btnSave.setEnabled(false);
                btnSave.setText("已处理");
                tvEdit.setVisibility(View.GONE);
            }
        }
    }

    private void fetchDetails() {
        // Work runs on the io scheduler and results arrive on the main thread; loading shows at
        // subscribe time and doFinally hides it after success, error or disposal.
        if (toDoItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", toDoItem.getId());
            disposables.add(ApiManager.getInstance().getService().getBusinessDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        showLoading();
                    })
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .subscribe(r -> {
                        // handleStatus sees every status, but only status 1 binds the data; errors
                        // are only logged, with String.valueOf turning a null message into "null".
                        handleStatus(r.getStatus());
                        if (r.getStatus() == 1) {
                            bindDetails(r.getData());
                        }
                    }, throwable -> {
                        android.util.Log.d(TAG, String.valueOf(throwable.getMessage()));
                    }));
        }
    }

    /**
     * Being sticky, this still receives an 11033 event posted before the activity registered; the
     * payload is cast to a list item and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(MessageEvent event) {
        if (event.getCode() == 11033) {
            toDoItem = (ToDoBusinessInfo.PageBean.ListBean) event.getData();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_call_phone, R.id.iv_send_msg, R.id.btn_save, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_call_phone:
                // The number comes from the displayed phone text, so before details load it is
                // whatever the layout holds.
                DateUtils.callPhone(this, tvPhone.getText().toString());
                break;
            case R.id.iv_send_msg: {
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one result per permission, here one: granted sends the
                // message, a denial that may be asked again shows a toast, and a permanent denial
                // opens the settings screen.
                disposables.add(rxPermissions
                        .requestEach("android.permission.SEND_SMS")
                        .subscribe(permission -> {
                            if (permission.granted) {
                                DateUtils.sendSms(this, tvPhone.getText().toString());
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showToast("发送短信被拒绝!");
                            } else {
                                DateUtils.openPermissionSettings(this);
                            }
                        }));


            }
            break;
            case R.id.btn_save:
                //标记处理
                markProcessed();
                break;

            case R.id.tv_edit:
                // Starts the editor with no extras attached.
                Intent intent = new Intent(this, EditBusinessActivity.class);
                startActivity(intent);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        fetchDetails();
    }

    /**
     * Asks who processes this item and when. On status 1 the operator in the response is shown in
     * the popup, whose confirmation assigns it (code 11033).
     */
    private void markProcessed() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", toDoItem.getId());
        disposables.add(ApiManager.getInstance().getService().markProcessed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(r -> {
                    handleStatus(r.getStatus());
                    if (r.getStatus() == 1) {
                        showOperatorPopup(r.getData());
                    }
                }, throwable -> {
                    android.util.Log.d(TAG, String.valueOf(throwable.getMessage()));
                }));
    }

    private void executeOperator(MessageEvent event) {
        final BusinessOperatorInfo data = (BusinessOperatorInfo) event.getData();
        if (data != null && toDoItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", toDoItem.getId());
            map.put("executeById", data.getExecuteById());
            map.put("executeTime", DateUtils.formatDate(data.getExecuteTime(), null));
            disposables.add(ApiManager.getInstance().getService().assignOperator(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        showLoading();
                    })
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .subscribe(r -> {
                        handleStatus(r.getStatus());
                        // On status 1 the details are reloaded so the save button switches to its
                        // handled state, and 11038 is posted with no data; any other status shows
                        // the server's message.
                        if (r.getStatus() == 1) {
                            fetchDetails();
                            EventBus.getDefault().post(new MessageEvent(11038, null));
                        } else {
                            showToast(r.getStateMessage());
                        }
                    }, throwable -> {
                        android.util.Log.d(TAG, String.valueOf(throwable.getMessage()));
                    }));
        }

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        // The base handling runs before the codes below are checked.
        super.onMessageEvent(event);
        switch (event.getCode()) {
            // The same code as the sticky subscriber, but here the payload is read as a
            // BusinessOperatorInfo rather than a list item.
            case 11033:
                executeOperator(event);
                break;
            case 11034:
            case 11035:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The popup cannot be dismissed by tapping outside it; a null operator only shows a toast.
     */
    private void showOperatorPopup(BusinessOperatorInfo data) {
        if (data != null)
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new BusinessOperatorPopupView(this, data))
                    .show();
        else showToast("获取操作人信息失败！");
    }
}
