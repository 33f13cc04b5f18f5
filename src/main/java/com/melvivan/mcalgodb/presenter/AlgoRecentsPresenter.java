/*
 * Loads recent algos and reports them to an AlgoRecentsContract view. loadAlgosRecent builds one
 * chain: it fetches the recent Algo entries, expands each emitted list into AlgoSituation entries,
 * composes the chain with RxComposer.io() and sends it to the shared observer. That observer's
 * callbacks drive the loading, error and no-data states, and the subscription is handed to link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.presenter.contract.AlgoRecentsContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class AlgoRecentsPresenter extends ObserverLinker {

    private final AlgoRecentsContract viewContract;
    private final AlgoManager algoManager;
    private final Context context;

    /**
     * Every call to loadAlgosRecent reuses this observer. A null list only clears the error and
     * loading states and leaves the data already shown untouched. An empty list shows the no-data
     * state and is still passed to showAlgoRecents.
     */
    private final Observer<List<AlgoSituation>> observer = new Observer<List<AlgoSituation>>() {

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
        public void onNext(final List<AlgoSituation> algoSituations) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (algoSituations != null) {
                viewContract.showNoData(algoSituations.isEmpty());
                viewContract.showAlgoRecents(algoSituations);
            }
        }
    };


    public AlgoRecentsPresenter(Context context, AlgoRecentsContract algoRecentsContract) {
        this.context = context;
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = algoRecentsContract;
    }

    public void loadAlgosRecent() {
        final Observable<List<Algo>> obsAlgos = algoManager.getAlgoRecents(40);

        // flatMap replaces each emitted Algo list with the AlgoSituation list from
        // getAlgoSituations, so one query result becomes one emission to the observer.
        final Observable<List<AlgoSituation>> obsAlgoRecents = obsAlgos.flatMap(algoManager::getAlgoSituations);

        final Observable<List<AlgoSituation>> obsAlgoRecentsFull =
                obsAlgoRecents.compose(RxComposer.io());

        final Subscription subscription =
                obsAlgoRecentsFull.subscribe(observer);

        link(subscription);
    }

}
