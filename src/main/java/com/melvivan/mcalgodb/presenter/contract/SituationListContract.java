/*
 * UI callbacks for a situation list screen: loading, empty, add-success, last-item and error
 * states, plus the Situation list to display.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.squidb.Situation;

import java.util.List;

/**
 * List Situation behavior Contract interface
 */
public interface SituationListContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showAddSuccess(boolean success);

  void showLastItem();

  void showError(boolean error);

  void showSituationList(List<Situation> situationList);
}
