/*
 * An ImageView that takes its height from its width, using a ratio read from XML attributes. When
 * the width is exact and the ratio is positive, onMeasure replaces the height spec with an exact
 * width divided by the ratio. Otherwise measuring is left entirely to the superclass.
 */
package com.vellevan.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;

public class RatioImageView extends AppCompatImageView {
    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoweImageView);
        // Index 0 of the LoweImageView styleable; when it is unset the ratio is 0, which turns the
        // resizing off.
        ratio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            if (ratio > 0) {
                // Rounds to the nearest pixel: a width of 300 with ratio 1.6 gives 187.5 + 0.5, so
                // 188 px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / ratio + 0.5f), MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
