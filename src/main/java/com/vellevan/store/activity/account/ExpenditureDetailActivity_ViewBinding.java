/*
 * Connects ExpenditureDetailActivity to its layout. The constructor finds the back icon, toolbar,
 * each label and value text view and the parent container by resource id, and assigns them to the
 * activity's package-visible fields. Only the back icon gets a click listener, which calls
 * onViewClicked. unbind nulls every one of those fields, removes that listener and can succeed
 * once only per binding.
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

public class ExpenditureDetailActivity_ViewBinding implements Unbinder {
  private ExpenditureDetailActivity target;

  /**
   * Kept separately from target.ivBack so unbind can still reach the view and remove its listener
   * after the activity field has been cleared.
   */
  private View ivBackView;

  @UiThread
  public ExpenditureDetailActivity_ViewBinding(ExpenditureDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set on its window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenditureDetailActivity_ViewBinding(final ExpenditureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string is used in that
    // exception message to name the missing field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an AppCompatImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Tapping the back icon calls onViewClicked, which finishes the activity. Rapid repeat taps
    // are ignored while one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType does lookup and cast in one call for views without listeners. Every
    // @BindView field of the activity is assigned here, so a layout missing any of these ids fails
    // at bind time rather than later in bindData.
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
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'subjectTextView'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creatTime, "field 'creatTime'", TextView.class);
    target.creatTimeTextView = Utils.findRequiredViewAsType(source, R.id.creatTimeTextView, "field 'creatTimeTextView'", TextView.class);
    target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'constraintParent'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureDetailActivity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.subject = null;
    target.subjectTextView = null;
    target.creatTime = null;
    target.creatTimeTextView = null;
    target.constraintParent = null;

    // The anonymous listener captures target, so clearing it stops the view from keeping the
    // finished activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
