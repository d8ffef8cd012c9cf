/*
 * Connects OnScheduleActivity's view fields to the views in its layout by id, wires click handling
 * for the eight clickable views, and can undo both. The constructor looks each view up under
 * source, checks its type and assigns it to the target's field; the clickable ones are also kept
 * in this object's own fields so unbind can detach their listeners later. unbind clears the
 * target's fields and those listeners and can succeed only once per binding.
 */
package com.vellevan.store.activity.warn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class OnScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OnScheduleActivity target;

  /**
   * Clickable views kept here so unbind can still reach them and remove their listeners after the
   * target's fields are already null.
   */
  private View marketingCustomersView;
  private View remindCustomersView;
  private View backView;
  private View filterSendTodayView;
  private View filterThreeDayView;
  private View filterTenDayView;
  private View filterThirtyDayView;
  private View allChoiceView;

  /**
   * Searches from the activity's window decor view, so the activity's layout must already be in
   * place when this runs or the required lookups fail.
   */
  @UiThread
  public OnScheduleActivity_ViewBinding(OnScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is
   * not found, and castView when the view has the wrong type; the quoted field text appears in
   * those error messages.
   */
  @UiThread
  public OnScheduleActivity_ViewBinding(final OnScheduleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up untyped first, cast to its field type, then
    // remembered and given its listener.
    View view;
    target.marketingCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.marketingCustomersAppCompatTextView, "field 'marketingCustomersAppCompatTextView'", AppCompatTextView.class);
    target.numberMarketingCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.numberMarketingCustomersAppCompatTextView, "field 'numberMarketingCustomersAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.marketingCustomersLinearLayout, "field 'marketingCustomersLinearLayout' and method 'onViewClicked'");
    target.marketingCustomersLinearLayout = Utils.castView(view, R.id.marketingCustomersLinearLayout, "field 'marketingCustomersLinearLayout'", LinearLayout.class);
    marketingCustomersView = view;
    // Each clickable view gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new MarketingClickListener(this, target));
    target.remindCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.remindCustomersAppCompatTextView, "field 'remindCustomersAppCompatTextView'", AppCompatTextView.class);
    target.numberRemindersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.numberRemindersAppCompatTextView, "field 'numberRemindersAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.remindCustomersLinearLayout, "field 'remindCustomersLinearLayout' and method 'onViewClicked'");
    target.remindCustomersLinearLayout = Utils.castView(view, R.id.remindCustomersLinearLayout, "field 'remindCustomersLinearLayout'", LinearLayout.class);
    remindCustomersView = view;
    view.setOnClickListener(new RemindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.filterSendTodayAppCompatTextView, "field 'filterSendTodayAppCompatTextView' and method 'onViewClicked'");
    target.filterSendTodayAppCompatTextView = Utils.castView(view, R.id.filterSendTodayAppCompatTextView, "field 'filterSendTodayAppCompatTextView'", AppCompatTextView.class);
    filterSendTodayView = view;
    view.setOnClickListener(new FilterSendTodayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filterThreeDayAppCompatTextView, "field 'filterThreeDayAppCompatTextView' and method 'onViewClicked'");
    target.filterThreeDayAppCompatTextView = Utils.castView(view, R.id.filterThreeDayAppCompatTextView, "field 'filterThreeDayAppCompatTextView'", AppCompatTextView.class);
    filterThreeDayView = view;
    view.setOnClickListener(new FilterThreeDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filterTenDayAppCompatTextView, "field 'filterTenDayAppCompatTextView' and method 'onViewClicked'");
    target.filterTenDayAppCompatTextView = Utils.castView(view, R.id.filterTenDayAppCompatTextView, "field 'filterTenDayAppCompatTextView'", AppCompatTextView.class);
    filterTenDayView = view;
    view.setOnClickListener(new FilterTenDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filterThirtyDayAppCompatTextView, "field 'filterThirtyDayAppCompatTextView' and method 'onViewClicked'");
    target.filterThirtyDayAppCompatTextView = Utils.castView(view, R.id.filterThirtyDayAppCompatTextView, "field 'filterThirtyDayAppCompatTextView'", AppCompatTextView.class);
    filterThirtyDayView = view;
    view.setOnClickListener(new FilterThirtyDayClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allChoiceAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatTextView, "field 'allChoiceAppCompatTextView'", AppCompatTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.allChoiceAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatImageView, "field 'allChoiceAppCompatImageView'", AppCompatImageView.class);
    // The select-all row is the last clickable view; the plain fields after it get only typed
    // references and no listener.
    view = Utils.findRequiredView(source, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout' and method 'onViewClicked'");
    target.allChoiceLinearLayout = Utils.castView(view, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout'", LinearLayout.class);
    allChoiceView = view;
    view.setOnClickListener(new AllChoiceClickListener(this, target));
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
    target.tagAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.tagAppCompatImageView, "field 'tagAppCompatImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails the binding already counts as released.
    this.target = null;

    // After these resets every view field of the activity is null, so any later use of them in the
    // activity throws NullPointerException.
    target.marketingCustomersAppCompatTextView = null;
    target.numberMarketingCustomersAppCompatTextView = null;
    target.marketingCustomersLinearLayout = null;
    target.remindCustomersAppCompatTextView = null;
    target.numberRemindersAppCompatTextView = null;
    target.remindCustomersLinearLayout = null;
    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.filterSendTodayAppCompatTextView = null;
    target.filterThreeDayAppCompatTextView = null;
    target.filterTenDayAppCompatTextView = null;
    target.filterThirtyDayAppCompatTextView = null;
    target.recyclerView = null;
    target.allChoiceAppCompatTextView = null;
    target.swipeRefreshLayout = null;
    target.allChoiceAppCompatImageView = null;
    target.allChoiceLinearLayout = null;
    target.frameLayout = null;
    target.horizontalRecyclerView = null;
    target.tagAppCompatImageView = null;

    // Removes each listener, which was built with this binding and the target, so the views no
    // longer reference them, then drops the views themselves.
    marketingCustomersView.setOnClickListener(null);
    marketingCustomersView = null;
    remindCustomersView.setOnClickListener(null);
    remindCustomersView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterSendTodayView.setOnClickListener(null);
    filterSendTodayView = null;
    filterThreeDayView.setOnClickListener(null);
    filterThreeDayView = null;
    filterTenDayView.setOnClickListener(null);
    filterTenDayView = null;
    filterThirtyDayView.setOnClickListener(null);
    filterThirtyDayView = null;
    allChoiceView.setOnClickListener(null);
    allChoiceView = null;
  }
}
