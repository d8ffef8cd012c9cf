/*
 * Connects the views declared in ChoosingCustomersActivity's layout to that activity's fields, and
 * sends clicks on eight of those views to its single onViewClicked method. The constructor fills
 * the fields and registers the listeners. It also keeps each clickable view in its own field, so
 * that unbind can later detach exactly those listeners. The calls must come in order: construct
 * once, then unbind once. The target field works as the bound/unbound flag between the two.
 */
package com.vellevan.store.activity.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class ChoosingCustomersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards, which is how unbind detects a second
   * call.
   */
  private ChoosingCustomersActivity target;

  /**
   * This and the seven view fields below keep a reference only to views that received a click
   * listener, so unbind can remove those listeners without looking the views up again.
   */
  private View backView;

  private View moreScreeningView;

  private View notifyCustomersView;

  private View allChoiceLinearView;

  private View resetView;

  private View sureView;

  private View sideSlipView;

  private View closeTipsView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's whole window hierarchy.
   */
  @UiThread
  public ChoosingCustomersActivity_ViewBinding(ChoosingCustomersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and assigns the result to the matching target field. A view that
   * is absent or of the wrong class ends construction with an exception whose message carries the
   * quoted field description. Fields set before the failure stay set.
   */
  @UiThread
  public ChoosingCustomersActivity_ViewBinding(final ChoosingCustomersActivity target, View source
  ) {
    this.target = target;

    View view;
    // Views that both fill a field and take a click are fetched untyped first and cast separately,
    // because the raw View is also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener ignores a click that follows too soon after another, so one tap does
    // not run onViewClicked twice. Every clickable view passes itself, so onViewClicked must tell
    // the callers apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and cast in one step and are not kept here, since
    // unbind only has to null their fields on the target.
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.moreScreeningAppCompatTextView, "field 'moreScreeningAppCompatTextView' and method 'onViewClicked'");
    target.moreScreeningAppCompatTextView = Utils.castView(view, R.id.moreScreeningAppCompatTextView, "field 'moreScreeningAppCompatTextView'", AppCompatTextView.class);
    moreScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.explainAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.explainAppCompatTextView, "field 'explainAppCompatTextView'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allChoiceAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatImageView, "field 'allChoiceAppCompatImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.notifyCustomersAppCompatButton, "field 'notifyCustomersAppCompatButton' and method 'onViewClicked'");
    target.notifyCustomersAppCompatButton = Utils.castView(view, R.id.notifyCustomersAppCompatButton, "field 'notifyCustomersAppCompatButton'", AppCompatButton.class);
    notifyCustomersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout' and method 'onViewClicked'");
    target.allChoiceLinearLayout = Utils.castView(view, R.id.allChoiceLinearLayout, "field 'allChoiceLinearLayout'", LinearLayout.class);
    allChoiceLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conditionalScreeningRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionalScreeningRecyclerView, "field 'conditionalScreeningRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.resetAppCompatButton, "field 'resetAppCompatButton' and method 'onViewClicked'");
    target.resetAppCompatButton = Utils.castView(view, R.id.resetAppCompatButton, "field 'resetAppCompatButton'", AppCompatButton.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureAppCompatButton, "field 'sureAppCompatButton' and method 'onViewClicked'");
    target.sureAppCompatButton = Utils.castView(view, R.id.sureAppCompatButton, "field 'sureAppCompatButton'", AppCompatButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sideSlipLinearLayout, "field 'sideSlipLinearLayout' and method 'onViewClicked'");
    target.sideSlipLinearLayout = Utils.castView(view, R.id.sideSlipLinearLayout, "field 'sideSlipLinearLayout'", LinearLayout.class);
    sideSlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.closeTipsAppCompatImageView, "field 'closeTipsAppCompatImageView' and method 'onViewClicked'");
    target.closeTipsAppCompatImageView = Utils.castView(view, R.id.closeTipsAppCompatImageView, "field 'closeTipsAppCompatImageView'", AppCompatImageView.class);
    closeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.tipsRelativeLayout, "field 'tipsRelativeLayout'", RelativeLayout.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.allChoiceAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.allChoiceAppCompatTextView, "field 'allChoiceAppCompatTextView'", AppCompatTextView.class);
  }

  /**
   * Reverses the constructor. A second call throws, because target is set to null before any
   * cleanup happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoosingCustomersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above fire on a repeated call, even if a later step
    // throws.
    this.target = null;

    // Nulls every bound field, so the activity stops referencing its views after unbinding.
    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.searchEditText = null;
    target.moreScreeningAppCompatTextView = null;
    target.explainAppCompatTextView = null;
    target.recyclerView = null;
    target.allChoiceAppCompatImageView = null;
    target.notifyCustomersAppCompatButton = null;
    target.allChoiceLinearLayout = null;
    target.conditionalScreeningRecyclerView = null;
    target.resetAppCompatButton = null;
    target.sureAppCompatButton = null;
    target.sideSlipLinearLayout = null;
    target.drawerLayout = null;
    target.closeTipsAppCompatImageView = null;
    target.tipsRelativeLayout = null;
    target.tagRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.allChoiceAppCompatTextView = null;

    // The anonymous listeners capture the activity, so removing them from the views also drops the
    // views' path back to it. Each stored view is then cleared.
    backView.setOnClickListener(null);
    backView = null;
    moreScreeningView.setOnClickListener(null);
    moreScreeningView = null;
    notifyCustomersView.setOnClickListener(null);
    notifyCustomersView = null;
    allChoiceLinearView.setOnClickListener(null);
    allChoiceLinearView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    sideSlipView.setOnClickListener(null);
    sideSlipView = null;
    closeTipsView.setOnClickListener(null);
    closeTipsView = null;
  }
}
