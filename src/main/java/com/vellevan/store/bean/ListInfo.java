package com.vellevan.store.bean;

/**
 * The list part of TestInfo. Nothing reads it, so it holds no field.
 */
public class ListInfo<T> {
}
