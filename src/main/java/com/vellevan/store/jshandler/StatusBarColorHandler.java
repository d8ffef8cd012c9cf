/*
 * Bridge handler that colours the status bar from a colour string sent by the page and switches
 * the icon mode to match.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jaeger.library.StatusBarUtil;

public class StatusBarColorHandler extends BaseHandler {

    public StatusBarColorHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        // The data is a raw colour string, not JSON, such as "#FFFFFF"; Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        StatusBarUtil.setColor(activity, Color.parseColor(data), 0);
        // a white bar needs the other icon mode than any other colour
        if (Color.parseColor(data) == Color.WHITE) {
            // Only exact opaque white counts: "#FFFFFF" matches, while "#FFFFFE" does not.
            StatusBarUtil.setLightMode(activity);
        } else {
            StatusBarUtil.setDarkMode(activity);
        }
    }
}
