/*
 * Shows one existing to-do business record and lets the user delete it, change its reminder and
 * reminder content, call or text the member, and save it. The record arrives as the sticky event
 * with code 11033 in onGetStickyEvent. initData fills the views from it, so that event must be
 * delivered before initData for anything to show. Events 11028 and 11031 reach onEventMessage and
 * store a newly chosen reminder and reminder content in remindInfo and remindContent, and
 * saveBusiness prefers those over the record's own values. Delete and save each send a request off
 * the main thread and, on status 1, post an event and close the screen.
 */
package com.vellevan.store.activity.business;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.BusinessRemindInfo;
import com.vellevan.store.bean.RemindContentInfo;
import com.vellevan.store.bean.ToDoBusinessInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.popup.BusinessRemindBottomPopupView;
import com.vellevan.store.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：代办业务详情
 */
public class EditBusinessActivity extends BaseActivity {

    /**
     * Log tag used for the delete and save failure messages.
     */
    private static final String TAG = "EditBusinessActivity";

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_del)
    TextView tvDel;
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

    //代办业务
    private ToDoBusinessInfo.PageBean.ListBean todoBusiness;

    /**
     * Reminder picked on this screen through event 11028. When it is null, saveBusiness sends the
     * record's stored reminder values instead.
     */
    private BusinessRemindInfo remindInfo;
    /**
     * Content set through event 11031. When it is null, saveBusiness sends whatever the content
     * label shows, with flag 0.
     */
    private RemindContentInfo remindContent;

    private void deleteBusiness() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", todoBusiness.getId());

        // The request runs on the io scheduler and its result is handled on the main thread, so
        // views and toasts can be touched. The loading indicator is shown on subscribe, and
        // doFinally hides it on success, on error or on disposal.
        Disposable subscribe = ApiManager.getInstance().getService().deleteToDoBusiness(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(responseInfo -> {
                    handleStatus(responseInfo.getStatus());
                    // Only status 1 counts as success: event 11035 is posted and the screen
                    // closes. Any other status leaves the screen open after handleStatus has seen
                    // it.
                    if(responseInfo.getStatus() == 1) {
                        EventBus.getDefault().post(new MessageEvent(11035, null));
                        finish();
                    }
                }, throwable -> {
                    // Network or parsing failures end here, and the screen stays open so the user
                    // can try again.
                    Log.d(TAG, "deleteBusiness failed", throwable);
                    showToast("删除失败，请检查网络");
                });

        // Kept in the inherited disposables collection together with the screen's other
        // subscriptions.
        disposables.add(subscribe);
    }

    /**
     * Builds the save parameters from the record plus any reminder and content chosen here, then
     * posts them to saveBusinessRemind. member.id and motor.id fall back to an empty string when
     * the record has no member or motor.
     */
    private void saveBusiness() {
        Map<String, Object> params = new HashMap<>();
        ToDoBusinessInfo.PageBean.ListBean.MemberBean member = todoBusiness.getMember();
        ToDoBusinessInfo.PageBean.ListBean.MotorBean motor = todoBusiness.getMotor();

        params.put("id", todoBusiness.getId());
        params.put("member.id", member == null ? "" : member.getId());
        params.put("motor.id", motor == null ? "" : motor.getId());

        // A newly chosen reminder takes priority over the stored one. Types "1" and "3" go
        // straight into remindType. Any other type, for example "4", is sent as remindType "2"
        // with remindTimeType "4".
        if(remindInfo != null) {
            String type = remindInfo.getType();
            if("1".equals(type) || "3".equals(type)) {
                params.put("remindType", type);
            } else {
                params.put("remindType", "2");
                params.put("remindTimeType", type);
            }
        } else {
            // With no new choice, the record's stored remindType and the value of getReadTime are
            // sent back as they are.
            params.put("remindType", todoBusiness.getRemindType());
            params.put("remindTimeType", todoBusiness.getReadTime());
        }

        // When no content was picked here, the label text is sent with flag 0; initData starts
        // that label with the record's own content. The flag becomes 1 only for picked content
        // that isChecked.
        if(remindContent == null) {
            params.put("remindContent", tvRemindContent.getText());
            params.put("remindContentFlag", 0);
        } else {
            params.put("remindContent", remindContent.getConten());
            params.put("remindContentFlag", remindContent.isChecked() ? 1 : 0);
        }

        // Uses the same threading and loading handling as deleteBusiness. On status 1, event 11034
        // is posted and the screen closes.
        Disposable subscribe = ApiManager.getInstance().getService().saveBusinessRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(info -> {
                    handleStatus(info.getStatus());
                    if(info.getStatus() == 1) {
                        EventBus.getDefault().post(new MessageEvent(11034, null));
                        finish();
                    }
                }, throwable -> {
                    Log.d(TAG, "saveBusiness failed", throwable);
                    showToast("保存失败，请检查网络");
                });

        disposables.add(subscribe);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_business;
    }

    /**
     * Runs after the base class's own handling. A null payload clears the stored choice, but the
     * label keeps showing the previous text.
     */
    @Override
    protected void onEventMessage(MessageEvent event) {
        super.onEventMessage(event);
        switch (event.getCode()) {
            case 11028: //设置代办业务提醒
                remindInfo = (BusinessRemindInfo) event.getData();
                if(remindInfo != null) {
                    tvRemind.setText(remindInfo.getName());
                }
                break;
            case 11031: //设置代办业务提醒内容
                remindContent = (RemindContentInfo) event.getData();
                if(remindContent != null) {
                    tvRemindContent.setText(remindContent.getConten());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(MessageEvent event) {
        if(event.getCode() == 11033) {
            todoBusiness = (ToDoBusinessInfo.PageBean.ListBean) event.getData();
        }
    }

    /**
     * One click handler serves all seven bound clickable views and switches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_del, R.id.iv_call_phone, R.id.iv_send_msg, R.id.btn_save,
            R.id.ll_remind, R.id.tv_remind_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_del:
                deleteBusiness();
                break;
            case R.id.iv_call_phone: //拨打电话
                // Calls and texts use whatever number the phone label currently shows, which stays
                // empty if the record had no member.
                DateUtils.callPhone(this, tvPhone.getText().toString());
                break;
            case R.id.iv_send_msg: //发送短信
                // requestEach emits one Permission result for SEND_SMS. A grant sends the text,
                // and a denial that can still be asked again only shows a toast.
                disposables.add(new RxPermissions(this).requestEach(Manifest.permission.SEND_SMS)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                DateUtils.sendSms(this, tvPhone.getText().toString());
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showToast("发送短信被拒绝!");
                            } else {
                                //权限被永久拒绝，跳转权限设置页面
                                DateUtils.openPermissionSettings(this);
                            }
                        }));
                break;
            case R.id.btn_save: //保存
                saveBusiness();
                break;
            case R.id.ll_remind: //代办业务下次提醒设置
                // dismissOnTouchOutside(false) keeps the reminder popup open when the user taps
                // outside it.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new BusinessRemindBottomPopupView(this))
                        .show();
                break;
            case R.id.tv_remind_content: //跳转业务提醒
                Intent intent = new Intent(this, RemindContentActivity.class);
                String s = tvRemindContent.getText().toString();
                // Text equal to "提醒内容" is passed as an empty string, so the content screen starts
                // empty instead of with that label.
                intent.putExtra("key_edit_text_content", "提醒内容".equals(s) ? "" : s);
                startActivity(intent);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        if(todoBusiness != null) {
            ToDoBusinessInfo.PageBean.ListBean.MotorBean motor =
                    todoBusiness.getMotor();
            if(motor != null) {
                tvNo.setText(motor.getLicence());
            }
            ToDoBusinessInfo.PageBean.ListBean.MemberBean member =
                    todoBusiness.getMember();
            if(member != null) {
                tvPhone.setText(member.getUsername());
                tvName.setText(member.getName());
            }

            tvRemindContent.setText(todoBusiness.getRemindContent());

            String remindType = todoBusiness.getRemindType();
            String remindTime = todoBusiness.getRemindTime();
            // Types "3" and "1" get fixed labels. Any other type shows the remind time,
            // reformatted from the full timestamp pattern to the dotted day-only pattern.
            if("3".equals(remindType)) { //下次开单提醒
                tvRemind.setText("下次开单提醒");
            } else if("1".equals(remindType)) { //不提醒
                tvRemind.setText("不提醒");
            } else {
                tvRemind.setText(DateUtils.formatDate(remindTime,
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
            }
        }
    }

}
