/*
 * Connects BusinessListActivity's annotated fields to views found by id under a root view and
 * forwards clicks on the back icon and the add card to its onViewClicked. Views are looked up as
 * required and type-checked; the two clickable views are kept so unbind can detach their
 * listeners. unbind may run only once and leaves the activity's view fields null.
 */
package com.vellevan.store.activity.business;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.google.android.material.tabs.TabLayout;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  private View ivBackView;

  private View cvAddBusinessView;

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description names the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Rapid repeat clicks are dropped before reaching onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_add_business, "field 'cvAddBusiness' and method 'onViewClicked'");
    target.cvAddBusiness = Utils.castView(view, R.id.cv_add_business, "field 'cvAddBusiness'", CardView.class);
    cvAddBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListActivity target = this.target;
    // A second call fails rather than clearing already released bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tabs = null;
    target.cvAddBusiness = null;
    target.viewPager = null;
    target.etSearchText = null;

    // Detaching the listeners ends the views' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvAddBusinessView.setOnClickListener(null);
    cvAddBusinessView = null;
  }
}
