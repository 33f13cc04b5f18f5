/*
 * Shows categories in a swipe-menu grid; tapping one opens SituationListActivity for that
 * Categorie, and the activity's floating action button opens AddCategorieDialog. The button is
 * looked up in the activity rather than bound, so this fragment sets its scroll behavior,
 * visibility and listener in onViewCreated and onAttach, shows it again on resume, and takes them
 * away in onDetach. CategorieListPresenter is created once the list and adapter are in place, and
 * it drives the list, loading, error and empty views through the show* contract methods.
 */
package com.melvivan.mcalgodb.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.activity.SituationListActivity;
import com.melvivan.mcalgodb.behavior.ScrollAwareFABBehavior;
import com.melvivan.mcalgodb.custom.GAdapter;
import com.melvivan.mcalgodb.custom.SwipeMenuRecyclerView;
import com.melvivan.mcalgodb.fragment.dialog.AddCategorieDialog;
import com.melvivan.mcalgodb.itempresenter.ItemCategoriePresenter;
import com.melvivan.mcalgodb.master.RCFragment;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.presenter.CategorieListPresenter;
import com.melvivan.mcalgodb.presenter.contract.CategorieListContract;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.MenuUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class CategorieListFragment extends RCFragment implements CategorieListContract {

    private CategorieListPresenter categorieListPresenter;
    private WeakReference<AddCategorieDialog> addCategorieDialog;

    @BindView(R.id.categories_list)
    SwipeMenuRecyclerView categoriesList;
    @BindView(R.id.categories_stub_error) ViewStub categoriesStubError;
    @BindView(R.id.categories_stub_nodata) ViewStub categoriesStubNodata;
    @BindView(R.id.categories_loading_view) ProgressBar categoriesLoadingView;

    /**
     * Not bound by ButterKnife, so unbind never clears it; the field keeps the activity's button
     * across view teardown and is null if the activity layout has no view with that id.
     */
    FloatingActionButton addCategorieFAButton;

    private Unbinder unbinder;
    private GAdapter<Categorie> categoriesAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Unless MenuUtils.checkAction returns true, opens SituationListActivity with the tapped
     * Categorie under Constants.KEY_CATEGORIE.
     */
    private View.OnClickListener onClickListener = view -> {
        if (!MenuUtils.checkAction(view)) {
            startActivity(new Intent(getContext(), SituationListActivity.class)
                    .putExtra(Constants.KEY_CATEGORIE, (Categorie) view.getTag(R.id.tag_content)));
        }
    };

    public CategorieListFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_categories, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Searches the whole activity hierarchy, so this finds the activity's own button, not a
        // view in this fragment's layout.
        addCategorieFAButton = getActivity().findViewById(R.id.floating_action_button);

        if (addCategorieFAButton!=null) {
            // The cast requires the button's parent to be a CoordinatorLayout, since only then are
            // its layout params of that type.
            final CoordinatorLayout.LayoutParams fabLayoutParams
                    = (CoordinatorLayout.LayoutParams)addCategorieFAButton.getLayoutParams();
            fabLayoutParams.setBehavior(new ScrollAwareFABBehavior(null, null));
            // Setting the params again applies the new behavior to the button.
            addCategorieFAButton.setLayoutParams(fabLayoutParams);
            addCategorieFAButton.setVisibility(View.VISIBLE);
        }

        categoriesAdapter = new GAdapter<>(getContext(), ItemCategoriePresenter.FACTORY, onClickListener);
        // The span count of 1 is replaced at once by changeConfig, which needs this manager to
        // exist.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);

        changeConfig();

        categoriesList.setLayoutManager(gridLayoutManager);
        categoriesList.setAdapter(categoriesAdapter);

        // Created after the adapter is attached so that loaded categories given to
        // showCategorieList appear straight away.
        categorieListPresenter = new CategorieListPresenter(getContext(), this);
        categorieListPresenter.loadCategories();

        // Set after the presenter exists because the click listener passes categorieListPresenter
        // to the dialog.
        if (addCategorieFAButton != null) {
            addCategorieFAButton.setOnClickListener(addCategorieClickListener);
        }
    }

    /**
     * Uses the big grid column resources, unlike the algorithm lists, and the landscape value only
     * when the orientation is ORIENTATION_LANDSCAPE.
     */
    private void changeConfig(){
        if (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_big_land));
        } else {

            // In portrait
            gridLayoutManager.setSpanCount(getContext().getResources().getInteger(R.integer.grid_column_big));
        }

    }

    /**
     * onAttach runs before onViewCreated, so on the first attach the field is still null and
     * nothing happens; the block only acts when this same instance is attached again and still
     * holds the button from an earlier view.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (addCategorieFAButton!=null) {
            final CoordinatorLayout.LayoutParams fabLayoutParams
                    = (CoordinatorLayout.LayoutParams)addCategorieFAButton.getLayoutParams();
            fabLayoutParams.setBehavior(new ScrollAwareFABBehavior(null, null));
            addCategorieFAButton.setLayoutParams(fabLayoutParams);
            addCategorieFAButton.setVisibility(View.VISIBLE);

            addCategorieFAButton.setOnClickListener(addCategorieClickListener);
        }
    }

    @Override
    public void onDetach() {

        // Reverses the setup: it removes the behavior, hides the button while keeping its layout
        // space, and clears the listener so the activity's button no longer calls into a detached
        // fragment.
        if (addCategorieFAButton!=null) {
            final CoordinatorLayout.LayoutParams fabLayoutParams
                    = (CoordinatorLayout.LayoutParams)addCategorieFAButton.getLayoutParams();
            fabLayoutParams.setBehavior(null);
            addCategorieFAButton.setLayoutParams(fabLayoutParams);
            addCategorieFAButton.setVisibility(View.INVISIBLE);

            addCategorieFAButton.setOnClickListener(null);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.trackScreen(getContext(), Constants.TAG_LIST_CATEGORIE);
        // Visibility is set back on every resume.
        if (addCategorieFAButton != null) {
            addCategorieFAButton.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the column count when the host handles the configuration change itself.
        changeConfig();
    }

    @Override
    public void onDestroyView() {
        // Null if the view is torn down before onViewCreated finished.
        if (categorieListPresenter!=null) {
            categorieListPresenter.unlink();
        }
        // The button's listener stays in place here; only onDetach clears it.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Categorie Contract
     */

    @Override
    public void showCategorieList(List<Categorie> categories) {
        categoriesAdapter.setItems(categories);
    }

    @Override
    public void showError(boolean show) {
        // The first call with true inflates the stub's layout.
        categoriesStubError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        categoriesLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData(boolean show) {
        categoriesStubNodata.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLastItem() {
        // With an empty adapter the position passed is -1.
        categoriesList.scrollToPosition(categoriesAdapter.getItemCount() -1);
    }

    @Override
    public void showAddSuccess(Boolean result) {
        // Null until the button has been tapped once; get() may also return null after collection,
        // and a dismissed dialog is skipped by the isVisible check.
        if (addCategorieDialog != null) {
            AddCategorieDialog addCategorieDialog = this.addCategorieDialog.get();
            if (addCategorieDialog != null && addCategorieDialog.isVisible()) {
                addCategorieDialog.showSuccess(result);
            }
        }
    }

    /**
     * Listener Zone
     */

    private View.OnClickListener addCategorieClickListener = view -> {
        // Each tap makes a new dialog and replaces the weak reference, so results reach only the
        // latest one.
        AddCategorieDialog addCategorieDialog = new AddCategorieDialog();
        this.addCategorieDialog = new WeakReference<>(addCategorieDialog);
        addCategorieDialog.setPresenter(categorieListPresenter);
        // The child fragment manager ties the dialog's lifetime to this fragment.
        addCategorieDialog.show(getChildFragmentManager(), "AddCategorieDialog");
    };

}
