/*
 * Owns the AlgoDatabase for one database name behind the BDDManager lifecycle. The public
 * constructor opens the database at once; open() first closes any current instance and then builds
 * a new one, and get() hands out that instance. The CREATE_BDD strings hold SQL schemas for three
 * tables that share column-name constants.
 */
package com.melvivan.mcalgodb.sqlite;

import android.content.Context;
import android.util.Log;

import com.melvivan.mcalgodb.sqlite.abs.BDDManager;

/**
 * Cache database Manager class
 */
public class CacheBDDManager implements BDDManager {

  /**
   * Column-name constants shared by all three schema strings: COL_ID and COL_TYPE appear in every
   * table.
   */
  private static final String TABLE_ALGO = "TABLE_ALGO";
  private static final String COL_ID = "ID";
  private static final String COL_REFNOM = "REFNOM";
  private static final String COL_NOM = "NOM";
  private static final String COL_TYPE = "TYPE";
  private static final String COL_ALGO = "ALGO";
  private static final String COL_ORDRE = "ORDRE";
  private static final String COL_IMGLINK = "IMGLINK";
  private static final String COL_FAV = "FAV";

  /**
   * BDD creation list.
   */
  public static final String CREATE_BDD =
      "CREATE TABLE "
          + TABLE_ALGO
          + " ("
          + COL_ID
          + " INTEGER PRIMARY KEY AUTOINCREMENT, "
          + COL_NOM
          + " TEXT NOT NULL UNIQUE, "
          + COL_TYPE
          + " TEXT NOT NULL, "
          + COL_IMGLINK
          + " TEXT "
          + ");";

  private static final String TABLE_REFALGO = "TABLE_REFALGO";
  /**
   * In the ref-algo table, ORDRE may be null and FAV defaults to 0 when an insert leaves it out.
   */
  public static final String CREATE_BDD2 =
      "CREATE TABLE "
          + TABLE_REFALGO
          + " ("
          + COL_ID
          + " INTEGER PRIMARY KEY AUTOINCREMENT, "
          + COL_REFNOM
          + " TEXT NOT NULL,"
          + COL_TYPE
          + " TEXT NOT NULL, "
          + COL_ALGO
          + " TEXT NOT NULL, "
          + COL_ORDRE
          + " INTEGER,"
          + COL_FAV
          + " INTEGER DEFAULT 0"
          + ");";

  private static final String TABLE_TYPE = "TABLE_TYPE";
  public static final String CREATE_BDD3 =
      "CREATE TABLE "
          + TABLE_TYPE
          + " ("
          + COL_ID
          + " INTEGER PRIMARY KEY AUTOINCREMENT, "
          + COL_TYPE
          + " TEXT NOT NULL"
          + ");";

  /**
   * Stays null until the first open() succeeds; if a later construction fails, the field keeps its
   * previous instance.
   */
  private AlgoDatabase algoDatabase;
  private String bddName;
  private Context context;

  /**
   * Private, so no instance can exist without a context and a database name.
   */
  private CacheBDDManager() {
  }

  public CacheBDDManager(Context context, String bddName) {
    this.context = context;
    this.bddName = bddName;
    this.open();
  }

  public String getName() {
    return bddName;
  }

  @Override
  public boolean isOpen() {
    // False when no database has been built yet, or when the held instance reports itself closed.
    return (algoDatabase != null && algoDatabase.isOpen());
  }

  @Override
  public boolean open() {
    // Any current instance is closed before a new one replaces it, so two connections never stay
    // open for one manager.
    close();
    boolean success = false;
    try {
      algoDatabase = new AlgoDatabase(context, bddName);
      success = true;
    } catch (Exception | Error e) {
      Log.e(this.getClass().getName(), "Message :" + e.getMessage());
    }
    return success;
  }

  @Override
  public synchronized boolean close() {
    if (algoDatabase != null) {
      try {
        algoDatabase.close();
      } catch (Exception e) {
        Log.e("Close Database ", "Message :" + e.getMessage());
        return false;
      }
    }
    return true;
  }

  @Override
  public AlgoDatabase get() {
    return algoDatabase;
  }
}
