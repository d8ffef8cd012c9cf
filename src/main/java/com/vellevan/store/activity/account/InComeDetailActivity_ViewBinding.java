/*
 * Connects InComeDetailActivity's view fields to its layout and wires its back icon to
 * onViewClicked. The constructor looks up each view by id under a root view and assigns it to the
 * activity's matching field. unbind reverses this by nulling the fields and detaching the back
 * listener. It must run on the UI thread after the layout is inflated, and unbind may be called
 * only once.
 */
package com.vellevan.store.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class InComeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private InComeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View viewIvBack;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup below throws.
   */
  @UiThread
  public InComeDetailActivity_ViewBinding(InComeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeDetailActivity_ViewBinding(final InComeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when R.id.iv_back
    // is absent from source, so a layout without the icon fails here rather than later on a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses a rapid repeat tap, so one gesture runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each typed lookup both requires the view and casts it; a view of a different class throws
    // IllegalStateException naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.licenseAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.licenseAppCompatTextView, "field 'licenseAppCompatTextView'", AppCompatTextView.class);
    target.phoneNameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.phoneNameAppCompatTextView, "field 'phoneNameAppCompatTextView'", AppCompatTextView.class);
    target.amountAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.amountAppCompatTextView, "field 'amountAppCompatTextView'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.settlementPipelineNumber = Utils.findRequiredViewAsType(source, R.id.settlementPipelineNumber, "field 'settlementPipelineNumber'", TextView.class);
    target.settlementPipelineNumberTextView = Utils.findRequiredViewAsType(source, R.id.settlementPipelineNumberTextView, "field 'settlementPipelineNumberTextView'", TextView.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", TextView.class);
    target.businessTypeTextView = Utils.findRequiredViewAsType(source, R.id.businessTypeTextView, "field 'businessTypeTextView'", TextView.class);
    target.businessDocumentNumber = Utils.findRequiredViewAsType(source, R.id.businessDocumentNumber, "field 'businessDocumentNumber'", TextView.class);
    target.businessDocumentNumberTextView = Utils.findRequiredViewAsType(source, R.id.businessDocumentNumberTextView, "field 'businessDocumentNumberTextView'", TextView.class);
    target.settlementMethod = Utils.findRequiredViewAsType(source, R.id.settlementMethod, "field 'settlementMethod'", TextView.class);
    target.settlementMethodTextView = Utils.findRequiredViewAsType(source, R.id.settlementMethodTextView, "field 'settlementMethodTextView'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'subjectTextView'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creatTime, "field 'creatTime'", TextView.class);
    target.creatTimeTextView = Utils.findRequiredViewAsType(source, R.id.creatTimeTextView, "field 'creatTimeTextView'", TextView.class);
    target.creater = Utils.findRequiredViewAsType(source, R.id.creater, "field 'creater'", TextView.class);
    target.createrTextView = Utils.findRequiredViewAsType(source, R.id.createrTextView, "field 'createrTextView'", TextView.class);
    target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'constraintParent'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeDetailActivity target = this.target;
    // A second call fails fast instead of touching the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still trips on a later call even if a step
    // below throws.
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.licenseAppCompatTextView = null;
    target.phoneNameAppCompatTextView = null;
    target.amountAppCompatTextView = null;
    target.time = null;
    target.timeTextView = null;
    target.settlementPipelineNumber = null;
    target.settlementPipelineNumberTextView = null;
    target.businessType = null;
    target.businessTypeTextView = null;
    target.businessDocumentNumber = null;
    target.businessDocumentNumberTextView = null;
    target.settlementMethod = null;
    target.settlementMethodTextView = null;
    target.subject = null;
    target.subjectTextView = null;
    target.creatTime = null;
    target.creatTimeTextView = null;
    target.creater = null;
    target.createrTextView = null;
    target.constraintParent = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so a view
    // that outlives it does not keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
