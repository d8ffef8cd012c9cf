/*
 * Connects a ValueMealsActivity to its layout. The constructor fills each of the activity's twenty
 * @BindView fields by id and sends clicks on the close image and the save button to onViewClicked.
 * unbind nulls those fields, detaches both listeners and may run only once.
 */
package com.vellevan.store.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;

public class ValueMealsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a second unbind throw.
   */
  private ValueMealsActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners. Each listener holds the
   * activity, so a view that outlives the activity would otherwise keep it reachable.
   */
  private View closeView;

  private View savePicturesView;

  @UiThread
  public ValueMealsActivity_ViewBinding(ValueMealsActivity target) {
    // The window's decor view is the search root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValueMealsActivity_ViewBinding(final ValueMealsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and castView throws when the found view is not an AppCompatImageView. A layout
    // change therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView' and method 'onViewClicked'");
    target.closeAppCompatImageView = Utils.castView(view, R.id.closeAppCompatImageView, "field 'closeAppCompatImageView'", AppCompatImageView.class);
    closeView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so one tap cannot trigger two saves or two finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleAppCompatTextView, "field 'titleAppCompatTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.headAppCompatImageView, "field 'headAppCompatImageView'", AppCompatImageView.class);
    target.titleNameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.titleNameAppCompatTextView, "field 'titleNameAppCompatTextView'", AppCompatTextView.class);
    target.businessTypeAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.businessTypeAppCompatTextView, "field 'businessTypeAppCompatTextView'", AppCompatTextView.class);
    target.packageValueAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.packageValueAppCompatTextView, "field 'packageValueAppCompatTextView'", AppCompatTextView.class);
    target.termValidityAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.termValidityAppCompatTextView, "field 'termValidityAppCompatTextView'", AppCompatTextView.class);
    target.buyiInstructionsAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.buyiInstructionsAppCompatTextView, "field 'buyiInstructionsAppCompatTextView'", AppCompatTextView.class);
    target.nameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.nameAppCompatTextView, "field 'nameAppCompatTextView'", AppCompatTextView.class);
    target.contentAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.contentAppCompatTextView, "field 'contentAppCompatTextView'", AppCompatTextView.class);
    target.addressAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.addressAppCompatTextView, "field 'addressAppCompatTextView'", AppCompatTextView.class);
    target.phoneAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.phoneAppCompatTextView, "field 'phoneAppCompatTextView'", AppCompatTextView.class);
    target.codeAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.codeAppCompatImageView, "field 'codeAppCompatImageView'", AppCompatImageView.class);
    target.footerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.footerRelativeLayout, "field 'footerRelativeLayout'", RelativeLayout.class);
    // This scroll view is what the activity's captureScrollView renders into the saved and shared
    // bitmap.
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.contentScrollView, "field 'contentScrollView'", ScrollView.class);
    // The activity later gives this list its horizontal layout manager and background adapter.
    target.chooseColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseColorRecyclerView, "field 'chooseColorRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton' and method 'onViewClicked'");
    target.savePicturesAppCompatButton = Utils.castView(view, R.id.savePicturesAppCompatButton, "field 'savePicturesAppCompatButton'", AppCompatButton.class);
    savePicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // showBackground replaces this view's image with the chosen background resource.
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'bgImageView'", ImageView.class);
    // The activity attaches its item click listener to this layout in initData.
    target.itemLinearLayout = Utils.findRequiredViewAsType(source, R.id.itemLinearLayout, "field 'itemLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueMealsActivity target = this.target;
    // Throws on a repeated call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.closeAppCompatImageView = null;
    target.titleAppCompatTextView = null;
    target.toolbar = null;
    target.headAppCompatImageView = null;
    target.titleNameAppCompatTextView = null;
    target.businessTypeAppCompatTextView = null;
    target.packageValueAppCompatTextView = null;
    target.termValidityAppCompatTextView = null;
    target.buyiInstructionsAppCompatTextView = null;
    target.nameAppCompatTextView = null;
    target.contentAppCompatTextView = null;
    target.addressAppCompatTextView = null;
    target.phoneAppCompatTextView = null;
    target.codeAppCompatImageView = null;
    target.footerRelativeLayout = null;
    target.contentScrollView = null;
    target.chooseColorRecyclerView = null;
    target.savePicturesAppCompatButton = null;
    target.bgImageView = null;
    target.itemLinearLayout = null;

    // Removing the listeners last breaks the path from each view back to the activity through the
    // anonymous click handler.
    closeView.setOnClickListener(null);
    closeView = null;
    savePicturesView.setOnClickListener(null);
    savePicturesView = null;
  }
}
