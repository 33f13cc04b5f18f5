/*
 * UI callbacks for an algo list screen: loading, empty, add-success, last-item and error states,
 * plus the Algo list to display.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.squidb.Algo;

import java.util.List;

/**
 * List Algo Screen Contract Behavior
 */
public interface AlgoListContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showAddSuccess(Boolean success);

  void showLastItem();

  void showError(boolean error);

  void showAlgoList(List<Algo> algoList);
}
