package com.lantevik.plugin.fancywing.s3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantevik.plugin.fancywing.s3.xm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xm";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.2";
}
