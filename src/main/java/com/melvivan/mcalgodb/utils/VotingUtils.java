/*
 * Counts app starts in the voting preference file and, at the fifth start, shows a dialog asking
 * for a store rating. The positive button opens the store address in a viewer; the negative one
 * only closes the dialog. Once the asked flag is set, later starts return at once, without
 * counting or asking.
 */
package com.melvivan.mcalgodb.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.melvivan.mcalgodb.R;

/**
 * Asks the user, once, to rate the app on the store after a few starts.
 */
public class VotingUtils {

  private static final String PREFS = "voting";
  private static final String KEY_STARTS = "starts";
  private static final String KEY_ASKED = "asked";
  private static final int STARTS_BEFORE_ASKING = 5;

  public static void showVotingIfNeeded(Activity activity) {
    SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    if (prefs.getBoolean(KEY_ASKED, false)) {
      return;
    }
    // A first start reads no count, so 0 + 1 gives 1.
    int starts = prefs.getInt(KEY_STARTS, 0) + 1;
    boolean ask = starts >= STARTS_BEFORE_ASKING;
    // The asked flag is saved in the same write as the count, before the dialog shows, so the
    // negative button never brings the dialog back. Example: a stored count of 4 becomes 5, ask is
    // true, and the flag is saved as true.
    prefs.edit().putInt(KEY_STARTS, starts).putBoolean(KEY_ASKED, ask).apply();
    if (ask) {
      new AlertDialog.Builder(activity)
          .setTitle(R.string.vote_title)
          .setMessage(R.string.vote_message)
          .setPositiveButton(R.string.vote_ok, (dialog, which) -> activity.startActivity(
              new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_STORE))))
          .setNegativeButton(R.string.vote_later, null)
          .show();
    }
  }
}
