/*
 * Shows the algorithms of one Situation in a grid, plays an algorithm through AlgoModule when its
 * item is tapped, and opens an add dialog from the host activity's floating action button. The
 * Situation travels in the arguments bundle built by newInstance and is read back in onCreateView.
 * onViewCreated builds the adapter and grid, then creates AlgoListPresenter with this fragment as
 * its contract and asks it to load; the show* methods below are how the presenter drives the list,
 * loading, error and empty views. onDestroyView unlinks the presenter, detaches the shared
 * button's listener and unbinds the views, in that order.
 */
package com.melvivan.mcalgodb.fragment;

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
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.fragment.dialog.AddAlgoDialog;
import com.melvivan.mcalgodb.itempresenter.ItemAlgoPresenter;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.module.AlgoModule;
import com.melvivan.mcalgodb.presenter.AlgoListPresenter;
import com.melvivan.mcalgodb.presenter.contract.AlgoListContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class AlgoListFragment extends RCFragment implements AlgoListContract {

    /**
     * newInstance writes the Situation under this key and init reads it back, so both must use the
     * same string.
     */
    private static final String KEY_SITUATION = "key_situation";
    private AlgoListPresenter algoListPresenter;
    /**
     * Held weakly so this fragment does not keep a dismissed dialog from being collected;
     * showAddSuccess must therefore handle both a missing reference and a cleared one.
     */
    private WeakReference<AddAlgoDialog> addAlgoDialog;

    @BindView(R.id.algos_list) RecyclerView algosList;
    @BindView(R.id.algos_stub_error) ViewStub algosStubError;
    @BindView(R.id.algos_stub_nodata) ViewStub algosStubNodata;
    @BindView(R.id.algos_loading_view) ProgressBar algosLoadingView;

    private Unbinder unbinder;
    private View rootView;
    private Situation situation;
    private GAdapter<Algo> algosAdapter;
    private GridLayoutManager gridLayoutManager;
    private FloatingActionButton addAlgoFAButton;

    /**
     * If MenuUtils.checkAction returns false, the Algo stored on the item view under
     * R.id.tag_content is played; if it returns true, the tap does nothing here. The cast relies
     * on each item view carrying an Algo in that tag.
     */
    private View.OnClickListener onClickListener = view -> {
        if (!MenuUtils.checkAction(view)) {
            AlgoModule
                    .getInstance(getContext())
                    .playCurrentAlgo((Algo) view.getTag(R.id.tag_content));
        }
    };

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so the
     * Situation is passed through the arguments instead.
     */
    public AlgoListFragment(){
    }

    /**
     * Use this rather than the constructor: the arguments bundle is kept by the framework, so the
     * Situation survives recreation.
     */
    public static AlgoListFragment newInstance (Situation situation){
        AlgoListFragment algoListFragment = new AlgoListFragment();
        Bundle arguments = createArguments(situation);
        algoListFragment.setArguments(arguments);
        return algoListFragment;
    }

    private static Bundle createArguments(Situation situation){
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_SITUATION, situation);
        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_algos, container, false);
        // Binding must happen before onViewCreated touches algosList or the stubs; the Unbinder is
        // kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);

        init();

        return rootView;
    }

    private void init(){
        // Precondition: the fragment was built with newInstance, otherwise getArguments() returns
        // null and this throws. A null Situation passed to newInstance still gets through, which
        // is why onResume checks for it.
        situation = getArguments().getParcelable(KEY_SITUATION);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be AlgoListActivity, whose public floatingActionButton
        // field is shared with this fragment.
        addAlgoFAButton = ((AlgoListActivity)getActivity()).floatingActionButton;

        algosAdapter = new GAdapter<>(getContext(), ItemAlgoPresenter.FACTORY, onClickListener);
        // The span count of 1 is overwritten straight away by changeConfig.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);

        // Must run after gridLayoutManager is assigned, because changeConfig calls it directly.
        changeConfig();

        algosList.setLayoutManager(gridLayoutManager);
        algosList.setAdapter(algosAdapter);

        // The presenter is created only after the adapter is attached, so list results given to
        // showAlgoList land in an adapter that the RecyclerView already shows.
        algoListPresenter = new AlgoListPresenter(getContext(), this, situation);
        algoListPresenter.loadAlgos();

        // Set after the presenter exists because the click listener hands algoListPresenter to the
        // new dialog.
        addAlgoFAButton.setOnClickListener(addAlgoClickListener);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only when the host handles configuration changes itself; otherwise the view is
        // recreated and onViewCreated applies the span count again.
        changeConfig();
    }

    /**
     * Picks the column count from an integer resource that depends on the current orientation,
     * using the landscape value when the orientation is ORIENTATION_LANDSCAPE and the portrait
     * value in every other case.
     */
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
        // Runs on every resume, not only on first display.
        algoListPresenter.updateLastSeen();
        if (situation != null) {
            GATracker.trackScreen(getContext(), Constants.TAG_LIST_ALGO, situation.getName());
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is still null if the view is destroyed before onViewCreated completed.
        if (algoListPresenter!=null) {
            algoListPresenter.unlink();
        }
        // The button belongs to the activity and outlives this view, so its listener is removed to
        // stop taps from reaching this fragment after teardown.
        addAlgoFAButton.setOnClickListener(null);
        // unbind nulls the bound views, so the presenter is unlinked first to keep it from calling
        // show* methods on null fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * AlgoListContract Zone
     */

    @Override
    public void showAlgoList(List<Algo> algos) {
        algosAdapter.setItems(algos);
    }

    @Override
    public void showError(boolean show) {
        // The first call with true inflates the stub's layout.
        algosStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        algosLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        algosStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLastItem() {
        // With an empty adapter the position passed is -1.
        algosList.scrollToPosition(algosAdapter.getItemCount() -1);
    }

    @Override
    public void showAddSuccess(Boolean result) {
        // The reference is null until the button has been tapped once, get() returns null once the
        // dialog is collected, and the isVisible check skips a dialog that is already dismissed.
        if (addAlgoDialog != null) {
            AddAlgoDialog addAlgoDialog = this.addAlgoDialog.get();
            if (addAlgoDialog != null && addAlgoDialog.isVisible()) {
                addAlgoDialog.showSuccess(result);
            }
        }
    }

    /**
     * Listener Zone
     */

    private View.OnClickListener addAlgoClickListener = view -> {
        // Each tap builds a new dialog and replaces the weak reference, so showAddSuccess only
        // reaches the most recent one.
        AddAlgoDialog addAlgoDialog = new AddAlgoDialog();
        this.addAlgoDialog = new WeakReference<>(addAlgoDialog);
        addAlgoDialog.setPresenter(algoListPresenter);
        // The child fragment manager ties the dialog's lifetime to this fragment.
        addAlgoDialog.show(getChildFragmentManager(), "AddAlgoDialog");
    };

}
