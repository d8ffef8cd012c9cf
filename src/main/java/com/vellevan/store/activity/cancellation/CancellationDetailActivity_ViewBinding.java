/*
 * Binds the views of CancellationDetailActivity to its annotated fields and sends taps on the back
 * image to its onViewClicked, which finishes the activity. Building the binding does every lookup
 * at once. unbind undoes that by nulling each field and detaching the single listener. It may run
 * only once, since the cleared target marks the bindings as released. Unlike the coupon detail
 * binding, this one also fills the gift image and name views, the coupon name and discount card
 * texts, couponLinearLayout and a FrameLayout field.
 */
package com.vellevan.store.activity.cancellation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class CancellationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to reject a second call.
   */
  private CancellationDetailActivity target;

  /**
   * The same view as backAppCompatImageView, held here so unbind can still remove its listener
   * after the activity field is cleared.
   */
  private View backView;

  @UiThread
  public CancellationDetailActivity_ViewBinding(CancellationDetailActivity target) {
    // Searching from the decor view covers the whole window; it works only after the activity's
    // content view is in place, otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationDetailActivity_ViewBinding(final CancellationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description when the id is absent,
    // so a layout that drops this view fails on bind rather than leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    // The listener captures the final constructor parameter, not the target field, so clearing
    // this.target alone would not stop it calling the activity; the debouncing base drops taps
    // that arrive before its re-enable callback runs, so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Lookups run top to bottom, so a missing id partway through leaves the earlier fields
    // assigned and this one and later ones unset, and the constructor throws instead of returning.
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.surnameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.surnameAppCompatTextView, "field 'surnameAppCompatTextView'", AppCompatTextView.class);
    target.nameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.nameAppCompatTextView, "field 'nameAppCompatTextView'", AppCompatTextView.class);
    target.phoneNoAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.phoneNoAppCompatTextView, "field 'phoneNoAppCompatTextView'", AppCompatTextView.class);
    // findRequiredViewAsType throws unless the found view is an instance of the given class;
    // because these two use plain ImageView and TextView, the layout may use either the plain or
    // the AppCompat widget for them.
    target.giftImageView = Utils.findRequiredViewAsType(source, R.id.giftImageView, "field 'giftImageView'", ImageView.class);
    target.giftNameTextView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'giftNameTextView'", TextView.class);
    target.giftLinearLayout = Utils.findRequiredViewAsType(source, R.id.giftLinearLayout, "field 'giftLinearLayout'", LinearLayout.class);
    target.nameCouponAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.nameCouponAppCompatTextView, "field 'nameCouponAppCompatTextView'", AppCompatTextView.class);
    target.discountCardAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.discountCardAppCompatTextView, "field 'discountCardAppCompatTextView'", AppCompatTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.couponLinearLayout = Utils.findRequiredViewAsType(source, R.id.couponLinearLayout, "field 'couponLinearLayout'", LinearLayout.class);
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
    // any later unbind throw.
    CancellationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected while the activity object is still
    // referenced elsewhere, and leaves them null for any code that runs after unbind.
    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.surnameAppCompatTextView = null;
    target.nameAppCompatTextView = null;
    target.phoneNoAppCompatTextView = null;
    target.giftImageView = null;
    target.giftNameTextView = null;
    target.giftLinearLayout = null;
    target.nameCouponAppCompatTextView = null;
    target.discountCardAppCompatTextView = null;
    target.frameLayout = null;
    target.couponLinearLayout = null;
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

    // Removing the listener ends the view's hold on the activity through the captured parameter;
    // backView is then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
  }
}
