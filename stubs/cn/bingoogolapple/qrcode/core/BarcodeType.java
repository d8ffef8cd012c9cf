// Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode.core): which codes the scanner decodes.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    TWO_DIMENSION
}
