package com.pelvalio.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String COMPANY = "Example Co.";
  public static final String APPLICATION_ID = "com.wpftltkk.tk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2";
  //是否是正式环境 true：正式，false：测试
  public static final Boolean ENVIRONMENT = true;
  public static final String APP_NAME = "图凌图库";
}
