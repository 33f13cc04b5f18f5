/*
 * Lists the algos marked for learning in a RecyclerView grid and plays one when its item is
 * tapped. Once the views are bound, onViewCreated wires the adapter and grid, then creates an
 * AlgoLearningsPresenter and calls loadAlgosLearning. Results and states come back through
 * LearningListContract: showLearningList hands the items to the adapter, and the other three
 * methods show or hide the error stub, empty stub and progress bar. The grid's column count
 * depends on orientation and is reset when the configuration changes.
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
import com.melvivan.mcalgodb.presenter.AlgoLearningsPresenter;
import com.melvivan.mcalgodb.presenter.contract.LearningListContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.util.List;

public class AlgoLearningsFragment
    extends RCFragment
    implements LearningListContract {

    /**
     * Set from ButterKnife.bind; unbind clears learningList and the other bound fields, and
     * calling it twice throws.
     */
    private Unbinder unbinder;

    private AlgoLearningsPresenter algoLearningsPresenter;
    private GAdapter<AlgoSituation> learningAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * The tapped view's tag_content tag is cast to Algo. If MenuUtils.checkAction returns false
     * for the view, AlgoModule plays that algo.
     */
    private View.OnClickListener onClickListener = v -> {
        if (!MenuUtils.checkAction(v)) {
            AlgoModule.getInstance(getContext())
                .playCurrentAlgo((Algo) v.getTag(R.id.tag_content));
        }
    };

    @BindView(R.id.learning_list) RecyclerView learningList;
    @BindView(R.id.learning_stub_error) ViewStub learningStubError;
    @BindView(R.id.learning_stub_nodata) ViewStub learningStubNodata;
    @BindView(R.id.learning_loading_view) ProgressBar learningLoadingView;

    //--------------------------------------------------------------------------
    //------------------------------------------------------------------- Override

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built before the presenter, so any showLearningList callback has an adapter to fill.
        learningAdapter = new GAdapter<>(getContext(),
            ItemAlgoSituationPresenter.FACTORY,
            onClickListener);

        // Starts with one column only until changeConfig sets the real count on the next line.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        changeConfig();

        learningList.setLayoutManager(gridLayoutManager);
        learningList.setAdapter(learningAdapter);

        algoLearningsPresenter = new AlgoLearningsPresenter(getContext(), this);
        algoLearningsPresenter.loadAlgosLearning();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeConfig();
    }

    private void changeConfig() {
        // Uses the orientation in the context's current resources. For example, a landscape screen
        // takes its count from grid_column_normal_land, and portrait or any other value takes it
        // from grid_column_normal. gridLayoutManager must already exist.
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
        // Reported on each resume, not only on first display.
        GATracker.trackScreen(getContext(), Constants.TAG_LEARNINGS_ALGO);
    }

    @Override
    public void onDestroyView() {
        // Guarded because the presenter is created in onViewCreated. It is unlinked before unbind
        // nulls the views.
        if(algoLearningsPresenter != null) {
            algoLearningsPresenter.unlink();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    //--------------------------------------------------------------------------
    //----------------------------------------------------------------- Interface


    @Override
    public void showLearningList(List<AlgoSituation> learningList) {
        learningAdapter.setItems(learningList);
    }

    @Override
    public void showError(boolean show) {
        // Making a ViewStub visible inflates it the first time; GONE on an uninflated stub keeps
        // it uninflated.
        learningStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        learningLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        learningStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
