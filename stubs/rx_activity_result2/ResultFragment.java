// Stand-in for the unserved library RxActivityResult (rx_activity_result2): headless fragment that starts activities for result.
package rx_activity_result2;

import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ResultFragment extends Fragment {

    interface Callback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    private final SparseArray<Callback> callbacks = new SparseArray<>();
    private int lastRequestCode;

    int start(Intent intent, Callback callback) {
        int requestCode = lastRequestCode = (lastRequestCode + 1) & 0xff;
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
        return requestCode;
    }

    void cancel(int requestCode) {
        callbacks.remove(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Callback callback = callbacks.get(requestCode);
        if (callback != null) {
            callbacks.remove(requestCode);
            callback.onResult(requestCode, resultCode, data);
        }
    }
}
