/*
 * Lists the user's favorite algos in a RecyclerView grid and plays one when its item is tapped.
 * onCreateView inflates the layout and binds its views, and onViewCreated builds the adapter and
 * grid before creating an AlgoFavoritesPresenter and asking it to load. The presenter reports back
 * through the FavoriteListContract methods, which fill the adapter or toggle the loading, error
 * and empty views. The column count follows screen orientation and is recomputed on configuration
 * changes. onDestroyView unlinks the presenter before clearing the bindings.
 */
package com.melvivan.mcalgodb.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.itempresenter.ItemAlgoSituationPresenter;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.module.AlgoModule;
import com.melvivan.mcalgodb.presenter.AlgoFavoritesPresenter;
import com.melvivan.mcalgodb.presenter.contract.FavoriteListContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.util.List;

public class AlgoFavoritesFragment
    extends RCFragment
    implements FavoriteListContract {

    private Unbinder unbinder;

    private AlgoFavoritesPresenter algoFavoritesPresenter;
    private GridLayoutManager gridLayoutManager;
    private GAdapter<AlgoSituation> favoritesAdapter;
    /**
     * Each item view carries its Algo as a tag under tag_content. When MenuUtils.checkAction
     * returns false for the clicked view, that Algo is handed to AlgoModule to play.
     */
    private View.OnClickListener onClickListener = v -> {
        if (!MenuUtils.checkAction(v)) {
            AlgoModule.getInstance(getContext())
                .playCurrentAlgo((Algo) v.getTag(R.id.tag_content));
        }
    };

    @BindView(R.id.favorites_list) RecyclerView favoritesList;
    @BindView(R.id.favorites_stub_error) ViewStub favoritesStubError;
    @BindView(R.id.favorites_stub_nodata) ViewStub favoritesStubNodata;
    @BindView(R.id.favorites_loading_view) ProgressBar favoritesLoadingView;

    //--------------------------------------------------------------------------
    //------------------------------------------------------------------- Override

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and layout manager are set up before the presenter is created, so a
        // showFavoriteList callback finds the adapter in place.
        favoritesAdapter = new GAdapter<>(getContext(),
            ItemAlgoSituationPresenter.FACTORY,
            onClickListener);

        // The span of 1 is only a starting value, because changeConfig replaces it at once with
        // the column count for the current orientation.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        changeConfig();

        favoritesList.setLayoutManager(gridLayoutManager);
        favoritesList.setAdapter(favoritesAdapter);

        algoFavoritesPresenter = new AlgoFavoritesPresenter(getContext(), this);
        algoFavoritesPresenter.loadAlgoFavorites();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeConfig();
    }

    private void changeConfig() {
        // Reads the orientation from the context's current resources, not from the Configuration
        // passed in. Landscape uses grid_column_normal_land, and any other orientation uses
        // grid_column_normal. Needs gridLayoutManager, which onViewCreated creates.
        if(getContext().getResources().getConfiguration()
            .orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager.setSpanCount(getContext()
                .getResources().getInteger(R.integer.grid_column_normal_land));
        } else {
            gridLayoutManager.setSpanCount(getContext()
                .getResources().getInteger(R.integer.grid_column_normal));
        }

    }
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen reports it again under
        // TAG_FAVORITES_ALGO.
        GATracker.trackScreen(getContext(), Constants.TAG_FAVORITES_ALGO);
    }

    @Override
    public void onDestroyView() {
        // The presenter exists only after onViewCreated has run, hence the null check. It is
        // unlinked while the bound views are still set.
        if(algoFavoritesPresenter != null) {
            algoFavoritesPresenter.unlink();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    //--------------------------------------------------------------------------
    //----------------------------------------------------------------- Interface

    @Override
    public void showFavoriteList(List<AlgoSituation> favoriteList) {
        favoritesAdapter.setItems(favoriteList);
    }

    @Override
    public void showError(boolean show) {
        // A ViewStub inflates its layout the first time it is made visible; setting GONE on a stub
        // that was never inflated leaves it uninflated.
        favoritesStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        favoritesLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        favoritesStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
