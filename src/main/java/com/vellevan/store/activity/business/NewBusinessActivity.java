/*
 * Creates a new to-do business entry: the user picks a customer and vehicle, a reminder time and
 * optional reminder content, then saves. The customer and vehicle come either from the
 * EXTRA_ADD_BUSINESS extra, which initData turns into a query whose first result is taken, or from
 * event 11030. The reminder and content arrive as events 11028 and 11031. Each path stores its
 * value in a field and refreshes the views, and updateSaveButton enables saving once both a
 * customer/vehicle and a reminder are set. saveBusiness checks those same two fields again before
 * sending.
 */
package com.vellevan.store.activity.business;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.activity.SelectCustomerVehicleActivity;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.BusinessRemindInfo;
import com.vellevan.store.bean.CustomerVehicleInfo;
import com.vellevan.store.bean.JsAddBusinessInfo;
import com.vellevan.store.bean.RemindContentInfo;
import com.vellevan.store.network.ApiManager;
import com.vellevan.store.popup.BusinessRemindBottomPopupView;
import com.vellevan.store.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新增代办业务
 */
public class NewBusinessActivity extends BaseActivity {

    private static final String TAG = "NewBusinessActivity";

    /**
     * Intent extra key for a JsAddBusinessInfo. When the extra is present, the customer and
     * vehicle are looked up at start, and no 11036 event is posted after saving.
     */
    public static final String EXTRA_ADD_BUSINESS = "key_add_business";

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
    @BindView(R.id.tv_select_char)
    TextView tvSelectChar;
    @BindView(R.id.group)
    Group group;

    /**
     * Selected customer and vehicle. It is required for saving, though its member and motor may
     * each be null.
     */
    private CustomerVehicleInfo.PageBean.ListBean customerVehicle;
    /**
     * Chosen reminder, required for saving.
     */
    private BusinessRemindInfo remindInfo;
    /**
     * Optional reminder content. When it is null, no content keys are sent.
     */
    private RemindContentInfo remindContent;

    /**
     * Set only from the intent extra. A non-null value marks the screen as opened with a preset
     * customer and vehicle.
     */
    private JsAddBusinessInfo addBusinessInfo;

    /*************/
    // Private Method
    /*************/

