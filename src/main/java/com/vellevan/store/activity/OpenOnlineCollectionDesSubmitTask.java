/*
 * When run, sends the activity's orderId and pendingId to the saveTrans endpoint, with the
 * logged-in token and store id as headers. The request runs on the io scheduler and is delivered
 * on the main thread, and its Disposable is added to activity.disposables, so that collection owns
 * the subscription.
 */
package com.vellevan.store.activity;

import com.vellevan.store.network.ApiService;
import com.vellevan.store.network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

class OpenOnlineCollectionDesSubmitTask implements Runnable {
    final OpenOnlineCollectionDesActivity activity;

    OpenOnlineCollectionDesSubmitTask(OpenOnlineCollectionDesActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        Map<String, String> header = new HashMap<>();
        header.put("token", activity.loginInfo.getToken());
        header.put("storeid", activity.loginInfo.getStoreid());

        Map<String, String> body = new HashMap<>();
        body.put("id", activity.orderId);
        body.put("remarks", activity.pendingId);

        ApiService service = RetrofitClient.getInstance().createDefaultService();
        // Supplying an error handler, even an empty one, keeps RxJava from raising
        // OnErrorNotImplementedException; the response itself is not read.
        activity.disposables.add(
                service.saveTrans(header, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInfo -> {}, throwable -> {})
        );
    }
}
