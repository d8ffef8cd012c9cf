/*
 * Binds MapSelectionActivity's map, address text, input box and tip list by id from a source view,
 * the window's decor view by default, and attaches click listeners to the back and OK buttons.
 * unbind reverses this and may run only once: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.vellevan.store.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.vellevan.store.R;

public class MapSelectionActivity_ViewBinding implements Unbinder {
    private MapSelectionActivity target;

    private View backView;

    private View okView;

    @UiThread
    public MapSelectionActivity_ViewBinding(MapSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSelectionActivity_ViewBinding(MapSelectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", AutoCompleteTextView.class);
        target.inputList = Utils.findRequiredViewAsType(source, R.id.input_list, "field 'inputList'", ListView.class);
        View view;
        // The button views are kept so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MapSelectionBinderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new MapSelectionBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.tvAddress = null;
        target.inputEditText = null;
        target.inputList = null;

        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
