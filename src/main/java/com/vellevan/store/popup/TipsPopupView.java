/*
 * Centered popup that shows one text given by the caller and a single acknowledge button, wired to
 * a listener object that holds this popup.
 */
package com.vellevan.store.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 说明提示
 */
public class TipsPopupView extends CenterPopupView {

    private String content;

    public TipsPopupView(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView appCompatTextView = findViewById(R.id.contentCompatTextView);
        // A null content leaves the text view empty.
        appCompatTextView.setText(content);
        AppCompatTextView knowAppCompatTextView = findViewById(R.id.knowAppCompatTextView);
        knowAppCompatTextView.setOnClickListener(new TipsKnowClickListener(this));

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain both ids looked up in onCreate.
        return R.layout.popup_view_friendship_tips;
    }

}
