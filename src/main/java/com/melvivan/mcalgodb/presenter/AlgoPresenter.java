/*
 * Plays each algorithm situation that AlgoManager's player observable emits, and loads situation
 * images into views. A null emission shows the empty state instead of playing.
 */
package com.melvivan.mcalgodb.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.presenter.contract.AlgoContract;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.utils.DrawableHelper;

public class AlgoPresenter extends ObserverLinker {

    private final AlgoManager algoManager;
    private final AlgoContract viewContract;

    private Context context;
    public AlgoPresenter(final Context context, AlgoContract viewContract) {
        this.context = context;
        this.algoManager = AlgoManager.getInstance(context);
        this.viewContract = viewContract;

        link(algoManager.getPlayerObservable()
                .compose(RxComposer.io())
                .subscribe(algoSituation -> {
                    if (algoSituation != null) {
                        viewContract.playAlgo(algoSituation);
                    } else {
                        viewContract.showEmpty();
                    }
                }, Rx.NO_ERROR));
    }

    public void loadImage(final ImageView imageView, final AlgoSituation algoSituation) {
        // A situation without an internal image gets a picture built by setImageAsync from the
        // algo and situation, and that call is not linked. A situation with an internal image
        // loads that resource, and the returned subscription is passed to link.
        if (algoSituation.getSituation().getImageInternal() == null) {
            DrawableHelper.setImageAsync(imageView, algoSituation.getAlgo(), algoSituation.getSituation());
        } else {
            link(DrawableHelper.setImageResourceAsync(imageView, algoSituation.getSituation().getImageInternal()));
        }
    }
}
