package com.melvivan.mcalgodb.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its cached files.
 */
public class CacheHelper {

  public static File getCacheDir(Context context) {
    return context.getCacheDir();
  }
}
