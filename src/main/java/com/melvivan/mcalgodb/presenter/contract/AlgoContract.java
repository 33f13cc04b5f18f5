/*
 * Callbacks a screen implements to play one AlgoSituation or to show that there is nothing to
 * play.
 */
package com.melvivan.mcalgodb.presenter.contract;

import com.melvivan.mcalgodb.model.AlgoSituation;

/**
 * Algo Contract behavior
 */
public interface AlgoContract {

  void playAlgo(AlgoSituation algoSituation);

  void showEmpty();
}
