/*
 * Loads recent situations for a SituationRecentsContract view. loadSituationsRecent sends one
 * query result, composed with RxComposer.io(), to the shared observer and passes the subscription
 * to link. There is no change subscription, so the list refreshes only when loadSituationsRecent
 * is called again.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.contract.SituationRecentsContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observer;
import rx.Subscription;

public class SituationRecentsPresenter extends ObserverLinker {

    private final SituationRecentsContract viewContract;
    private final AlgoManager algoManager;


    /**
     * A null list leaves the shown data alone after clearing the error and loading states. An
     * empty list shows the no-data state and is still passed to showSituationRecents.
     */
    private final Observer<List<Situation>> observer = new Observer<List<Situation>>() {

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
        public void onNext(List<Situation> situations) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (situations != null) {
                viewContract.showNoData(situations.isEmpty());
                viewContract.showSituationRecents(situations);
            }
        }
    };


    public SituationRecentsPresenter(Context context, SituationRecentsContract situationRecentsContract) {
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = situationRecentsContract;
    }


    public void loadSituationsRecent() {
        // 40 is the same argument AlgoRecentsPresenter passes for its algo query.
        final Subscription subscription = algoManager.getSituationRecents(40)
                .compose(RxComposer.io())
                .subscribe(observer);

        link(subscription);
    }
}
