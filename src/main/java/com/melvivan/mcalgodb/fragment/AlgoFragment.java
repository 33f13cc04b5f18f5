/*
 * Shows the algo being played: its moves as the title, an image loaded by AlgoPresenter, and
 * learning and favorite icons selected when the algo has those flags. Until playAlgo is called
 * through AlgoContract, showEmpty hides the player bar, menu and separator and shows only the
 * empty text. The action icons and the delete menu item all go to onActionClick, which acts on the
 * current AlgoSituation.
 */
package com.melvivan.mcalgodb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.notifier.AlgoNotifier;
import com.melvivan.mcalgodb.presenter.AlgoPresenter;
import com.melvivan.mcalgodb.presenter.contract.AlgoContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

public class AlgoFragment
    extends RCFragment
    implements AlgoContract {

    private Unbinder unbinder;

    /**
     * Null until the first playAlgo, and onActionClick ignores every click while it is null.
     */
    private AlgoSituation currentAlgoSituation;
    private AlgoPresenter algoPresenter;

    @BindView(R.id.algosituation_image) ImageView algosituationImage;
    @BindView(R.id.algosituation_titre) TextView algosituationTitre;
    @BindView(R.id.algo_learning) ImageView algoLearning;
    @BindView(R.id.algo_favorite) ImageView algoFavorite;
    @BindView(R.id.show_notification) ImageView showNotification;
    @BindView(R.id.algo_player_bar) LinearLayout algoPlayerBar;
    @BindView(R.id.algo_menu) LinearLayout algoMenu;
    @BindView(R.id.algo_player_empty) TextView algoPlayerEmpty;
    @BindView(R.id.algo_separator) View algoSeparator;


    //--------------------------------------------------------------------------
    //------------------------------------------------------------------- Override

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sliding_algo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called before the presenter exists, so the fragment always opens in the empty state.
        showEmpty();

        algoPresenter = new AlgoPresenter(getContext(), this);
    }

    @OnClick({R.id.algo_learning, R.id.algo_favorite,
        R.id.show_notification, R.id.menu_delete})
    protected void onActionClick(View view) {
        if(currentAlgoSituation != null) {
            // Four clicked views share this handler. When MenuUtils.checkAction returns false for
            // the view and the current algo, the click is reported and a notification for that
            // algo is shown.
            if (!MenuUtils.checkAction(view, currentAlgoSituation.getAlgo())) {
                GATracker.tagAction(getContext(),
                    Constants.ACTION_NOTIFICATION,
                    Constants.TYPE_ALGO,
                    currentAlgoSituation.getSituation().getName() + " - " + currentAlgoSituation.getAlgo().getMoves());
                // The application context is passed rather than the fragment's, so the notifier
                // gets a context that is not tied to this fragment's host.
                AlgoNotifier.showAlgoNotification(getContext().getApplicationContext(), currentAlgoSituation);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Has no null check: algoPresenter is assigned in onViewCreated, which is expected to have
        // run before the view is destroyed.
        algoPresenter.unlink();
        unbinder.unbind();
        super.onDestroyView();
    }

    //--------------------------------------------------------------------------
    //----------------------------------------------------------------- Interface


    @Override
    public void playAlgo(AlgoSituation algoSituation) {
        // Stored first so that later action clicks work on this algo.
        this.currentAlgoSituation = algoSituation;
        Algo algo = algoSituation.getAlgo();

        // Selected state reflects the algo's flags, so the icons show whether it is already a
        // learning or a favorite.
        algoLearning.setSelected(algo.isLearning());
        algoFavorite.setSelected(algo.isFavorite());

        algosituationTitre.setText(algo.getMoves());
        algoPresenter.loadImage(algosituationImage, algoSituation);

        algoPlayerBar.setVisibility(View.VISIBLE);
        algoMenu.setVisibility(View.VISIBLE);
        algoSeparator.setVisibility(View.VISIBLE);
        algoPlayerEmpty.setVisibility(View.GONE);

        // The label joins situation name and moves with " - ": a situation "A" with moves "R U"
        // gives "A - R U".
        GATracker.tagAction(getContext(),
            Constants.ACTION_SHOW,
            Constants.TYPE_ALGO,
            algoSituation.getSituation().getName() + " - " + algo.getMoves());
    }

    @Override
    public void showEmpty() {
        algoPlayerBar.setVisibility(View.GONE);
        algoMenu.setVisibility(View.GONE);
        algoSeparator.setVisibility(View.GONE);
        algoPlayerEmpty.setVisibility(View.VISIBLE);
    }

}
