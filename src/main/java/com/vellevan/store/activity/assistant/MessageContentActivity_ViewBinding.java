/*
 * Connects MessageContentActivity's back button, title, toolbar, tab bar, pager and confirm button
 * to the activity's fields. It routes clicks on the back and confirm buttons to onViewClicked.
 * unbind clears those fields and removes both listeners, and it may run only once per binding.
 */
package com.vellevan.store.activity.assistant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.google.android.material.tabs.TabLayout;

public class MessageContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call fails on this check.
   */
  private MessageContentActivity target;

  private View backView;

  private View sureView;

  /**
   * Searches the whole window through the decor view, so each required id must appear somewhere in
   * the activity's layout.
   */
  @UiThread
  public MessageContentActivity_ViewBinding(MessageContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageContentActivity_ViewBinding(final MessageContentActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing or has an unexpected class, construction throws. Both
    // clickable views pass themselves to onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.backAppCompatImageView, "field 'backAppCompatImageView' and method 'onViewClicked'");
    target.backAppCompatImageView = Utils.castView(view, R.id.backAppCompatImageView, "field 'backAppCompatImageView'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sureAppCompatButton, "field 'sureAppCompatButton' and method 'onViewClicked'");
    target.sureAppCompatButton = Utils.castView(view, R.id.sureAppCompatButton, "field 'sureAppCompatButton'", AppCompatButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup so a repeated call throws, instead of trying to detach listeners
    // again from views that are already null.
    this.target = null;

    target.backAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.sureAppCompatButton = null;

    // The listeners hold the activity, so detaching them lets the two views stop referencing it.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
