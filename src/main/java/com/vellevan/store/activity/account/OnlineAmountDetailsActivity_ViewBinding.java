/*
 * Connects OnlineAmountDetailsActivity to its layout. The constructor looks up each bound view by
 * id in the source view, casts it into the matching activity field, and attaches click listeners
 * to the five views whose lookup message names onViewClicked. Utils.findRequiredView fails when an
 * id is absent, so every bound view must exist in the layout. unbind reverses this by clearing the
 * fields and the listeners, and it can succeed only once per instance.
 */
package com.vellevan.store.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

/**
 * Provides unbinding for {@link com.vellevan.store.activity.account.OnlineAmountDetailsActivity}
 * view bindings.
 */
public class OnlineAmountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as released.
   */
  private com.vellevan.store.activity.account.OnlineAmountDetailsActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View backView;

  private View moneyRecordView;

  private View moreScreeningView;

  private View resetView;

  private View sureView;

  @UiThread
  public OnlineAmountDetailsActivity_ViewBinding(
      com.vellevan.store.activity.account.OnlineAmountDetailsActivity target) {
    // Binds against the window's decor view, the root of the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAmountDetailsActivity_ViewBinding(
      final com.vellevan.store.activity.account.OnlineAmountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field and stored before its listener is
    // set.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.moneyRecordAppCompatImageView, "field 'moneyRecordAppCompatImageView' and method 'onViewClicked'");
    target.moneyRecordAppCompatImageView = Utils.castView(view, R.id.moneyRecordAppCompatImageView, "field 'moneyRecordAppCompatImageView'", AppCompatImageView.class);
    moneyRecordView = view;
    view.setOnClickListener(new MoneyRecordClickListener(this, target));
    // Views without a click handler use the single-step findRequiredViewAsType lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreScreeningAppCompatTextView, "field 'moreScreeningAppCompatTextView' and method 'onViewClicked'");
    target.moreScreeningAppCompatTextView = Utils.castView(view, R.id.moreScreeningAppCompatTextView, "field 'moreScreeningAppCompatTextView'", AppCompatTextView.class);
    moreScreeningView = view;
    view.setOnClickListener(new MoreScreeningClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.conditionalScreeningRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionalScreeningRecyclerView, "field 'conditionalScreeningRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.resetAppCompatButton, "field 'resetAppCompatButton' and method 'onViewClicked'");
    target.resetAppCompatButton = Utils.castView(view, R.id.resetAppCompatButton, "field 'resetAppCompatButton'", AppCompatButton.class);
    resetView = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sureAppCompatButton, "field 'sureAppCompatButton' and method 'onViewClicked'");
    target.sureAppCompatButton = Utils.castView(view, R.id.sureAppCompatButton, "field 'sureAppCompatButton'", AppCompatButton.class);
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
    target.sideSlipLinearLayout = Utils.findRequiredViewAsType(source, R.id.sideSlipLinearLayout, "field 'sideSlipLinearLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.vellevan.store.activity.account.OnlineAmountDetailsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backAppCompatImageView = null;
    target.moneyRecordAppCompatImageView = null;
    target.toolbar = null;
    target.searchEditText = null;
    target.tagRecyclerView = null;
    target.moreScreeningAppCompatTextView = null;
    target.recyclerView = null;
    target.conditionalScreeningRecyclerView = null;
    target.resetAppCompatButton = null;
    target.sureAppCompatButton = null;
    target.sideSlipLinearLayout = null;
    target.drawerLayout = null;

    // Listeners are detached before the views are released, so the views no longer refer to the
    // listener objects.
    backView.setOnClickListener(null);
    backView = null;
    moneyRecordView.setOnClickListener(null);
    moneyRecordView = null;
    moreScreeningView.setOnClickListener(null);
    moreScreeningView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
