/*
 * UI callbacks for the favorites screen: loading, empty and error flags, then the favorite
 * AlgoSituation entries to display.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.AlgoSituation;

import java.util.List;

public interface FavoriteListContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showError(boolean error);

  void showFavoriteList(List<AlgoSituation> favorites);
}
