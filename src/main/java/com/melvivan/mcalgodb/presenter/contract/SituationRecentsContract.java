/*
 * UI callbacks for the recent-situations screen: loading, empty and error flags, then the list of
 * recently used Situation entries.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.squidb.Situation;

import java.util.List;

public interface SituationRecentsContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showError(boolean error);

  void showSituationRecents(List<Situation> recentSituationList);
}
