/*
 * UI callbacks for a categorie list screen: loading, empty, add-success, last-item and error
 * states, plus the Categorie list to display.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.squidb.Categorie;

import java.util.List;

/**
 * Categorie List behavior Contract
 */
public interface CategorieListContract {

  void showLoading(boolean loading);

  void showNoData(boolean noData);

  void showAddSuccess(Boolean success);

  void showLastItem();

  void showError(boolean error);

  void showCategorieList(List<Categorie> categorieList);
}
