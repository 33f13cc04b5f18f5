/*
 * Caches Typeface objects by asset file name under the fonts/ asset folder. The first request for
 * a name loads it from assets; later requests return the same object from the static map for as
 * long as the class stays loaded.
 */
package com.melvivan.mcalgodb.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Font loader
 */
public class FontLoader {

  private static HashMap<String, Typeface> fontMap = new HashMap<String, Typeface>();

  public static Typeface get(Context context, String typeface) {

    Typeface loadedTypeFace;
    // A cached null is treated the same as a missing entry, so the load is retried.
    if (fontMap.get(typeface) == null) {
      loadedTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + typeface);
      fontMap.put(typeface, loadedTypeFace);
    } else {
      loadedTypeFace = fontMap.get(typeface);
    }

    return loadedTypeFace;
  }


}
