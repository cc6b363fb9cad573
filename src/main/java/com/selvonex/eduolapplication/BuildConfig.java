package com.selvonex.eduolapplication;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selvonex.yunrenhuapplication";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normalRelease";
  public static final int VERSION_CODE = 131;
  public static final String VERSION_NAME = "1.3.1";
}
