package com.vellevan.store.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * Text rows of the date wheels: each entry (year, month or day) is shown as it is in the list.
 */
public class DateWheelAdapter extends BaseWheelAdapter<String> {
    private Context context;

    public DateWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 16, 0, 16);
        textView.setTextSize(16);
        textView.setText(mList.get(position));
        return textView;
    }
}
