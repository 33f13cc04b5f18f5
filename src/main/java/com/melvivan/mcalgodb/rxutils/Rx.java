/*
 * Shared no-op Rx callbacks for subscribe calls: NO_ERROR logs the throwable and swallows it,
 * while EMPTY and empty() ignore completion and values.
 */
package com.melvivan.mcalgodb.rxutils;

import com.melvivan.mcalgodb.utils.UtilsTools;

import rx.functions.Action0;
import rx.functions.Action1;

public class Rx {
  public static final Action1<Throwable> NO_ERROR = throwable -> {
    UtilsTools.log(throwable);
  };

  public static final Action0 EMPTY = () -> {

  };

  /**
   * A new lambda is returned on each call, so the type parameter T can match any observable's item
   * type.
   */
  public static <T> Action1<T> empty() {
    return t -> {

    };
  }
}
