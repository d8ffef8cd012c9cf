/*
 * Connects AccountExplainActivity to its layout. The constructor finds the close icon, toolbar,
 * knowAppCompatButton and parent container by resource id and stores them in the activity's
 * fields. Clicks on both the close icon and the button go to the same onViewClicked method. unbind
 * reverses all of this and may run only once per binding.
 */
package com.vellevan.store.activity.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class AccountExplainActivity_ViewBinding implements Unbinder {
  private AccountExplainActivity target;

  /**
   * Held apart from target.close so unbind can still reach the view and detach its listener after
   * the activity field has been nulled.
   */
  private View closeView;

  private View knowButtonView;

  @UiThread
  public AccountExplainActivity_ViewBinding(AccountExplainActivity target) {
    // Views are looked up in the window's decor view, so the activity's content must already be in
    // its window. Any id that is not found makes findRequiredView throw, with the field named in
    // the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountExplainActivity_ViewBinding(final AccountExplainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    closeView = view;
    // Both listeners forward to the same onViewClicked, so tapping either view has the same
    // effect. The debouncing base class ignores further taps until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.knowAppCompatButton, "field 'knowAppCompatButton' and method 'onViewClicked'");
    target.knowAppCompatButton = Utils.castView(view, R.id.knowAppCompatButton, "field 'knowAppCompatButton'", AppCompatButton.class);
    knowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'constraintParent'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountExplainActivity target = this.target;
    // target is nulled on the first call, so a second unbind on the same instance throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.toolbar = null;
    target.knowAppCompatButton = null;
    target.constraintParent = null;

    closeView.setOnClickListener(null);
    closeView = null;
    knowButtonView.setOnClickListener(null);
    knowButtonView = null;
  }
}
