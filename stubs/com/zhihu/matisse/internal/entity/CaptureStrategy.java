// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity): the FileProvider authority for photos taken in the picker.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.authority = authority;
    }
}
