/*
 * A ConstraintLayout that fills itself from layout_add_image when it is constructed and uses
 * bg_add_image as its background. Every constructor leads into the three-argument one, so views
 * created in code and from XML get the same content.
 */
package com.vellevan.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevan.store.R;

public class AddImageView extends ConstraintLayout {
    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context,AttributeSet attrs){
        // attachToRoot true makes the inflated views direct children of this layout rather than of
        // a wrapper.
        LayoutInflater.from(context).inflate(R.layout.layout_add_image, this, true);
        setBackgroundResource(R.drawable.bg_add_image);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
