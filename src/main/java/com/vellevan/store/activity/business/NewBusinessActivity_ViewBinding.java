/*
 * Binds the views of the NewBusinessActivity layout to the activity's fields through ButterKnife's
 * Utils lookups, attaches click listeners to eight views, and undoes all of it in unbind. The
 * constructor looks up each view by id inside a source view and casts it wherever the activity has
 * a field for it. It also keeps a private reference to every view it gives a listener, so unbind
 * can detach that listener later. unbind clears target on its first call, so a second call throws.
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
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class NewBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and a null here is how a repeated
   * unbind is detected.
   */
  private NewBusinessActivity target;

  /**
   * Each of these View fields exists only so unbind can remove the click listener that the
   * constructor set on that view.
   */
  private View ivBackView;

  private View tvSelectCharView;

  private View ivCallPhoneView;

  private View ivSendMsgView;

  private View llRemindView;

  private View btnSaveView;

  private View tvRemindContentView;

  private View llCarInfoView;

  /**
   * Uses the window's decor view as the search root, so every required id must already be in the
   * inflated window when this runs; otherwise the first missing lookup throws.
   */
  @UiThread
  public NewBusinessActivity_ViewBinding(NewBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessActivity_ViewBinding(final NewBusinessActivity target, View source) {
    this.target = target;

    // view is reused for each id that needs both a field and a listener. findRequiredView fetches
    // it untyped, castView checks it against the field's type, and then the same object is stored
    // locally and given its listener.
    View view;
    // The description string only feeds the exception message thrown when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new NewBusinessBackClickListener(this, target));
    // Views with no click handling are fetched and cast in one step with findRequiredViewAsType,
    // and no local reference is kept.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_select_char, "field 'tvSelectChar' and method 'onViewClicked'");
    target.tvSelectChar = Utils.castView(view, R.id.tv_select_char, "field 'tvSelectChar'", TextView.class);
    tvSelectCharView = view;
    view.setOnClickListener(new NewBusinessSelectCharClickListener(this, target));
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", AppCompatImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new NewBusinessCallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_send_msg, "field 'ivSendMsg' and method 'onViewClicked'");
    target.ivSendMsg = Utils.castView(view, R.id.iv_send_msg, "field 'ivSendMsg'", AppCompatImageView.class);
    ivSendMsgView = view;
    view.setOnClickListener(new NewBusinessSendMsgClickListener(this, target));
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayoutCompat.class);
    llRemindView = view;
    view.setOnClickListener(new NewBusinessRemindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new NewBusinessSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_remind_content, "field 'tvRemindContent' and method 'onViewClicked'");
    target.tvRemindContent = Utils.castView(view, R.id.tv_remind_content, "field 'tvRemindContent'", TextView.class);
    tvRemindContentView = view;
    view.setOnClickListener(new NewBusinessRemindContentClickListener(this, target));
    // ll_car_info gets a listener but has no activity field, so it is only kept in llCarInfoView,
    // and unbind clears it there rather than on the target.
    view = Utils.findRequiredView(source, R.id.ll_car_info, "method 'onViewClicked'");
    llCarInfoView = view;
    view.setOnClickListener(new NewBusinessCarInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // running on fields that are already null.
    NewBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the activity no longer points into the layout after
    // unbinding.
    target.ivBack = null;
    target.toolbar = null;
    target.tvSelectChar = null;
    target.ivIcon = null;
    target.tvNo = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivCallPhone = null;
    target.ivSendMsg = null;
    target.group = null;
    target.tvRemind = null;
    target.llRemind = null;
    target.btnSave = null;
    target.tvRemindContent = null;

    // Each listener is detached before its view reference is dropped. The listeners were built
    // with this binding and the target, so leaving them on the views would keep both reachable
    // from the view hierarchy.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectCharView.setOnClickListener(null);
    tvSelectCharView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    ivSendMsgView.setOnClickListener(null);
    ivSendMsgView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvRemindContentView.setOnClickListener(null);
    tvRemindContentView = null;
    llCarInfoView.setOnClickListener(null);
    llCarInfoView = null;
  }
}
