/*
 * Acts on the result of a runtime permission request for WelComeActivity: a grant opens
 * MainActivity, a denial shows a toast, and both close the welcome screen.
 */
package com.vellevan.store.activity;

import android.content.Intent;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class WelComeActivityPermissionConsumer implements Consumer<Permission> {
  final WelComeActivity activity;

  WelComeActivityPermissionConsumer(WelComeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) {
    if (permission.granted) {
      activity.startActivity(new Intent(activity, MainActivity.class));
      // Finishing removes the welcome screen from the back stack, so pressing back in MainActivity
      // does not return to it.
      activity.finish();
    } else {
      activity.showToast("\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u53ef\u80fd\u4f1a\u5f71\u54cd\u5e94\u7528\u6b63\u5e38\u4f7f\u7528");
      activity.finish();
    }
  }
}
