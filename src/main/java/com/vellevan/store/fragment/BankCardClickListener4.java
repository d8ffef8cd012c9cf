/*
 * Debounced click listener: rapid repeat taps are dropped by the base class, and the remaining
 * tap's view goes to the fragment's onViewClicked.
 */
package com.vellevan.store.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardClickListener4 extends DebouncingOnClickListener {
    /**
     * Stored but unused by doClick, which only needs the fragment.
     */
    final InputBankCardInfoFragment_ViewBinding binding;
    final InputBankCardInfoFragment fragment;

    BankCardClickListener4(InputBankCardInfoFragment_ViewBinding binding, InputBankCardInfoFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
