/*
 * Turns app-specific "chebian" links from web content into native actions. getInstance lazily
 * creates one shared handler. isSupportedUrl accepts both "chebian" and "http" prefixes, but
 * handleUrl acts only on "chebian" links. handleUrl strips the scheme, URL-decodes the text after
 * the first "=" into value, and then acts on the command at the start: it posts an EventBus
 * message, asks for SMS or location permission through RxPermissions, or clears the web cache. A
 * refused permission ends in a toast or in a dialog that opens this app's system settings page.
 */
package com.vellevan.store.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.vellevan.store.R;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.base.ColorBean;
import com.vellevan.store.bean.PhoneParam;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class SchemeHandler {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    public static SchemeHandler instance;

    private static Gson gson;
    /**
     * Last decoded payload; every "chebian" URL that is handled overwrites it.
     */
    private String value;
    private RxPermissions permissions;

    public static SchemeHandler getInstance() {
        if (instance == null) {
            instance = new SchemeHandler();
            gson = new Gson();
        }
        return instance;
    }

    public boolean isSupportedUrl(String url) {
        return url.startsWith("chebian") ||
                url.startsWith("http");
    }

    @SuppressLint("CheckResult")
    public void handleUrl(Context context, String url) {
        try {
            if (url.startsWith("chebian")) {
                // The context must be a FragmentActivity; otherwise the cast throws, and the catch
                // below only prints the error.
                permissions = new RxPermissions((FragmentActivity) context);
                // 去掉 "chebian://" 前缀
                String scheme = url.substring("chebian:// ".length() - 1).toLowerCase();
                // Takes everything after the first "=", or the whole command when there is none,
                // because indexOf then gives -1. The text is decoded as UTF-8 and lowercased
                // again, so the JSON reaches the parsers in lower case.
                value = URLDecoder.decode(scheme.substring(scheme.indexOf("=") + 1), "utf-8").toLowerCase();
                // Only a successfully parsed colour bean is posted, with event code 10012;
                // malformed JSON posts nothing.
                if (scheme.startsWith("setstatusbar")) {
                    ColorBean bean = BeanParser.parseColorBean(value);
                    if (bean != null)
                        EventBus.getDefault().post(new EventMessage(10012, bean));
                } else if (scheme.startsWith("sms")) {
                    // The phone parameter is parsed before the request, but it is read only inside
                    // the callback once permission is granted.
                    PhoneParam param = BeanParser.parsePhoneParam(value);
                    permissions.requestEach(Manifest.permission.SEND_SMS)
                            .subscribe(granted -> {
                                // Checks granted first, then the rationale flag. When neither is
                                // set, the user is sent to the settings dialog.
                                if (granted.granted) {
                                    // The smsto: URI opens a messaging screen addressed to the
                                    // parsed number, with an empty body.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + param.getPhone()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("sms_body", "");
                                    context.startActivity(intent);
                                } else if (granted.shouldShowRequestPermissionRationale) {
                                    ToastUtils.show(context, "发送短信被拒绝!");
                                } else {
                                    showPermissionSettingsDialog(context);
                                }
                            });
                }
                // This is a separate if, but no command starts with both "sms" and "location", so
                // at most one of these branches runs for a URL.
                if (scheme.startsWith("location")) {
                    permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(granted -> {
                                if (granted.granted) {
                                    // A grant is reported only through EventBus, as code 11020
                                    // with a null payload.
                                    EventBus.getDefault().post(new EventMessage(11020, null));
                                } else if (granted.shouldShowRequestPermissionRationale) {
                                    ToastUtils.show(context, "定位权限被拒绝!");
                                } else {
                                    showPermissionSettingsDialog(context);
                                }
                            });
                } else if (scheme.startsWith("cleanwebcache")) {
                    CacheUtils.clearWebCache(context);
                }
            }
        } catch (Exception e1) {
            // Any failure in this method, including decoding errors or a wrong context type, is
            // printed and swallowed, and that URL is then dropped.
            e1.printStackTrace();
        }
    }

    /**
     * Shown when a permission is denied and no rationale should be shown. The positive button
     * opens this app's details page in system settings, where the user can grant the permission by
     * hand.
     */
    private void showPermissionSettingsDialog(Context context) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(R.string.kindly_reminder)
                .content(R.string.default_set_tip)
                .negativeText(R.string.next_time)
                .positiveText(R.string.set_now)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI naming this app selects its own details screen rather than a
                    // list of apps.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }
}
