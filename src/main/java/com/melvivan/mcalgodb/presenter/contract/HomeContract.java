/*
 * UI callbacks for the home screen: deliver the HomeListings and switch the regular and initial
 * loading indicators on or off.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.HomeListings;

/**
 * Home Contract Behavior
 */
public interface HomeContract {

  void showHomeListings(HomeListings listings);

  void showLoadingView(boolean isLoading);

  void showInitLoading(boolean visible);
}
