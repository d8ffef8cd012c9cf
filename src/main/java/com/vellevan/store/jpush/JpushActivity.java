/*
 * Shows the title and alert text of a JPush notification, read from the launching intent's extras,
 * in two bound text views. The base class gets the layout through getLayoutId.
 */
package com.vellevan.store.jpush;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;

public class JpushActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills textView and contentTextView from the layout. showNotificationContent writes to
        // both, so it relies on this binding having run first.
        ButterKnife.bind(this);

    }

    @Override
    protected void showNotificationContent() {
        // A missing title or alert extra gives null, and TextView.setText(null) shows empty text
        // rather than failing.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String title = null;
            String content = null;
            if (bundle != null) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
            }
            textView.setText(title);
            contentTextView.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.vellevan.store.R.layout.activity_jpush;
    }
}
