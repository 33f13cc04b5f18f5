/*
 * Presents the situations of one Categorie for a SituationListContract view, adds situations to it
 * and records when it was last seen. The constructor subscribes to situation changes and reloads
 * on each one, scrolling to the last item when the change type is ADD. A successful addSituation
 * also reloads with scrolling, through addObserver. Every load goes through loadSituations, which
 * feeds the shared observer, and each subscription is passed to link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.contract.SituationListContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

public class SituationListPresenter extends ObserverLinker {

    private final SituationListContract viewContract;
    private final AlgoManager algoManager;
    /**
     * Fixed for the life of the presenter. Every query, add and last-seen update is scoped to this
     * category.
     */
    private final Categorie categorie;

    /**
     * A null list only clears the error and loading states. An empty list shows the no-data state
     * and is still handed to showSituationList.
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
        public void onNext(List<Situation> situationList) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (situationList != null) {
                viewContract.showNoData(situationList.isEmpty());
                viewContract.showSituationList(situationList);
            }
        }
    };

    public SituationListPresenter(Context context, SituationListContract situationListContract, Categorie categorie) {
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = situationListContract;
        this.categorie = categorie;

        // Only ADD changes ask for scrolling to the last item; other change types reload in place.
        Subscription changeSubscription = algoManager.getSituationChangeObservable()
                .compose(RxComposer.io())
                .subscribe(situationChange -> loadSituations(situationChange.first == AlgoManager.ChangeType.ADD));
        link(changeSubscription);
    }

    public void loadSituations() {
        loadSituations(false);
    }

    private void loadSituations(boolean showLast) {
        Action0 showLastAction = Rx.EMPTY;
        if (showLast) {
            showLastAction = viewContract::showLastItem;
        }

        // showLastAction runs through doOnCompleted, so scrolling happens after the list has been
        // delivered and before the observer hides the loading state.
        Subscription subscription = algoManager.getSituationList(categorie)
                .compose(RxComposer.io())
                .doOnCompleted(showLastAction)
                .subscribe(observer);

        link(subscription);
    }

    public void updateLastSeen() {
        // The current time is taken when the call is made, and the emitted result is not observed.
        final Subscription subscription = algoManager.updateCategorieLastSeen(categorie, System.currentTimeMillis())
                .compose(RxComposer.io())
                .subscribe();
        link(subscription);
    }

    public void addSituation(String title, String type, boolean viewFromTop) {
        final Subscription subscription = algoManager.addSituation(categorie, title, type, viewFromTop)
                .compose(RxComposer.io())
                .subscribe(addObserver);
        link(subscription);
    }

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
                loadSituations(true);
            }
        }
    };
}
