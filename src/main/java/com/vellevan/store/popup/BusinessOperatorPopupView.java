/*
 * Centered popup that shows who handled a business item and when, taken from a
 * BusinessOperatorInfo. Its cancel button only closes it, and its OK button closes it and posts
 * the same info on the default EventBus.
 */
package com.vellevan.store.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellevan.store.R;
import com.vellevan.store.bean.BusinessOperatorInfo;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class BusinessOperatorPopupView extends CenterPopupView {

    /**
     * May be null; onCreate then leaves both text views with their layout text.
     */
    private BusinessOperatorInfo operatorInfo;

    public BusinessOperatorPopupView(@NonNull Context context, BusinessOperatorInfo operatorInfo) {
        super(context);
        this.operatorInfo = operatorInfo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        // Each of these four ids must exist in the layout: a missing one yields null here, and the
        // later call on it throws.
        TextView tv_operator_name = findViewById(R.id.tv_operator_name);
        TextView tv_operator_time = findViewById(R.id.tv_operator_time);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        if (operatorInfo != null) {
            tv_operator_name.setText("处 理 人：" + operatorInfo.getExecuteByName());
            // The execute time goes through DateUtils.formatDate with null as the second argument,
            // and the result follows the fixed label.
            tv_operator_time.setText("处理时间：" + DateUtils.formatDate(operatorInfo.getExecuteTime(), null));
        }

        // Cancel posts no event.
        tv_cancel.setOnClickListener(view -> dismiss());

        tv_ok.setOnClickListener(view -> {
            // dismiss() runs before the event is posted. The event carries code 11033 and the same
            // operatorInfo, which may be null.
            dismiss();
            EventBus.getDefault().post(new MessageEvent(11033, operatorInfo));
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_business_operator_popup_view;
    }
}
