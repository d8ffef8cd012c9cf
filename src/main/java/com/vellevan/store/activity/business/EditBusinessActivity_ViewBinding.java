/*
 * Connects EditBusinessActivity's annotated view fields and click handling to the inflated layout.
 * The constructor looks up each required view under a root view and casts it into the matching
 * field. For the seven clickable views it also keeps the view and attaches a listener object built
 * from this binding and the target. unbind reverses this: it clears the target's fields, detaches
 * each listener and drops the kept views, and it refuses to run a second time.
 */
package com.vellevan.store.activity.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

/**
 * Holds the target and the clickable views only so that unbind can reach them again.
 */
public class EditBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private EditBusinessActivity target;

  /**
   * Views that received click listeners, kept so that unbind can remove each listener.
   */
  private View backView;
  private View deleteView;
  private View callPhoneView;
  private View sendMsgView;
  private View remindView;
  private View remindContentView;
  private View saveView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this runs.
   */
  @UiThread
  public EditBusinessActivity_ViewBinding(EditBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBusinessActivity_ViewBinding(final EditBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast separately, because the untyped view is
    // also needed for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new EditBusinessBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new EditBusinessDeleteClickListener(this, target));
    // Display-only views need no listener, so each is looked up and cast in one step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", AppCompatImageView.class);
    callPhoneView = view;
    view.setOnClickListener(new EditBusinessCallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_send_msg, "field 'ivSendMsg' and method 'onViewClicked'");
    target.ivSendMsg = Utils.castView(view, R.id.iv_send_msg, "field 'ivSendMsg'", AppCompatImageView.class);
    sendMsgView = view;
    view.setOnClickListener(new EditBusinessSendMsgClickListener(this, target));
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayoutCompat.class);
    remindView = view;
    view.setOnClickListener(new EditBusinessRemindClickListener(this, target));
    // The reminder-content label is both a display field and a click target, so it takes the
    // two-step path.
    view = Utils.findRequiredView(source, R.id.tv_remind_content, "field 'tvRemindContent' and method 'onViewClicked'");
    target.tvRemindContent = Utils.castView(view, R.id.tv_remind_content, "field 'tvRemindContent'", TextView.class);
    remindContentView = view;
    view.setOnClickListener(new EditBusinessRemindContentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    saveView = view;
    view.setOnClickListener(new EditBusinessSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBusinessActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references. The activity must not use them
    // after this.
    target.ivBack = null;
    target.tvDel = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tvNo = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivCallPhone = null;
    target.ivSendMsg = null;
    target.tvRemind = null;
    target.llRemind = null;
    target.tvRemindContent = null;
    target.btnSave = null;

    // Each listener is detached before its view reference is dropped, so the view can no longer
    // call back into the target.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    remindContentView.setOnClickListener(null);
    remindContentView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
