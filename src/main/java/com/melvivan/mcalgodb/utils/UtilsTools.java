/*
 * Static helpers with no shared state: error logging under one tag, string and boolean values in
 * private shared preference files named by the caller, and in-place patches of a HomeListings
 * object. The update methods walk the recent, learning and favorite algo lists, plus the recent
 * situations when a situation changes. Wherever the id matches they swap in the new object, so
 * every section shows the same edited row.
 */
package com.melvivan.mcalgodb.utils;

import android.content.Context;
import android.util.Log;

import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.HomeListings;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;

import java.util.List;

/**
 * Logging, preferences stored by file and key, and patches of the cached home listings.
 */
public class UtilsTools {

  private static final String TAG = "mcalgodb";

  public static void log(Throwable throwable) {
    Log.e(TAG, throwable.getMessage(), throwable);
  }

  public static String getPrefs(Context context, String file, String key) {
    // A key never stored reads as null, so callers can tell unset from a stored value.
    return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }

  public static void addPrefs(Context context, String file, String key, String value) {
    // apply writes to disk in the background, but a read right after already sees the new value
    // from memory.
    context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  public static boolean getBooleanPrefs(Context context, String file, String key) {
    // A key never stored reads as false.
    return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
  }

  public static void addBooleanPrefs(Context context, String file, String key, boolean value) {
    context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
  }

  /**
   * Puts the changed algo in place of the cached one with the same algo id, in every section.
   */
  public static void updateHomeListings(HomeListings homeListings, Algo algo) {
    if (homeListings == null) {
      return;
    }
    for (List<AlgoSituation> list : algoLists(homeListings)) {
      for (AlgoSituation algoSituation : list) {
        // Ids are matched with equals, so a new object for the same algo replaces every copy. The
        // loop does not stop at the first match because the same algo can sit in several sections.
        if (algoSituation.getAlgo().getAlgoId().equals(algo.getAlgoId())) {
          algoSituation.setAlgo(algo);
        }
      }
    }
  }

  /**
   * Puts the changed situation in place of the cached one with the same situation id, in every
   * section.
   */
  public static void updateHomeListings(HomeListings homeListings, Situation situation) {
    if (homeListings == null) {
      return;
    }
    // Recent situations hold Situation objects directly, so they are replaced by index with set;
    // the size never changes, so the index loop is not disturbed.
    List<Situation> situations = homeListings.getSituationRecents();
    for (int i = 0; i < situations.size(); i++) {
      if (situations.get(i).getSituationId().equals(situation.getSituationId())) {
        situations.set(i, situation);
      }
    }
    for (List<AlgoSituation> list : algoLists(homeListings)) {
      for (AlgoSituation algoSituation : list) {
        if (algoSituation.getSituation().getSituationId().equals(situation.getSituationId())) {
          algoSituation.setSituation(situation);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static List<AlgoSituation>[] algoLists(HomeListings homeListings) {
    // A raw List array is built because Java cannot create an array of List<AlgoSituation>, hence
    // the unchecked suppression. The lists are returned as they are, so changes through them land
    // in homeListings.
    return new List[]{homeListings.getAlgoRecents(), homeListings.getAlgoLearnings(),
        homeListings.getAlgoFavorites()};
  }
}
