package com.vellevan.store.network;

/**
 * The payment endpoints of the back end.
 */
public interface PaymentApi {
}
