/*
 * Robolectric tests of the main screen. Each test starts MainActivity fully, lets pending work
 * settle, then checks views, log lines, started intents and stored rows. Tests that need data
 * build a Seed before starting, so the home and the player read it on their first load. tearDown
 * clears the app's singletons, so the next test opens a fresh manager and database.
 */
package com.melvivan.mcalgodb.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.Seed;
import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.custom.TryPlusOneButton;
import com.melvivan.mcalgodb.fragment.AlgoFavoritesFragment;
import com.melvivan.mcalgodb.fragment.AlgoLearningsFragment;
import com.melvivan.mcalgodb.fragment.CategorieListFragment;
import com.melvivan.mcalgodb.fragment.HomeFragment;
import com.melvivan.mcalgodb.fragment.SituationRecentsFragment;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.Constants;
import com.yahoo.squidb.data.SquidDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // Without this, AlgoManager and the other singletons would outlive the test and hand the
        // next one the old database.
        TestSupport.resetSingletons();
    }

    private MainActivity start() {
        // setup runs create, start, postCreate, resume and visible; settle then lets the
        // background loads post their results.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * True when any log line under the tag contains the text; the ad, crash report and analytics
     * hooks are checked this way.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void startShowsHomeInDrawerLayoutWithAdPremiumButtonAndPlusOne() {
        MainActivity activity = start();

        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_open_button).getVisibility());
        assertTrue(logged("Ads", "interstitial requested"));
        TryPlusOneButton plusOne = activity.findViewById(R.id.plus_one_button);
        // The +1 button is expected to point at the store address, read from its content
        // description.
        assertTrue(plusOne.getButton().getContentDescription().toString().contains(Constants.URL_STORE));
        assertTrue(logged("Fabric", "Crashlytics"));
        assertTrue(logged("GATracker", "screen=home"));
    }

    @Test
    public void drawerEntriesSwapContentHighlightAndTitle() {
        MainActivity activity = start();
        RecyclerView menu = activity.findViewById(R.id.menu_list_view);
        Class<?>[] fragments = {HomeFragment.class, CategorieListFragment.class, AlgoFavoritesFragment.class,
                AlgoLearningsFragment.class, SituationRecentsFragment.class};
        int[] titles = {R.string.menu_home, R.string.menu_categories, R.string.menu_favorites,
                R.string.menu_learning, R.string.menu_recents};

        // The entries are walked from last to first, so each click moves away from the current
        // screen; home, shown at start, is clicked last, after another entry has replaced it.
        for (int i = fragments.length - 1; i >= 0; i--) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            TestSupport.settle();
            assertTrue(fragments[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
            assertEquals(activity.getString(titles[i]), ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar_layout)).getTitle().toString());
            // Exactly one entry is selected at a time: the one just clicked.
            for (int j = 0; j < fragments.length; j++) {
                assertEquals(i == j, menu.findViewHolderForAdapterPosition(j).itemView.isSelected());
            }
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        // The first back must start closing the drawer, not finish the activity; these rounds let
        // the closing slide run out.
        for (int i = 0; i < 10; i++) {
            // the drawer slides as it is drawn
            TestSupport.settle();
            drawer.computeScroll();
        }
        assertFalse(activity.isFinishing());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, back falls through to the default and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFifthStartAsksForARatingThatOpensTheStore() {
        // Starts one to four only raise the stored count in shared preferences, which persist
        // across activities in one test; the fifth start below reaches five and shows the dialog.
        for (int i = 0; i < 4; i++) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            controller.destroy();
        }
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button must start a view intent on the store address, checked below through
        // the next started activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.URL_STORE, intent.getDataString());
    }

    @Test
    public void homeShowsItsSectionsAndOpensTheirScreens() {
        Seed seed = new Seed();
        // Favorite and learning put the algo in those two home sections as well as in the recents:
        // four headers and four rows give 8 positions.
        seed.manager.updateAlgoFavorite(seed.algo, true, 1L).toBlocking().single();
        seed.manager.updateAlgoLearning(seed.algo, true, 1L).toBlocking().single();
        MainActivity activity = start();
        RecyclerView home = activity.findViewById(R.id.home_list);
        // The home loads in the background, so the test polls until all eight positions arrive
        // before laying the list out.
        TestSupport.await(() -> home.getAdapter().getItemCount() == 8);
        // Laid out by hand, so the rows are bound and findViewHolderForAdapterPosition returns
        // them.
        TestSupport.layOut(home);
        // every row has its own stable id, and a header spans the whole grid row
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < 8; i++) ids.add(home.getAdapter().getItemId(i));
        assertEquals(8, ids.size());
        // Position 0 is a header, so its width equals the width of the whole list.
        assertEquals(home.getWidth(), home.findViewHolderForAdapterPosition(0).itemView.getWidth());

        // recent algos, recent situations, learning, favorites: a header and one row each
        assertEquals(activity.getString(R.string.title_algo_recents), ((TextView) home.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Positions: 0 and 1 recent algos, 2 and 3 recent situations, 4 and 5 learning, 6 and 7
        // favorites.
        assertEquals(activity.getString(R.string.title_favorites), ((TextView) home.findViewHolderForAdapterPosition(6).itemView).getText().toString());

        // A header click opens the full screen of its section.
        home.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(SituationRecentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(LearningListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A recent situation row opens its algos, with the situation passed under the situations
        // extra.
        home.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent algos = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlgoListActivity.class.getName(), algos.getComponent().getClassName());
        assertEquals("Dot", ((Situation) algos.getParcelableExtra("situations")).getName());

        // A favorite algo row plays its algo, so the player panel shows its moves.
        home.findViewHolderForAdapterPosition(7).itemView.performClick();
        TextView played = activity.findViewById(R.id.algosituation_titre);
        TestSupport.await(() -> "R U R'".contentEquals(played.getText()));

        // a new algo reloads the sections: it joins the recent algos
        seed.manager.addAlgo(seed.situation, "F R U R' U' F'").toBlocking().single();
        // Eight rows plus one more recent algo row give 9, with no restart.
        TestSupport.await(() -> home.getAdapter().getItemCount() == 9);
    }

    @Test
    public void aHomeLoadThatFailsHidesTheLoadingView() {
        Seed seed = new Seed();
        // The seeded database is reached through the manager's private fields to find its file.
        SquidDatabase database = (SquidDatabase) TestSupport.getField(TestSupport.getField(seed.manager, "algoDao"), "algoDatabase");
        SQLiteDatabase file = SQLiteDatabase.openDatabase(database.getName(), null, SQLiteDatabase.OPEN_READWRITE);
        // With the algo table gone, the home query fails at start.
        file.execSQL("DROP TABLE " + Algo.TABLE.getName());
        file.close();

        MainActivity activity = start();
        // The loading view must be hidden on the error path too.
        assertEquals(View.GONE, activity.findViewById(R.id.home_loading_view).getVisibility());
    }

    @Test
    public void playerTogglesNotifiesAndEmptiesWhenItsAlgoIsRemoved() {
        Seed seed = new Seed();
        MainActivity activity = start();
        // Nothing has been played yet, so the player's empty view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.algo_player_empty).getVisibility());

        // Played through the manager, not the UI: the player must follow the manager's current
        // algo.
        seed.manager.playCurrentAlgo(seed.algo).toBlocking().single();
        TextView moves = activity.findViewById(R.id.algosituation_titre);
        TestSupport.await(() -> "R U R'".contentEquals(moves.getText()));
        assertEquals(View.GONE, activity.findViewById(R.id.algo_player_empty).getVisibility());

        activity.findViewById(R.id.algo_favorite).performClick();
        activity.findViewById(R.id.algo_learning).performClick();
        // Both clicks write in the background, so the test polls the stored row.
        TestSupport.await(() -> seed.storedAlgo().isFavorite() && seed.storedAlgo().isLearning());
        assertTrue(activity.findViewById(R.id.algo_favorite).isSelected());

        activity.findViewById(R.id.show_notification).performClick();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification carries the situation name as its title and the moves as its text.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Dot", shadowOf(notification).getContentTitle().toString());
        assertEquals("R U R'", shadowOf(notification).getContentText().toString());

        // Deleting the played algo removes it from storage and brings back the player's empty
        // view.
        activity.findViewById(R.id.menu_delete).performClick();
        TestSupport.await(() -> activity.findViewById(R.id.algo_player_empty).getVisibility() == View.VISIBLE);
        assertTrue(seed.manager.getAlgoList(seed.situation).toBlocking().single().isEmpty());
    }

    @Test
    public void theLastPlayedAlgoIsInThePlayerAtTheNextStart() {
        Seed seed = new Seed();
        // Played first, then the singletons are dropped, so the next start must read the last
        // played algo from storage, not from memory.
        seed.manager.playCurrentAlgo(seed.algo).toBlocking().single();
        TestSupport.resetSingletons();

        MainActivity activity = start();
        TextView moves = activity.findViewById(R.id.algosituation_titre);
        TestSupport.await(() -> "R U R'".contentEquals(moves.getText()));
    }
}
