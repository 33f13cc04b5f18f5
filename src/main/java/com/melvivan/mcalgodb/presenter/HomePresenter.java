/*
 * Builds the home screen from four lists and keeps it current. loadHome queries recent algos,
 * recent situations, learning algos and favourite algos. It expands the algo lists into
 * AlgoSituation lists, passes the situations through checkCategories, then zips all four into one
 * HomeListings that homeObserver stores and shows. The constructor subscribes to algo and
 * situation changes. A FAVLRN change patches the stored homeListings in place, and any other
 * change type reruns the whole load without the loading view.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.HomeListings;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.contract.HomeContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class HomePresenter extends ObserverLinker {

    /**
     * Holds the last HomeListings delivered to homeObserver. The FAVLRN branches in the
     * constructor update this object and show it again instead of querying.
     */
    public HomeListings homeListings;

    private final HomeContract viewContract;
    private final AlgoManager algoManager;
    private final Context context;

    private final Observer<HomeListings> homeObserver = new Observer<HomeListings>() {

        @Override
        public void onCompleted() {
            viewContract.showLoadingView(false);
        }

        // Unlike the list presenters, this shows no error state. It only hides the loading view,
        // and the previous listings stay on screen.
        @Override
        public void onError(Throwable e) {
            UtilsTools.log(e);
            viewContract.showLoadingView(false);
        }

        @Override
        public void onNext(HomeListings homeListings) {
            HomePresenter.this.homeListings = homeListings;
            viewContract.showHomeListings(HomePresenter.this.homeListings);
        }
    };

    public HomePresenter(Context context, HomeContract homeContract) {
        this.context = context;
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = homeContract;

        Subscription algoChangeSubscription = algoManager.getAlgoChangeObservable()
                .compose(RxComposer.io())
                .subscribe(algoChange -> {
                    // For FAVLRN the changed Algo is carried in second, which is cast and merged
                    // into homeListings. Every other change type triggers a full reload.
                    if (algoChange.first != AlgoManager.ChangeType.FAVLRN) {
                        loadHome(false);
                    } else {
                        UtilsTools.updateHomeListings(homeListings, (Algo) algoChange.second);
                        viewContract.showHomeListings(homeListings);
                    }
                });

        Subscription situationChangeSubscription = algoManager.getSituationChangeObservable()
                .compose(RxComposer.io())
                .subscribe(situationChange -> {
                    if (situationChange.first != AlgoManager.ChangeType.FAVLRN) {
                        loadHome(false);
                    } else {
                        UtilsTools.updateHomeListings(homeListings, (Situation) situationChange.second);
                        viewContract.showHomeListings(homeListings);
                    }
                });

        link(algoChangeSubscription);
        link(situationChangeSubscription);
    }

    public void loadHome() {
        loadHome(true);
    }

    /**
     * Change-driven reloads pass false so background refreshes do not show the loading view.
     * onCompleted, or onError when a query fails, hides it in both cases.
     */
    private void loadHome(boolean showProgress) {

        if (showProgress) {
            viewContract.showLoadingView(true);
        }

        // All four queries get the same size, read from the home_items_sections integer resource,
        // so each section is requested with the same count.
        final int algoSize = context.getResources().getInteger(R.integer.home_items_sections);
        final Observable<List<Algo>> obsAlgoR = algoManager.getAlgoRecents(algoSize);
        final Observable<List<AlgoSituation>> obsASAlgoR = obsAlgoR.flatMap(algoManager::getAlgoSituations);

        final Observable<List<Situation>> obsSituationR = algoManager.getSituationRecents(algoSize);
        final Observable<List<Situation>> obsASSituationR = obsSituationR.flatMap(algoManager::checkCategories);

        final Observable<List<Algo>> obsAlgoL = algoManager.getAlgoLearnings(algoSize);
        final Observable<List<AlgoSituation>> obsASAlgoL = obsAlgoL.flatMap(algoManager::getAlgoSituations);

        final Observable<List<Algo>> obsAlgoFav = algoManager.getAlgoFavorites(algoSize);
        final Observable<List<AlgoSituation>> obsASAlgoFav = obsAlgoFav.flatMap(algoManager::getAlgoSituations);

        // zip emits only after all four chains have each produced a list, and passes them in
        // argument order to the HomeListings constructor. If any chain fails, the combined stream
        // fails and homeObserver's onError runs.
        final Observable<HomeListings> obsHomeListings = Observable.zip(
                obsASAlgoR, obsASSituationR, obsASAlgoL, obsASAlgoFav, HomeListings::new);

        Subscription subscription = obsHomeListings.compose(RxComposer.io())
                .subscribe(homeObserver);
        link(subscription);
    }
}
