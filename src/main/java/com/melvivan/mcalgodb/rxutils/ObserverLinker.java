package com.melvivan.mcalgodb.rxutils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of an object so that they all end together.
 */
public class ObserverLinker {

  private CompositeSubscription subscriptions = new CompositeSubscription();

  public void link(Subscription subscription) {
    subscriptions.add(subscription);
  }

  /**
   * Ends every linked subscription; later links are kept again.
   */
  public void unlink() {
    subscriptions.unsubscribe();
    subscriptions = new CompositeSubscription();
  }
}
