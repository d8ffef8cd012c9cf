// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a one- or two-column picker of NumberPickers laid over the decor view.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * show() lays a panel over the decor view: "取消" and "确定" over one column of the first-level
 * items and, when second-level lists are given, a second column with the items of the chosen
 * first-level entry. "确定" reports the chosen indexes (0 for an empty column) and closes the
 * panel; "取消" or a tap outside only closes it. Items show getPickerViewText() when they are
 * IPickerViewData, else toString().
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final ViewGroup decorView;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private View overlay;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        this.context = context;
        this.decorView = decorView;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
    }

    private boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        final NumberPicker first = newColumn();
        fill(first, options1Items);
        final NumberPicker second = options2Items != null ? newColumn() : null;
        if (second != null) {
            fill(second, secondLevel(0));
            first.setOnValueChangedListener((picker, oldVal, newVal) -> fill(second, secondLevel(newVal)));
        }

        TextView cancel = newButton("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = newButton("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The third index is always 0 because this stub has at most two columns, unlike
                // Android-PickerView, which offers up to three linked columns.
                listener.onOptionsSelect(first.getValue(), second != null ? second.getValue() : 0, 0, v);
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);

        LinearLayout columns = new LinearLayout(context);
        columns.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (second != null) {
            columns.addView(second, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(columns);

        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0x60000000);
        frame.setOnClickListener(v -> dismiss());
        frame.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        overlay = frame;
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private List<T> secondLevel(int index) {
        if (index < options2Items.size() && options2Items.get(index) != null) {
            return options2Items.get(index);
        }
        return Collections.emptyList();
    }

    private NumberPicker newColumn() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private TextView newButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setPadding(40, 30, 40, 30);
        return button;
    }

    /** Shows the items in the column, the first one chosen; an empty list shows one blank entry. */
    private static void fill(NumberPicker picker, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
