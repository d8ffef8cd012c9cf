/*
 * Forwards a debounced click to CardDemurrageCustomerActivity.onViewClicked, which it shares with
 * the all-choice, marketing and remind listeners. ButterKnife's base class filters quick repeats
 * before doClick.
 */
package com.vellevan.store.activity.warn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDemurrageBackClickListener extends DebouncingOnClickListener {
  final CardDemurrageCustomerActivity_ViewBinding binding;

  final CardDemurrageCustomerActivity activity;

  CardDemurrageBackClickListener(CardDemurrageCustomerActivity_ViewBinding binding, CardDemurrageCustomerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
