/*
 * Presents the category list for a CategorieListContract view and adds categories to it. The
 * constructor subscribes to category changes and reloads the list on each one, while
 * loadCategories does a plain load. addCategorie sets isAddition before starting the insert, so
 * the next change-driven reload scrolls to the last item. On success, addObserver also runs its
 * own refresh through updateObserver. All list results reach the view through the shared observer,
 * and each subscription is passed to link.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.presenter.contract.CategorieListContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

public class CategorieListPresenter extends ObserverLinker {

    private final CategorieListContract viewContract;
    private final AlgoManager algoManager;

    /**
     * Only addCategorie sets this flag, and the next change-driven reload clears it after reading
     * it. So only the first change-driven reload after an add passes true.
     */
    private boolean isAddition = false;

    private final Observer<List<Categorie>> observer = new Observer<List<Categorie>>() {

        @Override
        public void onCompleted() {
            viewContract.showLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            UtilsTools.log(e);
            viewContract.showError(true);
            viewContract.showNoData(false);
            viewContract.showLoading(false);
        }

        @Override
        public void onNext(List<Categorie> categorieList) {
            viewContract.showError(false);
            viewContract.showLoading(false);
            if (categorieList != null) {
                viewContract.showNoData(categorieList.isEmpty());
                viewContract.showCategorieList(categorieList);
            }
        }
    };


    public CategorieListPresenter(Context context, CategorieListContract categorieListContract) {
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = categorieListContract;

        Subscription changeSubscription = algoManager.getCategorieChangeObservable()
                .compose(RxComposer.io())
                .subscribe(categorieChange -> {
                    // The flag is read before it is reset. Swapping these two lines would always
                    // pass false, and the new item would not be scrolled to.
                    loadCategories(this.isAddition);
                    this.isAddition = false;
                });
        link(changeSubscription);
    }

    public void loadCategories() {
        loadCategories(false);
    }

    private void loadCategories(boolean showLast) {
        Action0 showLastAction = Rx.EMPTY;
        if (showLast) {
            showLastAction = viewContract::showLastItem;
        }
        // doOnCompleted runs showLastAction when the query completes, before the observer's
        // onCompleted hides the loading state.
        Subscription subscription = algoManager.getCategorieList()
                .compose(RxComposer.io())
                .doOnCompleted(showLastAction)
                .subscribe(observer);
        link(subscription);
    }

    /**
     * Forwards each result to the shared observer and then asks the view for the last item. This
     * happens after each emission, not on completion as in loadCategories.
     */
    private Observer<List<Categorie>> updateObserver = new Observer<List<Categorie>>() {

        @Override
        public void onCompleted() {
            observer.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // Do Nothing
        }

        @Override
        public void onNext(List<Categorie> categories) {
            observer.onNext(categories);
            viewContract.showLastItem();
        }
    };

    public void addCategorie(String title, int size) {
        this.isAddition = true;
        final Subscription subscription = algoManager.addCategorie(title, size)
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
            // Only a true result starts the extra refresh. A false result or an error only reports
            // failure through showAddSuccess.
            if (success) {

                Subscription subscription = algoManager.getCategorieList()
                        .compose(RxComposer.io())
                        .subscribe(updateObserver);
                link(subscription);
            }
        }
    };

}
