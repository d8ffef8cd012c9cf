/*
 * Centered popup that explains SMS rules in three numbered lines set from code. It has a confirm
 * text and a close image, each given a listener object that holds this popup.
 */
package com.vellevan.store.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 *   短信规则说明
 */
public class ExplainPopupView extends CenterPopupView {

    public ExplainPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView firstAppCompatTextView = findViewById(R.id.firstAppCompatTextView);
        AppCompatTextView secondAppCompatTextView = findViewById(R.id.secondAppCompatTextView);
        AppCompatTextView thirdAppCompatTextView = findViewById(R.id.thirdAppCompatTextView);
        // These calls overwrite whatever text the layout gives the three views.
        firstAppCompatTextView.setText("1、短信前自带的【蓝海】，为监管部门规定的短信通道签名，不可更改和删除，如有不便，敬请谅解。");
        secondAppCompatTextView.setText("2、通讯公司规定短信字数<=67个字数，按1条短信计费。");
        thirdAppCompatTextView.setText("3、短信发送失败的可能原因。手机号可能有误，或客户手机可能安装了安全软件被拦截到垃圾信箱了，或该客户短时间内接收数量超过了监管规定上限（可稍后尝试）等。");
        AppCompatTextView knowAppCompatTextView = findViewById(R.id.knowAppCompatTextView);
        AppCompatImageView blackAppCompatImageView = findViewById(R.id.blackAppCompatImageView);
        // Both listeners are given this popup instance as their only argument.
        knowAppCompatTextView.setOnClickListener(new ExplainKnowClickListener(this));
        blackAppCompatImageView.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain all five ids looked up in onCreate; a missing one leaves a null
        // view, and the following call throws.
        return R.layout.popup_view_explain;
    }

}
