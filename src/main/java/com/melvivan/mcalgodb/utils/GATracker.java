package com.melvivan.mcalgodb.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvivan.mcalgodb.R;

import java.util.Map;

/**
 * Google analytics implementation.
 */
public class GATracker {

  private static Tracker tracker;
  private static FirebaseAnalytics firebaseTracker;

  /**
   * The inner null check makes concurrent first callers create both trackers only once.
   */
  private static synchronized void initTracker(Context context) {

    if (tracker == null) {
      GoogleAnalytics analytics = GoogleAnalytics.getInstance(context.getApplicationContext());
      tracker = analytics.newTracker(R.xml.ga_tracker);

      firebaseTracker = FirebaseAnalytics.getInstance(context);
    }
  }

  /**
   * Tracking a user viewing a screen.
   *
   * @param context the current context of current screen
   * @param screen the screen to track
   */
  public static void trackScreen(Context context, String screen) {
    trackScreen(context, screen, null);
  }

  /**
   * Tracking a user viewing a screen.
   *
   * @param context the current context of current screen
   * @param screen the screen to track
   * @param screenStyle the screen style to track
   */
  public static void trackScreen(Context context, String screen, String screenStyle) {

    // Lazy init: the first tracking call from any method sets up both trackers.
    if (tracker == null) {
      initTracker(context);
    }

    // Appends the style after a space when non-null. For example, "home" with style "list" becomes
    // "home list".
    tracker.setScreenName(screen + (screenStyle != null ? " " + screenStyle : ""));
    Map<String, String> screenViewEvent = new HitBuilders.ScreenViewBuilder().build();
    tracker.send(screenViewEvent);
  }

  /**
   * Track an event category action.
   */
  public static void tagAction(Context context, String category, String action, String label) {

    if (tracker == null) {
      initTracker(context);
    }

    Map<String, String> event = new HitBuilders.EventBuilder().setCategory(category)
        .setAction(action)
        .setLabel(label)
        .build();

    tracker.send(event);

    Bundle bundle = new Bundle();
    bundle.putString("name", action);
    bundle.putString("label", label);
    // The Firebase event name is prefixed. For example, category "algo" gives "action_algo".
    firebaseTracker.logEvent("action_" + category, bundle);
  }

  /**
   * Tracking purchase premium pack
   */
  public static void tagPremium(Context context) {

    if (tracker == null) {
      initTracker(context);
    }

    Map<String, String> event = new HitBuilders.EventBuilder().setCategory(Constants.TYPE_PREMIUM_PACK)
        .setAction(Constants.ACTION_PURCHASE)
        .setLabel(Constants.LABEL_CLICK)
        .build();

    tracker.send(event);

    Bundle bundle = new Bundle();
    bundle.putString("name", Constants.ACTION_PURCHASE);
    bundle.putString("label", Constants.LABEL_PURCHASED);
    firebaseTracker.logEvent(Constants.TAG_PREMIUM, bundle);
  }
}
