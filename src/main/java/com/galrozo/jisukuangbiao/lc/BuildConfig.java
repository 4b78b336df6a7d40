package com.galrozo.jisukuangbiao.lc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.galrozo.motortwo.jd";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "lc_jidi";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.2";
}
