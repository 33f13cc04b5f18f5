/*
 * Shows the situations of one Categorie in a grid, loaded by SituationListPresenter and reported
 * back through SituationListContract callbacks for the list, error, loading, empty, scroll-to-end
 * and add-result states. The Categorie travels in the fragment arguments set by newInstance and is
 * read back in onCreateView, before onViewCreated builds the presenter with it. The host
 * SituationListActivity's floating action button is shown here and wired to open an
 * AddSituationDialog that shares the same presenter. onDestroyView detaches that click listener,
 * unlinks the presenter and then unbinds the views.
 */
package com.melvivan.mcalgodb.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.melvivan.mcalgodb.activity.SituationListActivity;
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.fragment.dialog.AddSituationDialog;
import com.melvivan.mcalgodb.itempresenter.ItemSituationPresenter;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.presenter.SituationListPresenter;
import com.melvivan.mcalgodb.presenter.contract.SituationListContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class SituationListFragment extends RCFragment implements SituationListContract{

    /**
     * Bundle key under which newInstance stores the Categorie and init reads it back.
     */
    private static final String KEY_CATEGORIE = "key_categorie";

    @BindView(R.id.situations_list)                 RecyclerView                situationsList;
    @BindView(R.id.situations_stub_error)           ViewStub                    situationsStubError;
    @BindView(R.id.situations_stub_nodata)          ViewStub                    situationsStubNodata;
    @BindView(R.id.situations_loading_view)         ProgressBar                 situationsLoadingView;

    private Unbinder                    unbinder;
    private Categorie                   categorie;
    private GAdapter<Situation>         situationsAdapter;
    private SituationListPresenter      situationListPresenter;
    /**
     * Weak, so holding the last opened dialog here does not keep it alive; showAddSuccess checks
     * both the reference and its value for null.
     */
    private WeakReference<AddSituationDialog> addSituationDialog;
    /**
     * Belongs to the host activity rather than this fragment's layout, so it is not bound by
     * ButterKnife and its click listener has to be removed by hand in onDestroyView.
     */
    private FloatingActionButton        addSituationFAButton;
    private GridLayoutManager           gridLayoutManager;

    /**
     * Putting the Categorie in the arguments, not a field, lets the framework hand it back when it
     * recreates the fragment.
     */
    public static SituationListFragment newInstance(Categorie categorie){
        SituationListFragment f = new SituationListFragment();
        f.setArguments(createArguments(categorie));
        return f;
    }

    private static Bundle createArguments(Categorie categorie) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CATEGORIE, categorie);
        return args;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_situations, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init(){
        // getArguments is only non-null when the fragment was built through newInstance; the
        // Categorie itself can still be null, which onResume checks.
        categorie = getArguments().getParcelable(KEY_CATEGORIE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires the host to be a SituationListActivity; any other host makes this cast throw
        // ClassCastException.
        addSituationFAButton = ((SituationListActivity) getActivity()).floatingActionButton;
        addSituationFAButton.setVisibility(View.VISIBLE);
        addSituationFAButton.show();

        // Each Situation is rendered through ItemSituationPresenter.FACTORY, and item clicks go to
        // onClickListener.
        situationsAdapter = new GAdapter<>(getContext(), ItemSituationPresenter.FACTORY, onClickListener);
        // The span count of 2 is only a starting value; changeConfig replaces it right away from
        // resources.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        changeConfig();
        situationsList.setLayoutManager(gridLayoutManager);
        situationsList.setAdapter(situationsAdapter);

        // The Categorie read in init is what scopes the loaded situations, so init must have run
        // first.
        situationListPresenter = new SituationListPresenter(getContext(), this, categorie);
        situationListPresenter.loadSituations();

        addSituationFAButton.setOnClickListener(addSituationClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on first display.
        situationListPresenter.updateLastSeen();

        // Guards categorie.getName, since the Categorie from the arguments can be null.
        if(categorie != null)
            GATracker.trackScreen(getContext(), Constants.TAG_LIST_SITUATION, categorie.getName());
    }

    /**
     * Landscape uses grid_column_wide_land; every other orientation value, including undefined,
     * falls back to grid_column_wide.
     */
    private void changeConfig(){
        if(getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_wide_land));
        }else{
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_wide));
        }
    }

    /**
     * Re-applies the column count when the configuration changes while this view is kept.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeConfig();
    }

    @Override
    public void onDestroyView() {
        if(situationListPresenter != null)
            situationListPresenter.unlink();

        // The button outlives this view, so the listener, which refers to this fragment and its
        // presenter, is removed before the views are released.
        addSituationFAButton.setOnClickListener(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Unlike the home screen listeners there is no null branch; the tagged Situation is passed as
     * is to AlgoListActivity.
     */
    private View.OnClickListener onClickListener = view -> {
        if(MenuUtils.checkAction(view)) return;

        startActivity(new Intent(getContext(), AlgoListActivity.class)
                .putExtra(Constants.KEY_SITUATION,
                        (Situation) view.getTag(R.id.tag_content)));
    };

    /**
     * A new dialog is made on each tap and replaces the stored reference, so only the latest
     * dialog can receive showAddSuccess. Passing the presenter lets the dialog submit through the
     * same presenter that reports back here.
     */
    private View.OnClickListener addSituationClickListener = view -> {
        AddSituationDialog asd = new AddSituationDialog();
        addSituationDialog = new WeakReference<>(asd);
        asd.setPresenter(situationListPresenter);
        asd.show(getChildFragmentManager(), "AddSituationDialog");
    };


    @Override
    public void showSituationList(List<Situation> situations) {
        situationsAdapter.setItems(situations);
    }

    @Override
    public void showError(boolean show) {
        situationsStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        situationsLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        situationsStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLastItem() {
        // Scrolls to the last adapter position, e.g. position 4 when the adapter holds 5
        // situations.
        situationsList.scrollToPosition(situationsAdapter.getItemCount()-1);
    }

    @Override
    public void showAddSuccess(boolean result) {
        // The result is dropped when no dialog was opened, the dialog was collected, or it is no
        // longer visible.
        if(addSituationDialog != null) {
            AddSituationDialog d = addSituationDialog.get();
            if(d != null && d.isVisible()) d.showSuccess(result);
        }
    }
}
