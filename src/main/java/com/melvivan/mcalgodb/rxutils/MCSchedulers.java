/*
 * Builds an Rx Scheduler backed by one background-priority HandlerThread. The thread is started on
 * the first call, and its Handler is kept in a static field, so every later call posts work to
 * that same thread's looper.
 */
package com.melvivan.mcalgodb.rxutils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import rx.Scheduler;
import rx.android.schedulers.HandlerScheduler;

/**
 * Utils to create Rx Schedulers
 */
public class MCSchedulers {

  private static Handler backgroundHandler;

  public static Scheduler backgroundThread() {
    // getLooper blocks until the freshly started thread has prepared its looper, so the Handler is
    // never built on a null looper.
    if (backgroundHandler == null) {
      BackgroundThread backgroundThread = new BackgroundThread();
      backgroundThread.start();
      backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    return HandlerScheduler.from(backgroundHandler);
  }

  static class BackgroundThread extends HandlerThread {
    BackgroundThread() {
      super("SchedulerSample-BackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
    }
  }
}
