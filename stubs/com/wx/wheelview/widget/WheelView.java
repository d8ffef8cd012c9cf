// Stand-in for WheelView (com.wx.wheelview.widget.WheelView): a list whose tapped or set row is the selection, drawn in the style's colours.
package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * The items come from the BaseWheelAdapter; a tap on a row or setSelection makes it the current
 * position. TextView rows show selectedTextColor for the current position and textColor for the
 * others.
 */
public class WheelView<T> extends ListView {

    private WheelViewStyle style = new WheelViewStyle();
    private BaseWheelAdapter<T> wheelAdapter;
    private final StyledAdapter styledAdapter = new StyledAdapter();
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Only a tap or setSelection changes the selection in this stub; scrolling does not. In
        // the library's wheel, scrolling also changes it: the row that comes to rest in the middle
        // becomes the selection.
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        styledAdapter.notifyDataSetChanged();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                styledAdapter.notifyDataSetChanged();
            }
        });
        setAdapter(styledAdapter);
    }

    public void setWheelData(List<T> list) {
        wheelAdapter.setData(list);
        if (currentPosition >= list.size()) {
            select(Math.max(0, list.size() - 1));
        }
    }

    @Override
    public void setSelection(int position) {
        select(position);
        super.setSelection(position);
    }

    public T getSelectionItem() {
        return wheelAdapter != null && currentPosition < wheelAdapter.getCount()
                ? wheelAdapter.getItem(currentPosition) : null;
    }

    private void select(int position) {
        currentPosition = position;
        setItemChecked(position, true);
        styledAdapter.notifyDataSetChanged();
    }

    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
    }

    private final class StyledAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return wheelAdapter != null ? wheelAdapter.getCount() : 0;
        }

        @Override
        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return wheelAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = wheelAdapter.getView(position, convertView, parent);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(position == currentPosition ? style.selectedTextColor : style.textColor);
            }
            return view;
        }
    }
}
