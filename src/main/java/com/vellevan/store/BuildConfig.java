package com.vellevan.store;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.vellevan.store";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 63;
    public static final String versionName = "3.2.4";
    public static final String gitSha = "e57e803526";
    public static final String baseUrl = "http://api.example";
}
