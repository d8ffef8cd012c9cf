/*
 * Connects the views of a CancellationCouponDetailActivity to its fields through ButterKnife's
 * Utils, and sends taps on the back image to the activity's onViewClicked. The constructor does
 * every lookup at once and stores the activity in target. The search root is either the window's
 * decor view or a given view. Later, unbind nulls each assigned field and removes the click
 * listener. Binding must come before unbind, and unbind may run only once, because target also
 * marks whether the bindings are still live. The back view is kept apart since it is the one view
 * whose listener has to be detached.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class CancellationCouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value means the bindings were
   * already released, so a second unbind throws.
   */
  private CancellationCouponDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity's own field for the same
   * view is nulled separately.
   */
  private View backView;

  @UiThread
  public CancellationCouponDetailActivity_ViewBinding(CancellationCouponDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout, toolbar
    // included, can be found; the content view must already be set or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationCouponDetailActivity_ViewBinding(final CancellationCouponDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, and the description string shows up only
    // in that exception's message, so a layout missing this id fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView and throws with the description
    // if it is not.
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further taps until its posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each remaining field is found and type-checked in one call, in this order; if an id is
    // missing, the constructor throws with the fields above already assigned and the rest left
    // untouched.
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.surnameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.surnameAppCompatTextView, "field 'surnameAppCompatTextView'", AppCompatTextView.class);
    target.nameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.nameAppCompatTextView, "field 'nameAppCompatTextView'", AppCompatTextView.class);
    target.phoneNoAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.phoneNoAppCompatTextView, "field 'phoneNoAppCompatTextView'", AppCompatTextView.class);
    target.couponAmountAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.couponAmountAppCompatTextView, "field 'couponAmountAppCompatTextView'", AppCompatTextView.class);
    target.tagAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.tagAppCompatTextView, "field 'tagAppCompatTextView'", AppCompatTextView.class);
    target.tagFrameLayout = Utils.findRequiredViewAsType(source, R.id.tagFrameLayout, "field 'tagFrameLayout'", FrameLayout.class);
    target.giftLinearLayout = Utils.findRequiredViewAsType(source, R.id.giftLinearLayout, "field 'giftLinearLayout'", LinearLayout.class);
    target.amountCertificate = Utils.findRequiredViewAsType(source, R.id.amountCertificate, "field 'amountCertificate'", AppCompatTextView.class);
    target.amountCertificateAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.amountCertificateAppCompatTextView, "field 'amountCertificateAppCompatTextView'", AppCompatTextView.class);
    target.conditionsUse = Utils.findRequiredViewAsType(source, R.id.conditionsUse, "field 'conditionsUse'", AppCompatTextView.class);
    target.conditionsUseAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.conditionsUseAppCompatTextView, "field 'conditionsUseAppCompatTextView'", AppCompatTextView.class);
    target.amountVouchers = Utils.findRequiredViewAsType(source, R.id.amountVouchers, "field 'amountVouchers'", AppCompatTextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", AppCompatTextView.class);
    target.amountVouchersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.amountVouchersAppCompatTextView, "field 'amountVouchersAppCompatTextView'", AppCompatTextView.class);
    target.conditionAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.conditionAppCompatTextView, "field 'conditionAppCompatTextView'", AppCompatTextView.class);
    target.conditionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.conditionRelativeLayout, "field 'conditionRelativeLayout'", RelativeLayout.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
    target.sourceAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.sourceAppCompatTextView, "field 'sourceAppCompatTextView'", AppCompatTextView.class);
    target.collectionTime = Utils.findRequiredViewAsType(source, R.id.collectionTime, "field 'collectionTime'", AppCompatTextView.class);
    target.collectionTimeAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.collectionTimeAppCompatTextView, "field 'collectionTimeAppCompatTextView'", AppCompatTextView.class);
    target.writer = Utils.findRequiredViewAsType(source, R.id.writer, "field 'writer'", AppCompatTextView.class);
    target.writerAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.writerAppCompatTextView, "field 'writerAppCompatTextView'", AppCompatTextView.class);
    target.writeTime = Utils.findRequiredViewAsType(source, R.id.writeTime, "field 'writeTime'", AppCompatTextView.class);
    target.writeTimeAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.writeTimeAppCompatTextView, "field 'writeTimeAppCompatTextView'", AppCompatTextView.class);
    target.voucherInformationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.voucherInformationRelativeLayout, "field 'voucherInformationRelativeLayout'", RelativeLayout.class);
    target.remarksAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.remarksAppCompatTextView, "field 'remarksAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local keeps the activity reachable for the nulling below, while the cleared field makes
    // any repeated call throw.
    CancellationCouponDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so those views
    // can be collected even while the activity object stays reachable.
    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.surnameAppCompatTextView = null;
    target.nameAppCompatTextView = null;
    target.phoneNoAppCompatTextView = null;
    target.couponAmountAppCompatTextView = null;
    target.tagAppCompatTextView = null;
    target.tagFrameLayout = null;
    target.giftLinearLayout = null;
    target.amountCertificate = null;
    target.amountCertificateAppCompatTextView = null;
    target.conditionsUse = null;
    target.conditionsUseAppCompatTextView = null;
    target.amountVouchers = null;
    target.condition = null;
    target.amountVouchersAppCompatTextView = null;
    target.conditionAppCompatTextView = null;
    target.conditionRelativeLayout = null;
    target.source = null;
    target.sourceAppCompatTextView = null;
    target.collectionTime = null;
    target.collectionTimeAppCompatTextView = null;
    target.writer = null;
    target.writerAppCompatTextView = null;
    target.writeTime = null;
    target.writeTimeAppCompatTextView = null;
    target.voucherInformationRelativeLayout = null;
    target.remarksAppCompatTextView = null;

    // The anonymous listener holds the activity through the captured constructor parameter, so
    // removing it stops the back view from keeping the activity alive or calling onViewClicked
    // after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
