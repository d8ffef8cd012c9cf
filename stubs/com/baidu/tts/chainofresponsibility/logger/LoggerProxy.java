// Stand-in for Baidu TTS's LoggerProxy (com.baidu.tts.chainofresponsibility.logger): switches the engine's logcat output.
package com.baidu.tts.chainofresponsibility.logger;

public final class LoggerProxy {

    private static volatile boolean printable;

    private LoggerProxy() {
    }

    public static void printable(boolean enable) {
        printable = enable;
    }

    /** Whether the stand-in engine logs what it speaks. */
    public static boolean isPrintable() {
        return printable;
    }
}
