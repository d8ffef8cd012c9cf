/*
 * Centered confirmation popup with two buttons, each wired to a listener object that is given this
 * popup. The caller's CancelCallback is kept for the confirm path.
 */
package com.vellevan.store.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancellationPopupView extends CenterPopupView {

    /**
     * Package-private, so classes in the same package can reach it through a popup reference.
     */
    CancelCallback callback;

    public CancellationPopupView(@NonNull Context context, CancelCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView leftAppCompatTextView = findViewById(R.id.leftAppCompatTextView);
        AppCompatTextView rightAppCompatTextView = findViewById(R.id.rightAppCompatTextView);
        leftAppCompatTextView.setOnClickListener(new CancelClickListener(this));
        rightAppCompatTextView.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_cancellation;
    }

    /**
     * A single-method callback that the popup stores; it can also be written as a lambda.
     */
    public interface CancelCallback{
        void onConfirm();
    }

    /**
     * The confirm hook under the name callers use; the confirm button reaches it through
     * CancelCallback.onConfirm().
     */
    public interface OnConfirmClickListener extends CancelCallback {
        void onConfirmClick();

        @Override
        default void onConfirm() {
            // This default body forwards the call, so an implementer writes only onConfirmClick.
            onConfirmClick();
        }
    }

}