    /**
     * 刷新客户和车辆
     */
    private void refreshCustomerVehicle() {
        // With nothing selected, the views are left as they are, but the save-button check below
        // still runs.
        if(customerVehicle != null) {
            // Swaps the select prompt for the group of customer and vehicle views.
            tvSelectChar.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);

            CustomerVehicleInfo.PageBean.ListBean.MotorBean motor =
                    customerVehicle.getMotor();
            // A missing brand falls back to the default car icon. Glide also shows that icon while
            // the logo loads and when loading fails.
            if(motor != null) {
                tvNo.setText(motor.getLicence());
                CustomerVehicleInfo.PageBean.ListBean.MotorBean.MotorBrandBean bean = motor.getMotorBrand();
                if(bean != null) {
                    String logo = bean.getLogo();
                    Glide.with(this)
                            .load(DateUtils.getImageUrl(logo))
                            .placeholder(R.drawable.ic_def_car)
                            .error(R.drawable.ic_def_car)
                            .into(ivIcon);
                } else {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_def_car));
                }
            } else {
                // Cleared explicitly so that values from an earlier selection do not remain when
                // the new one has no motor.
                tvNo.setText("");
                ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_def_car));
            }

            CustomerVehicleInfo.PageBean.ListBean.MemberBean member =
                    customerVehicle.getMember();
            if(member != null) {
                tvPhone.setText(member.getUsername());
                tvName.setText(member.getName());
            } else {
                tvPhone.setText("");
                tvName.setText("");
            }
        }

        updateSaveButton();
    }

    /**
     * 保存代办业务信息
     */
    private void saveBusiness() {
        // Checks the same two fields that updateSaveButton waits for and shows a toast instead, so
        // a click with either one missing sends nothing.
        if(customerVehicle == null) {
            showToast("请选择客户/车辆");
            return;
        }

        if(remindInfo == null) {
            showToast("请选择提醒时间");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        CustomerVehicleInfo.PageBean.ListBean.MemberBean member = customerVehicle.getMember();
        CustomerVehicleInfo.PageBean.ListBean.MotorBean motor = customerVehicle.getMotor();

        // Unlike editing, no id is sent. member.id and motor.id fall back to empty strings when
        // missing.
        params.put("member.id", member == null ? "" : member.getId());
        params.put("motor.id", motor == null ? "" : motor.getId());

        // Types "1" and "3" are sent directly as remindType. Any other type, for example "4",
        // becomes remindType "2" with remindTimeType "4".
        String type = remindInfo.getType();
        if("1".equals(type) || "3".equals(type)) {
            params.put("remindType", type);
        } else {
            params.put("remindType", "2");
            params.put("remindTimeType", type);
        }

        // Content keys are left out entirely when no content was chosen. The flag is 1 only when
        // the content isChecked.
        if(remindContent != null) {
            params.put("remindContent", remindContent.getConten());
            params.put("remindContentFlag", remindContent.isChecked() ? 1 : 0);
        }

        // Runs on the io scheduler and handles the result on the main thread. Loading shows on
        // subscribe and hides on any termination or disposal.
        Disposable subscribe = ApiManager.getInstance().getService().saveBusinessRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(info -> {
                    handleStatus(info.getStatus());
                    if(info.getStatus() == 1) {
                        // Event 11036 is posted only when the screen was not opened with the
                        // extra. Either way, status 1 closes the screen.
                        if(addBusinessInfo == null) {
                            EventBus.getDefault().post(new MessageEvent(11036, null));
                        }
                        finish();
                    }
                }, throwable -> {
                    // String.valueOf turns a null message into the text "null", so the log call
                    // always receives a string.
                    Log.d(TAG, String.valueOf(throwable.getMessage()));
                    showToast("保存失败，请稍后重试");
                });

        disposables.add(subscribe);
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButton() {
        // Only ever enables the button, once both customerVehicle and remindInfo are set. It never
        // disables it, so the starting state comes from the layout.
        if(customerVehicle == null) {
            return;
        }

        if(remindInfo == null) {
            return;
        }

        btnSave.setEnabled(true);
    }

    /*************/
    // Override Method
    /*************/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_business;
    }

    /**
     * Runs after the base class's own handling. Each case stores its payload, even a null one, and
     * then refreshes the views or the save button.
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

                updateSaveButton();
                break;
            case 11031: //设置代办业务提醒内容
                remindContent = (RemindContentInfo) event.getData();
                if(remindContent != null) {
                    tvRemindContent.setText(remindContent.getConten());
                }

                // Content does not affect the save condition, but the button state is rechecked
                // anyway.
                updateSaveButton();
                break;
            case 11030: //客户和车辆信息
                // A null payload clears the selection, yet refreshCustomerVehicle then leaves the
                // old values showing.
                customerVehicle = (CustomerVehicleInfo.PageBean.ListBean) event.getData();
                refreshCustomerVehicle();
                break;
        }
    }

    @Override
    protected void initData() {
        // Non-null only when the caller put a JsAddBusinessInfo under EXTRA_ADD_BUSINESS. Without
        // it, the user must pick the customer and vehicle.
        addBusinessInfo = getIntent().getParcelableExtra(EXTRA_ADD_BUSINESS);
        if(addBusinessInfo != null) {
            Map<String, Object> params = new HashMap<>();
            // Requests the first page of up to 10 rows, filtered by member and motor id. Empty ids
            // are left out so that they do not filter.
            params.put("pageNo", 1);
            params.put("pageSize", 10);

            String memberId = addBusinessInfo.getMemberId();
            String motorId = addBusinessInfo.getMotorId();
            if(!TextUtils.isEmpty(memberId)) {
                params.put("member.id", memberId);
            }

            if(!TextUtils.isEmpty(motorId)) {
                params.put("motor.id", motorId);
            }

            Disposable subscribe = ApiManager.getInstance().getService().queryCustomerVehicles(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(info -> {
                        handleStatus(info.getStatus());
                        if(info.getStatus() == 1) {
                            CustomerVehicleInfo.PageBean page = info.getPage();
                            if(page != null) {
                                List<CustomerVehicleInfo.PageBean.ListBean> list = page.getList();
                                if(list != null && !list.isEmpty()) {
                                    // The first row is taken as the selection. A null page or an
                                    // empty list leaves the screen waiting for a manual choice.
                                    customerVehicle = list.get(0);
                                    refreshCustomerVehicle();
                                }
                            }
                        }
                    }, throwable -> {
                        Log.d(TAG, String.valueOf(throwable.getMessage()));
                        // On failure the user is asked to choose manually, and the rest of the
                        // screen stays usable.
                        showToast("加载客户/车辆信息失败，请重新选择");
                    });

            disposables.add(subscribe);
        }
    }

    /*************/
    // Callback Method
    /*************/

    @OnClick({R.id.tv_select_char, R.id.iv_back, R.id.iv_call_phone,
            R.id.iv_send_msg, R.id.btn_save, R.id.ll_remind,
            R.id.tv_remind_content, R.id.ll_car_info})
    public void onViewClicked(View view) {
        // Both the select prompt and the car info row open the customer/vehicle picker. The other
        // cases work as on the edit screen.
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.tv_select_char: //选择车辆和车主信息
            case R.id.ll_car_info:
                startActivity(new Intent(this, SelectCustomerVehicleActivity.class));
                break;
            case R.id.iv_call_phone: //拨打电话
                // Uses the phone label text, which stays empty until a customer with a member is
                // selected.
                DateUtils.callPhone(this, tvPhone.getText().toString());
                break;
            case R.id.iv_send_msg: //发送短信
                // A granted SEND_SMS sends a text to the shown number. A denial that can still be
                // asked again only shows a toast.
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
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new BusinessRemindBottomPopupView(this))
                        .show();
                break;
            case R.id.tv_remind_content: //跳转业务提醒
                Intent intent = new Intent(this, RemindContentActivity.class);
                String s = tvRemindContent.getText().toString();
                // Text equal to "记录" is passed as an empty string, so the content screen starts
                // empty instead of with that label.
                intent.putExtra("key_edit_text_content", "记录".equals(s) ? "" : s);
                startActivity(intent);
                break;
        }
    }
}
