package com.vellevan.store.bean;

/**
 * Reply of a redemption request. Its callers only wait for it to arrive, so it holds no field.
 */
public class BaseInfo {
}
