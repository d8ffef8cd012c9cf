// Stand-in for the unserved library RxPermissions2 (com.tbruyelle.rxpermissions2): headless fragment that asks Android for permissions.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {

    interface Callback {
        void onResult(List<Permission> permissions);
    }

    private final SparseArray<String[]> requested = new SparseArray<>();
    private final SparseArray<Callback> callbacks = new SparseArray<>();
    private int lastRequestCode;

    void request(String[] permissions, Callback callback) {
        // Request codes run 1 to 255, then wrap to 0. RxPermissions itself uses one fixed request
        // code for every request.
        int requestCode = lastRequestCode = (lastRequestCode + 1) & 0xff;
        requested.put(requestCode, permissions);
        callbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Callback callback = callbacks.get(requestCode);
        String[] asked = requested.get(requestCode);
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);
        requested.remove(requestCode);
        // An interrupted request comes back with empty arrays: whatever has no answer counts as denied.
        List<Permission> results = new ArrayList<>();
        for (String name : asked) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (name.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            results.add(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
        }
        callback.onResult(results);
    }
}
