package com.minovan.freeads;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.minovan.freeads";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 65;
    public static final String VERSION_NAME = "1.0.143";
}
