/*
 * Watches the bank card number field and, once more than 15 characters are entered, asks the
 * server for the card's bank details, then writes the bank name and code into the fragment's
 * merchant and the name into the bank name label. The fragment's pending flag keeps only one
 * lookup in flight; both the success and error callbacks clear it, so a later edit can start a new
 * query. The subscription is registered in the fragment's disposables.
 */
package com.vellevan.store.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.vellevan.store.bean.BankCardInfo;
import com.vellevan.store.network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

class BankCardNumberWatcher implements TextWatcher {
    final InputBankCardInfoFragment fragment;

    BankCardNumberWatcher(InputBankCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(fragment.className, s.toString());
        // Runs on every edit, before the length check, so the next-button state follows each
        // change, including short input.
        fragment.updateNextButton();
        // Example: typing the 16th digit gives length 16 > 15 and starts a query with that text;
        // digits typed while it is pending start no query, so a 19-digit number may be looked up
        // from only its first 16.
        if (s.length() > 15 && !fragment.pending) {
            fragment.pending = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("cardNo", String.valueOf(s));
            fragment.disposables.add(RetrofitClient.getInstance().createDefaultService()
                    .queryBankCardInfo(fragment.authHeaders, map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankCardInfoResponseInfo -> {
                        fragment.pending = false;
                        Log.d(fragment.className, bankCardInfoResponseInfo.toString());
                        // Only status 1 with non-null data updates anything; other replies just
                        // clear pending and leave the previous bank name showing.
                        if (bankCardInfoResponseInfo.getStatus() == 1) {
                            BankCardInfo bankcardInfo = bankCardInfoResponseInfo.getData();
                            if (bankcardInfo != null) {
                                fragment.merchant.setBankName(bankcardInfo.getBankName());
                                fragment.merchant.setBankAreaNo(bankcardInfo.getBankCode());
                                Log.d(fragment.className, bankcardInfo.toString());
                                fragment.tvBankName.setText(bankcardInfo.getBankName());
                            }
                        }
                    }, throwable -> {
                        // Failures clear pending so the next edit can retry, and show a
                        // server-error toast.
                        fragment.pending = false;
                        Log.d(fragment.className, String.valueOf(throwable.getMessage()));
                        fragment.showToast("服务器错误");
                    }));
        }
    }
}
