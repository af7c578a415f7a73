package com.cyrarex.recipes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyrarex.recipes";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "commonGoogle";
  public static final String FLAVOR_beta = "common";
  public static final String FLAVOR_store = "google";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "8.2.0";
  public static final boolean ENABLE_LUNCHBOX_FEATURE = false;
  public static final boolean ENABLE_PORTAL_FEATURES = false;
  public static final boolean IS_BETA = false;
  public static final String NORTHFORK_CLIENT_NAME = "CLIENT_NAME_PLACEHOLDER";
  public static final String RECIPES_ENDPOINT = "https://backend.recipehost.example/api/";
  public static final String RECIPES_ENDPOINT_BETA = "https://backend.recipehost.example/api/beta/";
  public static final String RECIPES_ENDPOINT_BETA_RU = "https://backend.recipehost-regional.example/api/beta/";
  public static final String RECIPES_ENDPOINT_RU = "https://backend.recipehost-regional.example/api/";
  public static final String RECIPES_RESOURCES_ENDPOINT = "https://resources.recipehost.example/";
  public static final String RECIPES_RESOURCES_ENDPOINT_RU = "https://resources.recipehost-regional.example/";
  public static final String STORE_TYPE = "Play Store";
  public static final boolean USE_GOOGLE_PLAY_STORE = true;
  public static final boolean USE_LOCAL_TEST = false;
  public static final boolean USE_RUSTORE = false;
}
