/*
 * Connects BusinessDetailsActivity's annotated fields to views found by id under a root view and
 * forwards clicks on the back, call, message, save and edit views to its onViewClicked. The
 * constructor looks up each required view, checks its type and stores it in the activity's field;
 * clickable views are also kept here so unbind can detach their listeners. unbind must run at most
 * once, after which the activity's view fields are null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class BusinessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its being null marks the bindings as cleared.
   */
  private BusinessDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to.
   */
  private View ivBackView;

  private View ivCallPhoneView;

  private View ivSendMsgView;

  private View btnSaveView;

  private View tvEditView;

  @UiThread
  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailsActivity_ViewBinding(final BusinessDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description naming the field and click
    // method; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // then passes the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", AppCompatImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msg, "field 'ivSendMsg' and method 'onViewClicked'");
    target.ivSendMsg = Utils.castView(view, R.id.iv_send_msg, "field 'ivSendMsg'", AppCompatImageView.class);
    ivSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayoutCompat.class);
    target.tvRemindContent = Utils.findRequiredViewAsType(source, R.id.tv_remind_content, "field 'tvRemindContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_operator_name, "field 'tvOperatorName'", TextView.class);
    target.llOperatorName = Utils.findRequiredViewAsType(source, R.id.ll_operator_name, "field 'llOperatorName'", LinearLayoutCompat.class);
    target.tvOperatorTime = Utils.findRequiredViewAsType(source, R.id.tv_operator_time, "field 'tvOperatorTime'", TextView.class);
    target.llOperatorTime = Utils.findRequiredViewAsType(source, R.id.ll_operator_time, "field 'llOperatorTime'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailsActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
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
    target.tvCreateName = null;
    target.tvCreateTime = null;
    target.tvOperatorName = null;
    target.llOperatorName = null;
    target.tvOperatorTime = null;
    target.llOperatorTime = null;
    target.tvEdit = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    ivSendMsgView.setOnClickListener(null);
    ivSendMsgView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
