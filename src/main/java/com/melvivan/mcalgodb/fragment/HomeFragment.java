/*
 * Shows the home screen as a single grid list filled by HomePresenter, which is created in
 * onViewCreated, asked to loadHome, and calls back through the HomeContract methods. Those
 * callbacks toggle the progress bar and pass in a HomeListings whose four groups go to
 * HomeAdapter. The four click listeners defined here are handed to that adapter. Each listener
 * opens a full list screen when the clicked view carries no tag_content object, and otherwise
 * opens or plays the tagged item. onDestroyView unlinks the presenter before the bound views are
 * cleared.
 */
package com.melvivan.mcalgodb.fragment;

import android.content.Intent;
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
import com.melvivan.mcalgodb.activity.AlgoRecentsActivity;
import com.melvivan.mcalgodb.activity.FavoriteListActivity;
import com.melvivan.mcalgodb.activity.LearningListActivity;
import com.melvivan.mcalgodb.activity.SituationRecentsActivity;
import com.melvivan.mcalgodb.adapter.HomeAdapter;
import com.melvivan.mcalgodb.custom.HomeSpanSizeLookup;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.HomeListings;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.module.AlgoModule;
import com.melvivan.mcalgodb.presenter.HomePresenter;
import com.melvivan.mcalgodb.presenter.contract.HomeContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

public class HomeFragment extends RCFragment implements HomeContract{

    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so these views are only usable between those two calls.
     */
    @BindView(R.id.home_stub_error)                 ViewStub                    homeStubError;
    @BindView(R.id.home_stub_nodata)                ViewStub                    homeStubNodata;
    @BindView(R.id.home_loading_view)               ProgressBar                 homeLoadingView;
    @BindView(R.id.home_list)                       RecyclerView                homeList;

    /**
     * Kept so onDestroyView can release the bindings; its unbind may run only once, because a
     * second call throws IllegalStateException.
     */
    private Unbinder        unbinder;
    private HomeAdapter     homeAdapter;
    private HomePresenter   homePresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding here, before the view is returned, means the fields are filled by the time
        // onViewCreated uses homeList.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener fields are set when the fragment is constructed, so all four are non-null
        // when they are handed to the adapter.
        homeAdapter = new HomeAdapter(getContext());
        homeAdapter.setOnAlgoFavoriteListener(onAlgoFavoriteListener);
        homeAdapter.setOnAlgoLearningListener(onAlgoLearningListener);
        homeAdapter.setOnAlgoRecentListener(onAlgoRecentListener);
        homeAdapter.setOnSituationRecentListener(onSituationRecentListener);

        // The column count comes from the home_width integer resource, and HomeSpanSizeLookup,
        // given the adapter, decides how many of those columns each position takes.
        GridLayoutManager homeLayoutManager = new GridLayoutManager(getContext(), getContext().getResources().getInteger(R.integer.home_width));
        homeLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(getContext(), homeAdapter));
        homeList.setLayoutManager(homeLayoutManager);
        homeList.setAdapter(homeAdapter);

        // The adapter must exist before loadHome, because showHomeListings writes straight into
        // homeAdapter.
        homePresenter = new HomePresenter(getContext(), this);
        homePresenter.loadHome();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from one of the screens opened below is reported
        // again under TAG_HOME.
        GATracker.trackScreen(getContext(), Constants.TAG_HOME);
    }

    @Override
    public void onDestroyView() {
        // homePresenter is only assigned in onViewCreated, hence the null check.
        if(homePresenter != null)
            homePresenter.unlink();

        // Unbinding after unlink nulls the four bound views, so they must not be touched after
        // this point.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * A click on a view with no Situation in tag_content opens the full recent situations screen;
     * a tagged Situation opens AlgoListActivity with it under KEY_SITUATION. Clicks for which
     * MenuUtils.checkAction returns true are ignored.
     */
    private View.OnClickListener onSituationRecentListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        Situation situation = (Situation) view.getTag(R.id.tag_content);

        if(situation == null) {
            startActivity(new Intent(getContext(), SituationRecentsActivity.class));
        }else{
            startActivity(new Intent(getContext(), AlgoListActivity.class)
                    .putExtra(Constants.KEY_SITUATION, situation));
        }
    };

    /**
     * Same pattern for the learning group: no tagged Algo opens LearningListActivity, a tagged
     * Algo is passed to AlgoModule.playCurrentAlgo.
     */
    private View.OnClickListener onAlgoLearningListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        Algo algo = (Algo) view.getTag(R.id.tag_content);

        if(algo == null) {
            startActivity(new Intent(getContext(), LearningListActivity.class));
        }else{
            AlgoModule.getInstance(getContext()).playCurrentAlgo(algo);
        }
    };

    /**
     * Favorites group: no tagged Algo opens FavoriteListActivity, otherwise the Algo is played
     * through AlgoModule.
     */
    private View.OnClickListener onAlgoFavoriteListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        Algo algo = (Algo) view.getTag(R.id.tag_content);

        if(algo == null) {
            startActivity(new Intent(getContext(), FavoriteListActivity.class));
        }else{
            AlgoModule.getInstance(getContext()).playCurrentAlgo(algo);
        }
    };

    /**
     * Recent algos group: no tagged Algo opens AlgoRecentsActivity, otherwise the Algo is played
     * through AlgoModule.
     */
    private View.OnClickListener onAlgoRecentListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        Algo algo = (Algo) view.getTag(R.id.tag_content);

        if(algo == null) {
            startActivity(new Intent(getContext(), AlgoRecentsActivity.class));
        }else{
            AlgoModule.getInstance(getContext()).playCurrentAlgo(algo);
        }
    };


    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space; showLoadingView drives
     * the same bar.
     */
    @Override
    public void showInitLoading(boolean show) {
        homeLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHomeListings(HomeListings homeListings) {
        // The four lists are passed positionally, so their order must match the parameters of
        // HomeAdapter.setList.
        homeAdapter.setList(homeListings.getSituationRecents(),
                homeListings.getAlgoLearnings(),
                homeListings.getAlgoFavorites(),
                homeListings.getAlgoRecents());
    }

    @Override
    public void showLoadingView(boolean show) {
        homeLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
