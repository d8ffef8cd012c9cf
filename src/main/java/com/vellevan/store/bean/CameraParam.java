package com.vellevan.store.bean;

/**
 * The page's request for store pictures: "wx" picks one cropped image, any other type
 * picks up to maxlength minus length images. servicetype is echoed back with the upload.
 */
public class CameraParam {

    private String type;
    private String servicetype;
    private int length;
    private int maxlength;

    public String getType() {
        return type;
    }

    public String getServicetype() {
        return servicetype;
    }

    public int getLength() {
        return length;
    }

    public int getMaxlength() {
        return maxlength;
    }
}
