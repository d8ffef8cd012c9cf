/*
 * ButterKnife view binding that looks up the sort RecyclerView and the list FrameLayout in the
 * inflated layout and assigns them to the fragment, then nulls both on unbind. Construction throws
 * if either id is missing or has the wrong view type.
 */
package com.vellevan.store.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class SortPosterListFragment_ViewBinding implements Unbinder {
  private SortPosterListFragment target;

  @UiThread
  public SortPosterListFragment_ViewBinding(SortPosterListFragment target, View source) {
    this.target = target;

    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortPosterListFragment target = this.target;
    // Unbind is one-shot: target is nulled before the fields are cleared, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSort = null;
    target.flList = null;
  }
}
