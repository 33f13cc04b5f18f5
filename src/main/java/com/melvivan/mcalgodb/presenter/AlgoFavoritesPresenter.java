/*
 * Loads the user's favorite algorithms as situations through AlgoManager and maps each outcome
 * onto the view contract's loading, error, empty and list states. It reloads whenever AlgoManager
 * reports an algorithm change, and every subscription is handed to the inherited link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.presenter.contract.FavoriteListContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observer;

public class AlgoFavoritesPresenter extends ObserverLinker {

    private final AlgoManager algoManager;
    private final FavoriteListContract viewContract;

    private Context context;
    private final Observer<List<AlgoSituation>> favoritesObserver = new Observer<List<AlgoSituation>>() {
        @Override
        public void onCompleted() {
            viewContract.showLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            viewContract.showError(true);
            viewContract.showNoData(false);
            viewContract.showLoading(false);
        }

        @Override
        public void onNext(List<AlgoSituation> algos) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (algos != null) {
                viewContract.showNoData(algos.isEmpty());
                viewContract.showFavoriteList(algos);
            }
        }
    };

    public AlgoFavoritesPresenter(Context context, FavoriteListContract viewContract) {
        this.context = context;
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = viewContract;
        // Every change type except FAVLRN triggers a full reload of the favorites.
        link(algoManager.getAlgoChangeObservable()
                .compose(RxComposer.io())
                .filter(p -> p.first != AlgoManager.ChangeType.FAVLRN)
                .subscribe(p -> loadAlgoFavorites(), Rx.NO_ERROR));
    }

    public void loadAlgoFavorites() {
        link(algoManager.getAlgoFavorites(-1)
                .flatMap(algoManager::getAlgoSituations)
                .compose(RxComposer.io())
                .subscribe(favoritesObserver)
        );
    }
}
