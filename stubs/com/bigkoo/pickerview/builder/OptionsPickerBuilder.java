// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The view the picker is laid over; the activity's content view when not set. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        ViewGroup parent = decorView;
        if (parent == null && context instanceof Activity) {
            parent = ((Activity) context).findViewById(android.R.id.content);
        }
        return new OptionsPickerView<>(context, parent, listener);
    }
}
