/*
 * Connects SendingRecordsActivity to its layout. The constructor looks up each view by id under a
 * source view, casts it into the matching activity field, and attaches click listeners to the
 * back, more-screening, reset and sure views. Those four views are also kept in fields so unbind
 * can detach their listeners later. unbind nulls every field it set and clears target, so it can
 * run only once per binding instance.
 */
package com.vellevan.store.activity.assistant;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class SendingRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which also makes it the marker that the bindings are still live.
   */
  private SendingRecordsActivity target;

  private View backView;

  private View moreScreeningView;

  private View resetView;

  private View sureView;

  @UiThread
  public SendingRecordsActivity_ViewBinding(SendingRecordsActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendingRecordsActivity_ViewBinding(final SendingRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. The text names both the
    // field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    // Kept only so unbind can remove the click listener from this exact view.
    backView = view;
    // Each listener receives both this binding and the target; the listener class decides what the
    // click does.
    view.setOnClickListener(new BackClickListener(this, target));
    // findRequiredViewAsType does the lookup and the cast in one step, for views that have no
    // click handler.
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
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
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendingRecordsActivity target = this.target;
    // Stops a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial failure below leaves the binding marked as
    // released.
    this.target = null;

    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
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
    target.swipeRefreshLayout = null;

    // Detaching lets each view drop the listener objects, which were handed the activity when they
    // were built.
    backView.setOnClickListener(null);
    backView = null;
    moreScreeningView.setOnClickListener(null);
    moreScreeningView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
