/*
 * Wires ScanLicensePlateFragment to its layout. camera and ivScan are looked up as fields, and the
 * light, capture, back and input views each get a debouncing click listener that calls
 * onViewClicked. Those four views are kept only so unbind can detach their listeners; unbind
 * clears everything and throws if run twice.
 */
package com.vellevan.store.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.wonderkiln.camerakit.CameraView;

public class ScanLicensePlateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ScanLicensePlateFragment target;

  private View viewLight;

  private View viewScanNo;

  private View viewBack;

  private View viewInput;

  @UiThread
  public ScanLicensePlateFragment_ViewBinding(final ScanLicensePlateFragment target, View source) {
    this.target = target;

    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // These four views are looked up only for their clicks, yet findRequiredView still fails if
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_light, "method 'onViewClicked'");
    viewLight = view;
    // Debouncing keeps a quick double tap from capturing twice or toggling the flash straight
    // back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_no, "method 'onViewClicked'");
    viewScanNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    viewInput = view;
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
    ScanLicensePlateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.ivScan = null;

    viewLight.setOnClickListener(null);
    viewLight = null;
    viewScanNo.setOnClickListener(null);
    viewScanNo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
  }
}
