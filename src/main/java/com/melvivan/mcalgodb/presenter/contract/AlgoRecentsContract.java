/*
 * UI callbacks for the recent-algos screen: loading, empty and error flags, then the list of
 * recent AlgoSituation entries.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.AlgoSituation;

import java.util.List;

public interface AlgoRecentsContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showError(boolean error);

  void showAlgoRecents(List<AlgoSituation> recentAlgoList);
}
