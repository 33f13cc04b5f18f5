/*
 * Reusable Observable.Transformers, applied with compose(), that choose the threads for
 * subscription, unsubscription and delivery. io and newThread do the work off the main thread and
 * hand results back to the Android main thread. immediate keeps every step on the calling thread,
 * and main keeps every step on the main thread.
 */
package com.melvivan.mcalgodb.rxutils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Returns transformers that operates on different threads
 */
public class RxComposer {

  /**
   * The first two steps get Schedulers.io(); the last step gets AndroidSchedulers.mainThread().
   */
  public static <T> Observable.Transformer<T, T> io() {
    return tObservable -> tObservable.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Work runs on a newly created thread, and unsubscription also uses a new thread, while results
   * are still delivered on the Android main thread.
   */
  public static <T> Observable.Transformer<T, T> newThread() {
    return tObservable -> tObservable.subscribeOn(Schedulers.newThread())
        .unsubscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * All three steps use the current thread, so the chain runs synchronously wherever subscribe is
   * called.
   */
  public static <T> Observable.Transformer<T, T> immediate() {
    return tObservable -> tObservable.subscribeOn(Schedulers.immediate())
        .unsubscribeOn(Schedulers.immediate())
        .observeOn(Schedulers.immediate());
  }

  /**
   * Runs every step on AndroidSchedulers.mainThread().
   */
  public static <T> Observable.Transformer<T, T> main() {
    return tObservable -> tObservable.subscribeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
