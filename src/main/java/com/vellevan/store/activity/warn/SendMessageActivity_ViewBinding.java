/*
 * Connects SendMessageActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each required id under a source view (the window's decor view
 * by default), casts it to the field's type and stores it on the target. The seven clickable views
 * also get a debouncing listener that forwards to onViewClicked, and they are kept in fields of
 * this class. unbind reverses this once, clearing the target's fields and detaching the listeners
 * so the activity no longer holds the views.
 */
package com.vellevan.store.activity.warn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks that the bindings are gone.
     */
    private SendMessageActivity target;

    /**
     * Clickable views are kept here so unbind can still remove their listeners after the target's
     * fields are nulled.
     */
    private View backView;
    private View sendingRecordsView;
    private View choiceCustomersView;
    private View shopNoticeView;
    private View noticeView;
    private View refillReminderView;
    private View sendMessageView;

    @UiThread
    public SendMessageActivity_ViewBinding(SendMessageActivity target) {
        // Uses the decor view, so the lookups search the activity's whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendMessageActivity_ViewBinding(SendMessageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found, cast into the field, saved and given a
        // listener.
        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
        target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap on a view such as send reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.sendingRecordsAppCompatTextView, "field 'sendingRecordsAppCompatTextView' and method 'onViewClicked'");
        target.sendingRecordsAppCompatTextView = Utils.castView(view, R.id.sendingRecordsAppCompatTextView, "field 'sendingRecordsAppCompatTextView'", AppCompatTextView.class);
        sendingRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.numberAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.numberAppCompatTextView, "field 'numberAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.choiceCustomersLinearLayout, "field 'choiceCustomersLinearLayout' and method 'onViewClicked'");
        target.choiceCustomersLinearLayout = Utils.castView(view, R.id.choiceCustomersLinearLayout, "field 'choiceCustomersLinearLayout'", LinearLayout.class);
        choiceCustomersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopNoticeAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.shopNoticeAppCompatTextView, "field 'shopNoticeAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.shopNoticeLinearLayout, "field 'shopNoticeLinearLayout' and method 'onViewClicked'");
        target.shopNoticeLinearLayout = Utils.castView(view, R.id.shopNoticeLinearLayout, "field 'shopNoticeLinearLayout'", LinearLayout.class);
        shopNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shortMessageContentAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.shortMessageContentAppCompatTextView, "field 'shortMessageContentAppCompatTextView'", AppCompatTextView.class);
        target.noticeContentAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.noticeContentAppCompatTextView, "field 'noticeContentAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.noticeAppCompatImageView, "field 'noticeAppCompatImageView' and method 'onViewClicked'");
        target.noticeAppCompatImageView = Utils.castView(view, R.id.noticeAppCompatImageView, "field 'noticeAppCompatImageView'", AppCompatImageView.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refillReminderAppCompatTextView, "field 'refillReminderAppCompatTextView' and method 'onViewClicked'");
        target.refillReminderAppCompatTextView = Utils.castView(view, R.id.refillReminderAppCompatTextView, "field 'refillReminderAppCompatTextView'", AppCompatTextView.class);
        refillReminderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendMessageAppCompatButton, "field 'sendMessageAppCompatButton' and method 'onViewClicked'");
        target.sendMessageAppCompatButton = Utils.castView(view, R.id.sendMessageAppCompatButton, "field 'sendMessageAppCompatButton'", AppCompatButton.class);
        sendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.choosingCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.choosingCustomersAppCompatTextView, "field 'choosingCustomersAppCompatTextView'", AppCompatTextView.class);
        target.allowanceReminderLinearLayout = Utils.findRequiredViewAsType(source, R.id.allowanceReminderLinearLayout, "field 'allowanceReminderLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendMessageActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the check above catches any later call.
        this.target = null;

        target.backAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.sendingRecordsAppCompatTextView = null;
        target.toolbar = null;
        target.numberAppCompatTextView = null;
        target.choiceCustomersLinearLayout = null;
        target.shopNoticeAppCompatTextView = null;
        target.shopNoticeLinearLayout = null;
        target.shortMessageContentAppCompatTextView = null;
        target.noticeContentAppCompatTextView = null;
        target.noticeAppCompatImageView = null;
        target.refillReminderAppCompatTextView = null;
        target.sendMessageAppCompatButton = null;
        target.choosingCustomersAppCompatTextView = null;
        target.allowanceReminderLinearLayout = null;

        // Each listener is detached before its reference is dropped, so these views no longer call
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        sendingRecordsView.setOnClickListener(null);
        sendingRecordsView = null;
        choiceCustomersView.setOnClickListener(null);
        choiceCustomersView = null;
        shopNoticeView.setOnClickListener(null);
        shopNoticeView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        refillReminderView.setOnClickListener(null);
        refillReminderView = null;
        sendMessageView.setOnClickListener(null);
        sendMessageView = null;
    }
}
