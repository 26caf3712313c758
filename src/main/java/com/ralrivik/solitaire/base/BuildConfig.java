package com.ralrivik.solitaire.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrivik.solitaire.base";
  public static final String BUILD_TYPE = "release";
}
