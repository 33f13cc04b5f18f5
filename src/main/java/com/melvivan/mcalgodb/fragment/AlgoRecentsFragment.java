/*
 * Shows a grid of AlgoSituation items supplied by AlgoRecentsPresenter and plays the Algo behind a
 * tapped item through AlgoModule. The fragment takes no arguments. onViewCreated builds the
 * adapter and grid, sizes the columns to the orientation, then creates the presenter with this
 * fragment as its contract and starts the load; the show* methods are how results and loading,
 * error or empty states come back. onDestroyView unlinks the presenter before unbinding the views.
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
import com.melvivan.mcalgodb.presenter.AlgoRecentsPresenter;
import com.melvivan.mcalgodb.presenter.contract.AlgoRecentsContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.util.List;

public class AlgoRecentsFragment extends RCFragment implements AlgoRecentsContract {

    private AlgoRecentsPresenter algoRecentsPresenter;
    private GridLayoutManager gridLayoutManager;
    private GAdapter<AlgoSituation> recentsAdapter;

    @BindView(R.id.recents_list) RecyclerView recentsList;
    @BindView(R.id.recents_stub_error) ViewStub recentsStubError;
    @BindView(R.id.recents_stub_nodata) ViewStub recentsStubNodata;
    @BindView(R.id.recents_loading_view) ProgressBar recentsLoadingView;

    private Unbinder unbinder;

    /**
     * Although the adapter holds AlgoSituation items, this cast expects an Algo under
     * R.id.tag_content, which depends on what ItemAlgoSituationPresenter stores there. The tap is
     * ignored when MenuUtils.checkAction returns true.
     */
    private View.OnClickListener onClickListener = view -> {
        if (!MenuUtils.checkAction(view)) {
            AlgoModule
                    .getInstance(getContext())
                    .playCurrentAlgo((Algo) view.getTag(R.id.tag_content));
        }
    };

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment.
     */
    public AlgoRecentsFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        // Bound fields are valid from here until onDestroyView calls unbind.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recentsAdapter = new GAdapter<>(getContext(), ItemAlgoSituationPresenter.FACTORY, onClickListener);
        // The span count of 1 is replaced at once by changeConfig, which needs this manager to
        // exist first.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);

        changeConfig();

        recentsList.setLayoutManager(gridLayoutManager);
        recentsList.setAdapter(recentsAdapter);

        // Created after the adapter is attached so that loaded items passed to showAlgoRecents
        // appear in the list right away.
        algoRecentsPresenter = new AlgoRecentsPresenter(getContext(), this);
        algoRecentsPresenter.loadAlgosRecent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the column count when the host handles the configuration change itself.
        changeConfig();
    }

    private void changeConfig(){
        if (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_normal_land));
        } else {

            // In portrait
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_normal));
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, with no extra name, unlike the per-Situation algorithm list.
        GATracker.trackScreen(getContext(), Constants.TAG_RECENTS_ALGO);
    }

    @Override
    public void onDestroyView() {
        // Null only if the view is torn down before onViewCreated finished.
        if (algoRecentsPresenter!=null) {
            algoRecentsPresenter.unlink();
        }
        // Runs after unlink because unbind nulls the views that the show* methods use.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * AlgoRecentsContract zone
     */

    @Override
    public void showAlgoRecents(List<AlgoSituation> algos) {
        recentsAdapter.setItems(algos);
    }

    @Override
    public void showError(boolean show) {
        // The first call with true inflates the stub's layout.
        recentsStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        recentsLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        recentsStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
