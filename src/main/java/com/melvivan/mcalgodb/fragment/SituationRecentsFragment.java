/*
 * Shows recently seen situations in a grid, loaded by SituationRecentsPresenter and reported back
 * through SituationRecentsContract callbacks for the list, error, loading and empty states. Setup
 * follows the category list screen: ButterKnife binding in onCreateView, then adapter, grid and
 * presenter in onViewCreated, an orientation-based column count, and presenter unlink before
 * unbind in onDestroyView. Tapping a situation opens AlgoListActivity for it.
 */
package com.melvivan.mcalgodb.fragment;

import android.content.Intent;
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
import com.melvivan.mcalgodb.activity.AlgoListActivity;
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.itempresenter.ItemSituationPresenter;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.SituationRecentsPresenter;
import com.melvivan.mcalgodb.presenter.contract.SituationRecentsContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.util.List;

public class SituationRecentsFragment extends RCFragment implements SituationRecentsContract{

    /**
     * Filled by ButterKnife.bind in onCreateView and reset to null by unbind in onDestroyView.
     */
    @BindView(R.id.recents_list)
    RecyclerView recentsList;
    @BindView(R.id.recents_stub_error)
    ViewStub recentsStubError;
    @BindView(R.id.recents_stub_nodata)
    ViewStub recentsStubNodata;
    @BindView(R.id.recents_loading_view)
    ProgressBar recentsLoadingView;

    /**
     * unbind may be called only once; a second call throws IllegalStateException.
     */
    private Unbinder                        unbinder;
    private SituationRecentsPresenter       situationRecentsPresenter;
    private GAdapter<Situation>             recentsAdapter;
    private GridLayoutManager               gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recentsAdapter = new GAdapter<>(getContext(), ItemSituationPresenter.FACTORY, onClickListener);
        // The initial count of 2 is replaced at once by changeConfig from resources.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);

        changeConfig();
        recentsList.setLayoutManager(gridLayoutManager);
        recentsList.setAdapter(recentsAdapter);

        // Created after the adapter, because showSituationRecents writes into recentsAdapter.
        situationRecentsPresenter = new SituationRecentsPresenter(getContext(), this);
        situationRecentsPresenter.loadSituationsRecent();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeConfig();
    }

    /**
     * Landscape takes grid_column_wide_land; any other orientation takes grid_column_wide.
     */
    private void changeConfig(){
        if(getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_wide_land));
        }else{
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_wide));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reported on every resume, including a return from AlgoListActivity.
        GATracker.trackScreen(getContext(), Constants.TAG_RECENTS_SITUATION);
    }

    @Override
    public void onDestroyView() {
        // The presenter is only assigned in onViewCreated, hence the null check; unlinking comes
        // before the views are nulled by unbind.
        if(situationRecentsPresenter != null)
            situationRecentsPresenter.unlink();

        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Clicks for which MenuUtils.checkAction returns true are ignored; otherwise the tagged
     * Situation is passed to AlgoListActivity under KEY_SITUATION.
     */
    private View.OnClickListener onClickListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        startActivity(new Intent(getContext(), AlgoListActivity.class)
                .putExtra(Constants.KEY_SITUATION,
                        (Situation) view.getTag(R.id.tag_content)));
    };

    @Override
    public void showSituationRecents(List<Situation> situations) {
        // Replaces the adapter's items with the list the presenter delivers.
        recentsAdapter.setItems(situations);
    }

    @Override
    public void showError(boolean show) {
        // The error, loading and empty callbacks each toggle one view between VISIBLE and GONE, so
        // a hidden view takes no layout space.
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
