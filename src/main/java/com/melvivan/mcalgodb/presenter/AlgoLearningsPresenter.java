/*
 * Loads the algorithms being learned as situations through AlgoManager and maps each outcome onto
 * the view contract's loading, error, empty and list states. It reloads whenever AlgoManager
 * reports an algorithm change, and every subscription is handed to the inherited link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.presenter.contract.LearningListContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observer;

public class AlgoLearningsPresenter extends ObserverLinker {

    private final AlgoManager algoManager;
    private final LearningListContract viewContract;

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
        public void onNext(List<AlgoSituation> algos) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (algos != null) {
                viewContract.showNoData(algos.isEmpty());
                viewContract.showLearningList(algos);
            }
        }
    };

    public AlgoLearningsPresenter(Context context, LearningListContract viewContract) {
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = viewContract;
        // Every change type except FAVLRN triggers a full reload of the learning list.
        link(algoManager.getAlgoChangeObservable()
                .compose(RxComposer.io())
                .filter(p -> p.first != AlgoManager.ChangeType.FAVLRN)
                .subscribe(p -> loadAlgosLearning()));
    }

    public void loadAlgosLearning() {
        link(algoManager.getAlgoLearnings(-1)
                .flatMap(algoManager::getAlgoSituations)
                .compose(RxComposer.io())
                .subscribe(observer)
        );
    }
}
