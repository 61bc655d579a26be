package com.sellerel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellerel.androidapps";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.9";
  public static final String BASE_URL = "https://storefront.example/wp-json/";
  public static final String DEEP_LINK_DOWNLOAD = "storefront://storefront.example/download";
  public static final String DEEP_LINK_HOME = "storefront://storefront.example";
  public static final String DEEP_LINK_POST_DETAIL = "storefront://storefront.example/post";
}
