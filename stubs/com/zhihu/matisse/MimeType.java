// Stand-in for Matisse's MimeType (com.zhihu.matisse): the image types the picker lists.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp", "image/x-ms-bmp"),
    WEBP("image/webp");

    private final String[] mimeTypeNames;

    MimeType(String... mimeTypeNames) {
        this.mimeTypeNames = mimeTypeNames;
    }

    /** The MIME names MediaStore may record for this type. */
    public String[] names() {
        return mimeTypeNames.clone();
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
