/*
 * Replaces whatever is in a container view with a given fragment under a tag, using either a
 * fragment's child FragmentManager or an activity's support FragmentManager.
 * commitAllowingStateLoss lets the commit go through even after state is saved, though the change
 * may then be lost on restore. executePendingTransactions runs the transaction immediately, so the
 * fragment is attached and findable by tag when the method returns.
 */
package com.melvivan.mcalgodb.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Helper to add fragment
 */
public class FragmentHelper {

  /**
   * Nested variant: the fragment goes into a container that belongs to the parent fragment's view.
   */
  public static void addFragment(Fragment fragment, int container, Fragment fragment_ins,
      String fragment_tag) {

    FragmentManager fragmentManager = fragment.getChildFragmentManager();
    fragmentManager.beginTransaction()
        .replace(container, fragment_ins, fragment_tag)
        .commitAllowingStateLoss();
    fragmentManager.executePendingTransactions();
  }

  /**
   * Top-level variant: the fragment goes into a container in the activity's layout.
   */
  public static void addFragment(FragmentActivity activity, int container, Fragment fragment_ins,
      String fragment_tag) {

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    fragmentManager.beginTransaction()
        .replace(container, fragment_ins, fragment_tag)
        .commitAllowingStateLoss();
    fragmentManager.executePendingTransactions();
  }
}
