package com.velvadex.clean;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cunchu";
  public static final int VERSION_CODE = 2023050713;
  public static final String VERSION_NAME = "";
}
