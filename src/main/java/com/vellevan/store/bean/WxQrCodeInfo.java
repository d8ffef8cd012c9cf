package com.vellevan.store.bean;

/**
 * The store's mini program code: store name, code image and poster background addresses.
 */
public class WxQrCodeInfo {

    private String storeName;
    private String storeWxaCode;
    private String bgImage;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreWxaCode() {
        return storeWxaCode;
    }

    public String getBgImage() {
        return bgImage;
    }
}
