// Stand-in for the unserved library RxActivityResult (rx_activity_result2): startActivityForResult as an Observable.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public final class RxActivityResult {
    private static final String TAG = RxActivityResult.class.getName();

    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity, activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment, null);
    }

    public static class Builder<T> {
        private final T ui;
        private final Activity activity;

        Builder(T ui, Activity activity) {
            this.ui = ui;
            this.activity = activity;
        }

        /**
         * Starts the activity when subscribed and emits its result once, whatever the result code,
         * then completes. The host must be a FragmentActivity.
         */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.create(emitter -> {
                Runnable start = () -> {
                    Activity host = activity != null ? activity : ((Fragment) ui).requireActivity();
                    // A host that is not a FragmentActivity gets an error here, unlike the
                    // library, which launches through its own holder activity and so works from
                    // any Activity.
                    if (!(host instanceof FragmentActivity)) {
                        emitter.onError(new IllegalStateException(host + " is not a FragmentActivity"));
                        return;
                    }
                    ResultFragment headless = headlessFragment((FragmentActivity) host);
                    int requestCode = headless.start(intent, (code, resultCode, data) -> {
                        emitter.onNext(new Result<>(code, resultCode, data));
                        emitter.onComplete();
                    });
                    emitter.setCancellable(() -> headless.cancel(requestCode));
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    start.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(start);
                }
            });
        }
    }

    private static ResultFragment headlessFragment(FragmentActivity host) {
        FragmentManager manager = host.getSupportFragmentManager();
        ResultFragment headless = (ResultFragment) manager.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new ResultFragment();
            manager.beginTransaction().add(headless, TAG).commitNowAllowingStateLoss();
        }
        return headless;
    }
}
