package com.alveria.jiubangzhu;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.alveria.jiubangzhu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "formal";
  public static final int VERSION_CODE = 70;
  public static final String VERSION_NAME = "1.2.30";
  public static final Boolean isDebug = "true".equals("false");
  public static final String UPDATE_APPID = "YOUR_UPDATE_APPID";
  public static final String BASE_URL = "https://api.shop.example/app/api/";
}
