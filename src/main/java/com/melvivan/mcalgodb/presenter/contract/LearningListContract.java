/*
 * UI callbacks for the learning screen: loading, empty and error flags, then the AlgoSituation
 * entries being learned.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.AlgoSituation;

import java.util.List;

public interface LearningListContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showError(boolean error);

  void showLearningList(List<AlgoSituation> learnings);
}
