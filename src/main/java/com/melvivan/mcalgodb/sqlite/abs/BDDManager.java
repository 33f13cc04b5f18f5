/*
 * Lifecycle contract for a database holder: open or close it, check its state, and get the
 * underlying SquidDatabase.
 */
package com.melvivan.mcalgodb.sqlite.abs;

import com.yahoo.squidb.data.SquidDatabase;

/**
 * Database Manager base interface
 */
public interface BDDManager {
  boolean isOpen();

  boolean open();

  boolean close();

  SquidDatabase get();
}
