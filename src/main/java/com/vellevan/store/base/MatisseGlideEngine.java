package com.vellevan.store.base;

/**
 * The picker's Glide engine under the name the maintenance screen uses.
 */
public class MatisseGlideEngine extends GlideImageLoader {
}
