package com.vellevan.store.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vellevan.store.R;

/**
 * Bottom sheet for adding a photo: pick from the gallery (tv_pick_photo), take one
 * (tv_take_photo) or cancel (tv_cancel). Every choice goes to the caller's listener, which tells
 * them apart by view id and closes the popup itself. A tap outside or Back also closes it.
 */
public class PhotoPickerPopup extends PopupWindow {

    public PhotoPickerPopup(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_photo_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.tv_pick_photo).setOnClickListener(listener);
        content.findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        content.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
