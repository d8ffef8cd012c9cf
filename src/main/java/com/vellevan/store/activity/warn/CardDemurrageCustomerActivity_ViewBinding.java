/*
 * Connects CardDemurrageCustomerActivity's view fields to the views in its layout and wires the
 * four views that onViewClicked handles. The two-argument constructor looks up each required view
 * by id, casts it to the field's type and assigns it on the activity; for the back, marketing,
 * reminder and select-all views it also keeps the View and installs a click listener built from
 * this binding and the activity. unbind reverses this by clearing every field and detaching those
 * four listeners, and it may run only once per binding.
 */
package com.vellevan.store.activity.warn;

import android.view.View;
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

public class CardDemurrageCustomerActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity; unbind sets it to null to mark the binding as cleared.
     */
    private
    CardDemurrageCustomerActivity target;
    /**
     * The four clickable views are kept separately so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private
    View         backView;
    private
    View         marketingCustomersView;
    private
    View         remindCustomersView;
    private
    View         allChoiceView;

    @UiThread
    public CardDemurrageCustomerActivity_ViewBinding(final CardDemurrageCustomerActivity activity)
    {
        // With only an activity given, the views are looked up from its window's decor view, the
        // root of everything the activity has set as its content.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is copied to a local first because the field is nulled before the activity's
        // fields are cleared.
        final CardDemurrageCustomerActivity target = this.target;
        // A second unbind on the same binding throws IllegalStateException instead of clearing
        // again.
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;
        target.backAppCompatImageView = null;
        target.titleAppCompatTextView = null;
        target.toolbar = null;
        target.filterSendTodayAppCompatTextView = null;
        target.filterThreeDayAppCompatTextView = null;
        target.filterTenDayAppCompatTextView = null;
        target.filterThirtyDayAppCompatTextView = null;
        target.recyclerView = null;
        target.allChoiceAppCompatTextView = null;
        target.marketingCustomersAppCompatTextView = null;
        target.numberMarketingCustomersAppCompatTextView = null;
        target.marketingCustomersLinearLayout = null;
        target.remindCustomersAppCompatTextView = null;
        target.numberRemindersAppCompatTextView = null;
        target.remindCustomersLinearLayout = null;
        target.swipeRefreshLayout = null;
        target.horizontalRecyclerView = null;
        target.allChoiceAppCompatImageView = null;
        target.allChoiceLinearLayout = null;
        // Setting each listener to null drops the view's reference to the listener, which in turn
        // holds this binding and the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.marketingCustomersView.setOnClickListener(null);
        this.marketingCustomersView = null;
        this.remindCustomersView.setOnClickListener(null);
        this.remindCustomersView = null;
        this.allChoiceView.setOnClickListener(null);
        this.allChoiceView = null;
    }

    @UiThread
    public CardDemurrageCustomerActivity_ViewBinding(final CardDemurrageCustomerActivity target, final View source)
    {
        this.target = target;

        View view;
        // The description passed to the lookup names both the field and onViewClicked, and it is
        // the text that lookup and cast use to identify the view.
        view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
        // findRequiredView returns a plain View, so castView converts it to the field's type
        // before assignment.
        target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
        this.backView = view;
        // The listener receives both this binding and the activity; the same pattern repeats for
        // the marketing, reminder and select-all views.
        view.setOnClickListener(new CardDemurrageBackClickListener(this, target));
        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no extra reference.
        target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.filterSendTodayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.filterSendTodayAppCompatTextView, "field 'filterSendTodayAppCompatTextView'", AppCompatTextView.class);
        target.filterThreeDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.filterThreeDayAppCompatTextView, "field 'filterThreeDayAppCompatTextView'", AppCompatTextView.class);
        target.filterTenDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.filterTenDayAppCompatTextView, "field 'filterTenDayAppCompatTextView'", AppCompatTextView.class);
        target.filterThirtyDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.filterThirtyDayAppCompatTextView, "field 'filterThirtyDayAppCompatTextView'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.allChoiceAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatTextView, "field 'allChoiceAppCompatTextView'", AppCompatTextView.class);
        target.marketingCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.marketingCustomersAppCompatTextView, "field 'marketingCustomersAppCompatTextView'", AppCompatTextView.class);
        target.numberMarketingCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.numberMarketingCustomersAppCompatTextView, "field 'numberMarketingCustomersAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.marketingCustomersLinearLayout, "field 'marketingCustomersLinearLayout' and method 'onViewClicked'");
        target.marketingCustomersLinearLayout = Utils.castView(view, R.id.marketingCustomersLinearLayout, "field 'marketingCustomersLinearLayout'", LinearLayout.class);
        this.marketingCustomersView = view;
        view.setOnClickListener(new CardDemurrageMarketingClickListener(this, target));
        target.remindCustomersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.remindCustomersAppCompatTextView, "field 'remindCustomersAppCompatTextView'", AppCompatTextView.class);
        target.numberRemindersAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.numberRemindersAppCompatTextView, "field 'numberRemindersAppCompatTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.remindCustomersLinearLayout, "field 'remindCustomersLinearLayout' and method 'onViewClicked'");
        target.remindCustomersLinearLayout = Utils.castView(view, R.id.remindCustomersLinearLayout, "field 'remindCustomersLinearLayout'", LinearLayout.class);
        this.remindCustomersView = view;
        view.setOnClickListener(new CardDemurrageRemindClickListener(this, target));
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
        target.allChoiceAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatImageView, "field 'allChoiceAppCompatImageView'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout' and method 'onViewClicked'");
        target.allChoiceLinearLayout = Utils.castView(view, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout'", LinearLayout.class);
        this.allChoiceView = view;
        view.setOnClickListener(new CardDemurrageAllChoiceClickListener(this, target));
    }
}
