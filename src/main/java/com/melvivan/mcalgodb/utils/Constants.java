/*
 * App-wide string and flag constants: fragment tags, item types, argument keys, app URIs, action
 * names and analytics labels.
 */
package com.melvivan.mcalgodb.utils;

public class Constants {

  /**
   * File name of the local database.
   */
  public static final String BDD_NAME = "mcalgo.db";
  /**
   * Tag strings that identify individual screens and add dialogs.
   */
  public static final String TAG_HOME = "home";
  public static final String TAG_LIST_CATEGORIE = "list_categorie";
  public static final String TAG_LIST_SITUATION = "list_situation";
  public static final String TAG_LIST_ALGO = "list_algo";
  public static final String TAG_RECENTS_SITUATION = "recents_situation";
  public static final String TAG_RECENTS_ALGO = "recents_algo";
  public static final String TAG_FAVORITES_ALGO = "favorites_algo";
  public static final String TAG_LEARNINGS_ALGO = "learnings_algo";
  public static final String TAG_PREMIUM = "premium";
  public static final String TAG_DIALOG_ADD_CATEGORIE = "dialog_add_categorie";
  public static final String TAG_DIALOG_ADD_SITUATION = "dialog_add_situation";
  public static final String TAG_DIALOG_ADD_ALGO = "dialog_add_algo";

  /**
   * Item type names; TYPE_PREMIUM_PACK is the event category that GATracker.tagPremium sends.
   */
  public static final String TYPE_SITUATION = "situation";
  public static final String TYPE_CATEGORIE = "categorie";
  public static final String TYPE_ALGO = "algo";
  public static final String TYPE_PREMIUM_PACK = "premium_pack";

  /**
   * KEY_CATEGORIE has the same text as TYPE_CATEGORIE, but the two are separate constants and can
   * change independently.
   */
  public static final String KEY_CATEGORIE = "categorie";
  public static final String KEY_SITUATION = "situations";

  public static final String URL_STORE = "https://play.google.com/store/apps/details?id=com.melvivan.mcalgodb";
  /**
   * Custom-scheme URIs for the main sections.
   */
  public static final String URL_HOME = "rcalgo://home";
  public static final String URL_CATEGORIES = "rcalgo://categories";
  public static final String URL_FAVORITES = "rcalgo://favorites";
  public static final String URL_LEARNING = "rcalgo://learning";
  public static final String URL_RECENTS = "rcalgo://recents";

  /**
   * Marker substring: MenuUtils refuses to delete any Algo, Categorie or Situation whose id
   * contains it, and shows a toast instead.
   */
  public static final String PREMIUM_ID = "premium_id";

  /**
   * Action names; GATracker sends ACTION_PURCHASE as both the analytics action and the Firebase
   * event's name field for a premium purchase.
   */
  public static final String ACTION_ADD = "add";
  public static final String ACTION_REMOVE = "remove";
  public static final String ACTION_UNDO_REMOVE = "undo_remove";
  public static final String ACTION_PURCHASE = "purchase";
  public static final String ACTION_SHOW = "show";
  public static final String ACTION_NOTIFICATION = "notification";

  /**
   * Because this is a static final boolean, any branch that tests it is decided at compile time.
   */
  public static final boolean LEAK_CANARY_ACTIVATED = false;

  /*
   * GA constants
   */
  public static final String LABEL_CLICK = "click";
  /**
   * Firebase label for a premium purchase, while Analytics gets LABEL_CLICK for the same event.
   */
  public static final String LABEL_PURCHASED = "purchased";
}
