/*
 * Shows the algorithms of one situation, fixed at construction, and lets the user add algorithms
 * or record when the situation was last seen. Lists are loaded through AlgoManager and mapped onto
 * the view contract. Any algorithm change reported by AlgoManager, of any type, triggers a reload,
 * and each subscription goes to the inherited link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.contract.AlgoListContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observer;
import rx.functions.Action0;

public class AlgoListPresenter extends ObserverLinker {

    private final AlgoManager algoManager;
    private final AlgoListContract viewContract;
    private final Situation situation;

    private final Observer<List<Algo>> observer = new Observer<List<Algo>>() {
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
        public void onNext(List<Algo> algos) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (algos != null) {
                viewContract.showNoData(algos.isEmpty());
                viewContract.showAlgoList(algos);
            }
        }
    };

    public AlgoListPresenter(Context context, AlgoListContract viewContract, Situation situation) {
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = viewContract;
        this.situation = situation;
        // An ADD change reloads as a refresh, so showLastItem is called; other change types reload
        // without it.
        link(algoManager.getAlgoChangeObservable()
                .compose(RxComposer.io())
                .subscribe(p -> loadAlgos(p.first == AlgoManager.ChangeType.ADD)));
    }

    public void loadAlgos() {
        loadAlgos(false);
    }

    /**
     * doOnCompleted runs its action before the observer's onCompleted, so showLastItem comes
     * before loading is hidden; a plain load uses Rx.EMPTY instead.
     */
    private void loadAlgos(boolean isRefresh) {
        Action0 action = isRefresh ? viewContract::showLastItem : Rx.EMPTY;
        link(algoManager.getAlgoList(situation)
                .compose(RxComposer.io())
                .doOnCompleted(action)
                .subscribe(observer));
    }

    public void updateLastSeen() {
        // Stores the current time in milliseconds as the situation's last-seen value; the bare
        // subscribe ignores the result.
        link(algoManager.updateSituationLastSeen(situation, System.currentTimeMillis())
                .compose(RxComposer.io())
                .subscribe()
        );
    }

    public void addAlgo(String text) {
        link(algoManager.addAlgo(situation, text)
                .compose(RxComposer.io())
                .subscribe(addObserver)
        );
    }

    /**
     * An error or a false result reports failure; only a true result reloads the list as a
     * refresh.
     */
    private Observer<Boolean> addObserver = new Observer<Boolean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            viewContract.showAddSuccess(false);
        }

        @Override
        public void onNext(Boolean success) {
            viewContract.showAddSuccess(success);
            if (success) {
                loadAlgos(true);
            }
        }
    };
}
