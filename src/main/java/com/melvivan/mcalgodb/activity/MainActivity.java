/*
 * Main drawer screen: a RecyclerView menu of five entries, each carrying a url-like tag, switches
 * the fragment shown in fragment_container. goContent is the single navigation path; it swaps the
 * fragment only when the tag changes, marks the matching menu row, puts that row's title on the
 * collapsing toolbar and closes the drawer. onCreate must fill fragmentsMap and the menu adapter
 * before its first goContent(URL_HOME). A premium-state subscription toggles the premium button,
 * and onDestroy cancels it and releases the bindings.
 */
package com.melvivan.mcalgodb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.plus.PlusOneButton;
import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.adapter.MenuDrawerAdapter;
import com.melvivan.mcalgodb.custom.TryPlusOneButton;
import com.melvivan.mcalgodb.fragment.AlgoFavoritesFragment;
import com.melvivan.mcalgodb.fragment.AlgoLearningsFragment;
import com.melvivan.mcalgodb.fragment.CategorieListFragment;
import com.melvivan.mcalgodb.fragment.HomeFragment;
import com.melvivan.mcalgodb.fragment.SituationRecentsFragment;
import com.melvivan.mcalgodb.itemdecoration.DividerItemDecoration;
import com.melvivan.mcalgodb.master.RCAdsActivity;
import com.melvivan.mcalgodb.model.MenuDrawerItem;
import com.melvivan.mcalgodb.module.AlgoModule;
import com.melvivan.mcalgodb.premium.PremiumActivity;
import com.melvivan.mcalgodb.premium.PremiumManager;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.FragmentHelper;
import com.melvivan.mcalgodb.utils.VotingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MainActivity extends RCAdsActivity {

    /**
     * Request code handed to the +1 button when it is initialised in onResume.
     */
    private static final int PLUS_ONE_REQUEST_CODE = 1234;
    /**
     * Tag-to-fragment-class table; static, but rebuilt by every onCreate.
     */
    private static Map<String, Class<? extends Fragment>> fragmentsMap;
    private MenuDrawerAdapter menuDrawerAdapter;
    /**
     * Tag of the fragment last added; null until the first switch, so the first goContent always
     * adds one.
     */
    private String currentTag;
    private Unbinder unbinder;
    private Subscription subscription;
    private PremiumManager premiumManager;

    @BindView(R.id.drawer_layout) protected
    DrawerLayout drawer;

    @BindView(R.id.menu_list_view) protected
    RecyclerView menuListView;

    @BindView(R.id.toolbar) protected
    Toolbar toolbar;

    @BindView(R.id.toolbar_image_view)
    ImageView toolbarImageView;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.floating_action_button)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.plus_one_button)
    TryPlusOneButton plusOneButton;

    @BindView(R.id.premium_open_button)
    TextView premiumOpenButton;

    /**
     * The row view's tag under R.id.tag_content holds the MenuDrawerItem whose url is passed to
     * goContent.
     */
    private View.OnClickListener onMenuClickListener = view -> {
        MenuDrawerItem drawerItem = (MenuDrawerItem) view.getTag(R.id.tag_content);
        goContent(drawerItem.getUrl());
    };


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initActionBar();

        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(actionBarDrawerToggle);
        // syncState draws the drawer toggle icon to match the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();
        menuListView.setLayoutManager(new LinearLayoutManager(this));
        menuListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.Orientation.VERTICAL, R.drawable.divider));
        // initialise what fragment are linked to what content
        initFragmentsMap();
        // Must precede goContent below, which asks menuDrawerAdapter for the selection.
        initMenu();
        // Hide the floating action button and detach it from its anchor
        if(floatingActionButton != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
            params.setBehavior(null);
            // Changed layout params only take effect once they are set back on the view.
            floatingActionButton.setLayoutParams(params);
            floatingActionButton.setVisibility(View.GONE);
        }
        premiumManager = PremiumManager.getInstance(this);
        // Shows home on launch; with currentTag still null, the home fragment is always added.
        goContent(Constants.URL_HOME);
        VotingUtils.showVotingIfNeeded(this);

        setupPremiumListener();
    }

    /**
     * Each emitted premium state hides premiumOpenButton when it is PREMIUM and shows it
     * otherwise; the subscription is kept so onDestroy can cancel it.
     */
    private void setupPremiumListener() {
        subscription = premiumManager.premiumChangeObservable().compose(RxComposer.io())
                .subscribe(state -> {
                    premiumOpenButton.setVisibility(state == PremiumManager.PremiumState.PREMIUM ? View.GONE : View.VISIBLE);
                }, Rx.NO_ERROR);

    }

    private void initActionBar() {
        toolbarImageView.setImageResource(R.drawable.banner);
    }

    private void initFragmentsMap() {
        // Every tag given to goContent must be a key here, because switchFragment instantiates the
        // class it finds under that tag.
        fragmentsMap = new HashMap<>();
        fragmentsMap.put(Constants.URL_HOME, HomeFragment.class);
        fragmentsMap.put(Constants.URL_CATEGORIES, CategorieListFragment.class);
        fragmentsMap.put(Constants.URL_FAVORITES, AlgoFavoritesFragment.class);
        fragmentsMap.put(Constants.URL_LEARNING, AlgoLearningsFragment.class);
        fragmentsMap.put(Constants.URL_RECENTS, SituationRecentsFragment.class);
    }

    private void initMenu() {
        // Row order here is drawer order, and each url must match a fragmentsMap key.
        List<MenuDrawerItem> menuDrawerItems = new ArrayList<>(5);
        menuDrawerItems.add(new MenuDrawerItem(getString(R.string.menu_home), R.drawable.home, Constants.URL_HOME));
        menuDrawerItems.add(new MenuDrawerItem(getString(R.string.menu_categories), R.drawable.categories, Constants.URL_CATEGORIES));
        menuDrawerItems.add(new MenuDrawerItem(getString(R.string.menu_favorites), R.drawable.favorites, Constants.URL_FAVORITES));
        menuDrawerItems.add(new MenuDrawerItem(getString(R.string.menu_learning), R.drawable.learnings, Constants.URL_LEARNING));
        menuDrawerItems.add(new MenuDrawerItem(getString(R.string.menu_recents), R.drawable.recents, Constants.URL_RECENTS));
        menuDrawerAdapter = new MenuDrawerAdapter(this, menuDrawerItems, onMenuClickListener);
        menuListView.setAdapter(menuDrawerAdapter);
    }

    /**
     * The drawer is closed even when the tag is unchanged: tapping Home while Home is shown only
     * closes the drawer.
     */
    public void goContent(String tag) {
        switchFragment(tag);
        setMenuSelection(tag);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void setMenuSelection(String tag) {
        // setSelection gives the item for the tag, or null, in which case the toolbar title is
        // left unchanged.
        MenuDrawerItem drawerItem = menuDrawerAdapter.setSelection(tag);
        if(drawerItem != null) {
            collapsingToolbarLayout.setTitle(drawerItem.getTitre());
        }
    }

    private void switchFragment(String tag) {
        // Only change if we do not reload the same fragment
        if(!tag.equals(currentTag)) {
            currentTag = tag;
            // Fragment.instantiate creates the class by name with a null arguments bundle, so each
            // mapped fragment needs a public no-argument constructor.
            FragmentHelper.addFragment(
                    this,
                    R.id.fragment_container,
                    Fragment.instantiate(this, fragmentsMap.get(currentTag).getName(), null),
                    currentTag
            );
        }
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        // If the drawer is open
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The +1 button is initialised again on each resume with the store url; when getButton gives
     * null, the setup is skipped.
     */
    @Override protected void onResume() {
        super.onResume();
        final PlusOneButton button = plusOneButton.getButton();
        if(button != null) {
            button.initialize(Constants.URL_STORE,PLUS_ONE_REQUEST_CODE);
            button.setAnnotation(2);
            button.setSize(3);
        }
    }

    @Override protected void onDestroy() {
        // Cancelled before unbinding so no later premium state reaches premiumOpenButton after its
        // field is cleared.
        if(subscription != null) {
            subscription.unsubscribe();
        }
        AlgoModule.getInstance(this).unlink();
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick(R.id.premium_open_button) public void onGetPremiumClick() {
        // When the user is already premium, the button is just hidden instead of opening
        // PremiumActivity.
        if(!premiumManager.isPremium()) {
            startActivity(new Intent(this, PremiumActivity.class));
        } else {
            premiumOpenButton.setVisibility(View.GONE);
        }
    }
}
