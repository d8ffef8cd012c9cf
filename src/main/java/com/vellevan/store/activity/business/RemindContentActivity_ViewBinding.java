/*
 * Wires RemindContentActivity's fields to its layout through ButterKnife's Utils lookups and
 * attaches click listeners to the five views that its onViewClicked lists. It keeps those five
 * views so unbind can detach their listeners. Every lookup is required and throws if its id is
 * missing or its view has the wrong type, so the layout must be in place before construction.
 * unbind nulls the activity's thirteen view fields and the listeners, and it may run only once.
 */
package com.vellevan.store.activity.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class RemindContentActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here marks the binding as already released.
   */
  private RemindContentActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View tvCancelView;

  private View tvSaveView;

  private View ivDeleteLabelView;

  private View tvAllDeleteView;

  private View tvDeleteCancelView;

  /**
   * Searches the whole decor view of the activity's window for each id.
   */
  @UiThread
  public RemindContentActivity_ViewBinding(RemindContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindContentActivity_ViewBinding(final RemindContentActivity target, View source) {
    this.target = target;

    // Clickable views are found untyped, cast to their field type, kept locally, and given a
    // listener built with this binding and the target. The other views are fetched already typed
    // in one step and are not kept.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new RemindContentCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new RemindContentSaveClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", AppCompatEditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_label, "field 'ivDeleteLabel' and method 'onViewClicked'");
    target.ivDeleteLabel = Utils.castView(view, R.id.iv_delete_label, "field 'ivDeleteLabel'", AppCompatImageView.class);
    ivDeleteLabelView = view;
    view.setOnClickListener(new RemindContentDeleteLabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "field 'tvAllDelete' and method 'onViewClicked'");
    target.tvAllDelete = Utils.castView(view, R.id.tv_all_delete, "field 'tvAllDelete'", TextView.class);
    tvAllDeleteView = view;
    view.setOnClickListener(new RemindContentAllDeleteClickListener(this, target));
    // viewLine and viewFastContent are plain View fields, so they are assigned with no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_delete_cancel, "field 'tvDeleteCancel' and method 'onViewClicked'");
    target.tvDeleteCancel = Utils.castView(view, R.id.tv_delete_cancel, "field 'tvDeleteCancel'", TextView.class);
    tvDeleteCancelView = view;
    view.setOnClickListener(new RemindContentDeleteCancelClickListener(this, target));
    target.cbTip = Utils.findRequiredViewAsType(source, R.id.cb_tip, "field 'cbTip'", CheckBox.class);
    target.llFastContent = Utils.findRequiredViewAsType(source, R.id.ll_fast_content, "field 'llFastContent'", LinearLayoutCompat.class);
    target.viewFastContent = Utils.findRequiredView(source, R.id.view_fast_content, "field 'viewFastContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a repeated call throw IllegalStateException
    // rather than touch fields that are already null.
    RemindContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSave = null;
    target.toolbar = null;
    target.etInputContent = null;
    target.tvInputNumber = null;
    target.recyclerView = null;
    target.ivDeleteLabel = null;
    target.tvAllDelete = null;
    target.viewLine = null;
    target.tvDeleteCancel = null;
    target.cbTip = null;
    target.llFastContent = null;
    target.viewFastContent = null;

    // The listeners were built with this binding and the target, so removing them lets both be
    // released even if the views outlive the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivDeleteLabelView.setOnClickListener(null);
    ivDeleteLabelView = null;
    tvAllDeleteView.setOnClickListener(null);
    tvAllDeleteView = null;
    tvDeleteCancelView.setOnClickListener(null);
    tvDeleteCancelView = null;
  }
}
