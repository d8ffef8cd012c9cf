// Stand-in for NumberRunningTextView (com.chaychan.viewlib, served by JitPack only): a TextView that shows the number it is given, without the running animation.
package com.chaychan.viewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberRunningTextView extends AppCompatTextView {

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
