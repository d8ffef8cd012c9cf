/*
 * Centered prompt with two modes chosen by customDays. One mode is a days entry field with cancel
 * and confirm buttons; the other is a plain message with acknowledge and view buttons. Both
 * buttons get listener objects that hold this popup, and the confirm one also gets the days field.
 */
package com.vellevan.store.popup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 推送提示
 */
public class PushPromptPopupView extends CenterPopupView {

    private String content;
    /**
     * Package-private like callback, so classes in the same package can read both fields from the
     * popup.
     */
    boolean customDays;
    InputCallback callback;

    public PushPromptPopupView(@NonNull Context context, String content, boolean customDays, InputCallback callback) {
        super(context);
        this.content = content;
        this.customDays = customDays;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView titleAppCompatTextView = findViewById(R.id.titleAppCompatTextView);
        AppCompatTextView contentAppCompatTextView = findViewById(R.id.contentAppCompatTextView);
        AppCompatTextView leftAppCompatTextView = findViewById(R.id.leftAppCompatTextView);
        AppCompatTextView rightAppCompatTextView = findViewById(R.id.rightAppCompatTextView);
        EditText daysEditText = findViewById(R.id.daysEditText);
        // Content is set in both modes but shown only when customDays is false.
        contentAppCompatTextView.setText(content);
        if (customDays){
            titleAppCompatTextView.setText("自定义到期天数");
            // In custom mode the field replaces the message. For example, customDays true shows
            // the entry field and hides the content text.
            daysEditText.setVisibility(VISIBLE);
            contentAppCompatTextView.setVisibility(GONE);
            leftAppCompatTextView.setText("取消");
            rightAppCompatTextView.setText("确定");
        } else {
            titleAppCompatTextView.setText("提示");
            daysEditText.setVisibility(GONE);
            contentAppCompatTextView.setVisibility(VISIBLE);
            leftAppCompatTextView.setText("我知道了");
            rightAppCompatTextView.setText("去查看");
        }
        leftAppCompatTextView.setOnClickListener(new PromptCancelClickListener(this));
        // Only the confirm listener gets daysEditText; the cancel listener gets just the popup.
        rightAppCompatTextView.setOnClickListener(new PromptConfirmClickListener(this,daysEditText));
    }

    @Override
    protected int getImplLayoutId() {
        return com.vellevan.store.R.layout.popup_view_tips;
    }

    public interface InputCallback{
        void onInput(String days);
    }

}
