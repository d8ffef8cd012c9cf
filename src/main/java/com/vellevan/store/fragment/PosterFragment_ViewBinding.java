/*
 * Connects PosterFragment's bound fields to the views in its layout and routes clicks on the
 * title, the root layout and the edit icon to onViewClicked. The constructor looks up each view by
 * id, casts it to the field's type and keeps the three clickable views so unbind can detach their
 * listeners. unbind then nulls every field and may run only once.
 */
package com.vellevan.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class PosterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PosterFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it, as with the two views below.
   */
  private View viewTitle;

  private View viewRoot;

  private View viewTitleInputImg;

  @UiThread
  public PosterFragment_ViewBinding(final PosterFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception naming the field when the id is missing, so
    // the layout must contain every id used here.
    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", AppCompatImageView.class);
    // tvTitle is both a field and a click source, hence one lookup followed by a cast rather than
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    viewTitle = view;
    // The debouncing listener ignores repeated clicks in quick succession, so rapid taps do not
    // open the dialog or the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_storeDesc, "field 'tvStoreDesc'", TextView.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivWxTemple = Utils.findRequiredViewAsType(source, R.id.iv_wxTemple, "field 'ivWxTemple'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayoutCompat.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_input_img, "field 'ivTitleInputImg' and method 'onViewClicked'");
    target.ivTitleInputImg = Utils.castView(view, R.id.iv_title_input_img, "field 'ivTitleInputImg'", ImageView.class);
    viewTitleInputImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterFragment target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIamge = null;
    target.tvTitle = null;
    target.tvStoreName = null;
    target.tvStoreDesc = null;
    target.tvLocate = null;
    target.tvPhone = null;
    target.ivWxTemple = null;
    target.llRoot = null;
    target.svRoot = null;
    target.ivTitleInputImg = null;

    // Listeners are removed as well, because each one holds target and the views may outlive this
    // binding.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewTitleInputImg.setOnClickListener(null);
    viewTitleInputImg = null;
  }
}
