package com.melvivan.mcalgodb.rxutils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Returns transformers that operates on different threads
 */
public class RxComposer {

  /**
   * The first two steps get Schedulers.io(); the last step gets AndroidSchedulers.a().
   */
  public static <T> Observable.Transformer<T, T> io() {
    return tObservable -> tObservable.b(Schedulers.io())
        .c(Schedulers.io())
        .a(AndroidSchedulers.a());
  }

  /**
   * Same shape as io(), but uses a new thread for each subscription.
   */
  public static <T> Observable.Transformer<T, T> newThread() {
    return tObservable -> tObservable.b(Schedulers.newThread())
        .c(Schedulers.newThread())
        .a(AndroidSchedulers.a());
  }

  /**
   * Runs every step on the current thread.
   */
  public static <T> Observable.Transformer<T, T> immediate() {
    return tObservable -> tObservable.b(Schedulers.immediate())
        .c(Schedulers.immediate())
        .a(Schedulers.immediate());
  }

  /**
   * Runs every step on AndroidSchedulers.a().
   */
  public static <T> Observable.Transformer<T, T> main() {
    return tObservable -> tObservable.b(AndroidSchedulers.a())
        .c(AndroidSchedulers.a())
        .a(AndroidSchedulers.a());
  }
}
