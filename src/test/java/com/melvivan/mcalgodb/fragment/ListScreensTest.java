/*
 * Robolectric tests of the list screens: categories, situations, algos, favorites, learning and
 * recents, each started with an intent extra when it needs a parent row. A Seed built before every
 * test gives categorie OLL, situation Dot and algo R U R'. The helpers start a screen, wait for a
 * list to reach a row count, fill in add dialogs and press undo on snackbars. tearDown drops the
 * singletons, so each test opens a fresh database.
 */
package com.melvivan.mcalgodb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.Seed;
import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.activity.AlgoListActivity;
import com.melvivan.mcalgodb.activity.AlgoRecentsActivity;
import com.melvivan.mcalgodb.activity.FavoriteListActivity;
import com.melvivan.mcalgodb.activity.LearningListActivity;
import com.melvivan.mcalgodb.activity.MainActivity;
import com.melvivan.mcalgodb.activity.SituationListActivity;
import com.melvivan.mcalgodb.activity.SituationRecentsActivity;
import com.melvivan.mcalgodb.adapter.generic.ItemViewHolder;
import com.melvivan.mcalgodb.itempresenter.ItemAlgoSituationPresenter;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private Seed seed;

    @Before
    public void setUp() {
        seed = new Seed();
    }

    @After
    public void tearDown() {
        TestSupport.resetSingletons();
    }

    private static <A extends Activity> A start(Class<A> activityClass, String key, android.os.Parcelable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        // A null key starts the activity with no extra, for screens that need no parent row.
        if (key != null) intent.putExtra(key, extra);
        A activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Lists fill from background loads, so the count is polled; a count that never arrives
        // fails after five seconds.
        TestSupport.await(() -> list.getAdapter().getItemCount() == rows);
        // Laying out binds the rows, so row() can find their holders.
        TestSupport.layOut(list);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Id 0 means the whole row; any other id means a view inside it.
        return id == 0 ? row : row.findViewById(id);
    }

    /** The add dialog the floating button opened, with its name typed in and Add pressed. */
    private static DialogFragment add(AppCompatActivity activity, String tag, int editId, String name, int addId) {
        activity.findViewById(R.id.floating_action_button).performClick();
        TestSupport.settle();
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The dialog belongs to the screen's list fragment, not to the activity, so it is looked
        // up by tag in the fragment's child manager.
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.getDialog().findViewById(editId)).setText(name);
        dialog.getDialog().findViewById(addId).performClick();
        TestSupport.settle();
        // Returned even after an accepted add, so callers can check its error or whether it has
        // closed.
        return dialog;
    }

    private static CharSequence error(DialogFragment dialog, int editId) {
        // The error set on the name field, or null when none is set.
        return ((EditText) dialog.getDialog().findViewById(editId)).getError();
    }

    /** The activity's own player panel, not a list row with the same view ids, shows the moves. */
    private static void assertPlayerShows(AppCompatActivity activity, String moves) {
        View player = activity.getSupportFragmentManager().findFragmentById(R.id.algo_fragment).getView();
        TextView played = player.findViewById(R.id.algosituation_titre);
        TestSupport.await(() -> moves.equals(played.getText().toString()));
        assertEquals(View.GONE, player.findViewById(R.id.algo_player_empty).getVisibility());
    }

    private static void undoLastDelete(Activity activity) {
        // The snackbar shows once the delete has landed, so the test waits for its action view.
        TestSupport.await(() -> activity.findViewById(R.id.snackbar_action) != null);
        activity.findViewById(R.id.snackbar_action).performClick();
        TestSupport.settle();
    }

    @Test
    public void categoriesGridAddsCategoriesAndOpensTheirSituations() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // goContent with the categories address switches the main screen to the categories grid.
        activity.goContent("rcalgo://categories");
        TestSupport.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.floating_action_button).getVisibility());

        // An empty name is refused with the missing-name error.
        DialogFragment dialog = add(activity, "AddCategorieDialog", R.id.addCategTitreEdit, "", R.id.addCategAdd);
        assertEquals(activity.getString(R.string.name_is_missing), error(dialog, R.id.addCategTitreEdit).toString());
        dialog.dismiss();
        // OLL already exists from the seed; the refusal follows a storage check and arrives later,
        // hence the wait below.
        dialog = add(activity, "AddCategorieDialog", R.id.addCategTitreEdit, "OLL", R.id.addCategAdd);
        DialogFragment refused = dialog;
        TestSupport.await(() -> error(refused, R.id.addCategTitreEdit) != null);
        assertEquals(activity.getString(R.string.categorie_name_already), error(dialog, R.id.addCategTitreEdit).toString());
        dialog.dismiss();
        // A new name is stored and closes the dialog; the grid then holds the seeded OLL and the
        // new PLL.
        dialog = add(activity, "AddCategorieDialog", R.id.addCategTitreEdit, "PLL", R.id.addCategAdd);
        DialogFragment accepted = dialog;
        TestSupport.await(() -> accepted.getDialog() == null || !accepted.getDialog().isShowing());

        RecyclerView grid = list(activity, R.id.categories_list, 2);
        Categorie added = seed.manager.getCategorieList().toBlocking().single().get(1);
        assertEquals("PLL", added.getName());
        // The size, left untouched in the dialog, is stored as 3.
        assertEquals(Integer.valueOf(3), added.getSize());

        // Row 0 is the seeded OLL, so its click opens its situations, with it under the categorie
        // extra.
        row(grid, 0, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SituationListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("OLL", ((Categorie) intent.getParcelableExtra("categorie")).getName());
    }

    @Test
    public void categoriesGridShowsInAnActivityWithoutFloatingButton() {
        // A plain host with no floating button, to show that the fragment copes without one.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CategorieListFragment()).commitNow();
        TestSupport.settle();
        list(host, R.id.categories_list, 1);
    }

    @Test
    public void aRecycledAlgoRowShowsTheImageOfItsNewSituation() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built outside any list, so that it can be bound twice, as a recycler would do.
        ItemViewHolder<AlgoSituation> row = ItemAlgoSituationPresenter.FACTORY.build(
                host.getLayoutInflater(), host.findViewById(android.R.id.content));
        Situation withImage = seed.situation.clone();
        withImage.setImageInternal("home");
        // a row loading its picture from the web is recycled for a situation with its own image,
        // looked up at once so that it lands before the web load ends
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        try {
            row.swapData(0, new AlgoSituation(seed.algo, seed.situation));
            row.swapData(1, new AlgoSituation(seed.algo, withImage));
        } finally {
            RxJavaHooks.reset();
        }
        // about two seconds, for the web load to fail here (no network) and call back
        for (int i = 0; i < 10; i++) TestSupport.settle();
        // The image of the second situation must still be there after the first load has called
        // back.
        assertNotNull(((ImageView) row.getView().findViewById(R.id.algosituation_image)).getDrawable());
    }

    @Test
    public void situationsListOpensAlgosUpdatesLastSeenAndAddsSituations() {
        // An old last-seen value, so that opening the screen can be seen to raise it above 1.
        seed.manager.updateCategorieLastSeen(seed.categorie, 1L).toBlocking().single();
        SituationListActivity activity = start(SituationListActivity.class, "categorie", seed.categorie);
        assertEquals("OLL", activity.getSupportActionBar().getTitle().toString());
        TestSupport.await(() -> seed.manager.getCategorieList().toBlocking().single().get(0).getDateLastSeen() > 1L);

        RecyclerView list = list(activity, R.id.situations_list, 1);
        row(list, 0, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlgoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dot", ((Situation) intent.getParcelableExtra("situations")).getName());

        // Dot already exists in this categorie, so the name is refused after a storage check.
        DialogFragment dialog = add(activity, "AddSituationDialog", R.id.addSituationTitreEdit, "Dot", R.id.addSituationAdd);
        TestSupport.await(() -> error(dialog, R.id.addSituationTitreEdit) != null);
        assertEquals(activity.getString(R.string.situation_name_already), error(dialog, R.id.addSituationTitreEdit).toString());
        ((EditText) dialog.getDialog().findViewById(R.id.addSituationTitreEdit)).setText("Cross");
        ((CheckBox) dialog.getDialog().findViewById(R.id.addSituationCrossOnTop)).setChecked(true);
        ((CheckBox) dialog.getDialog().findViewById(R.id.addSituationViewFromTop)).setChecked(true);
        dialog.getDialog().findViewById(R.id.addSituationAdd).performClick();

        list(activity, R.id.situations_list, 2);
        Situation added = seed.manager.getSituationList(seed.categorie).toBlocking().single().get(1);
        assertEquals("Cross", added.getName());
        // Both boxes checked give type ll-x2 and set the view-from-top flag.
        assertEquals("ll-x2", added.getType());
        assertTrue(added.isViewFromTop());
    }

    @Test
    public void algosListPlaysUpdatesLastSeenAndAddsAlgos() {
        // An old last-seen value, so that opening the algos screen can be seen to raise it above
        // 1.
        seed.manager.updateSituationLastSeen(seed.situation, 1L).toBlocking().single();
        AlgoListActivity activity = start(AlgoListActivity.class, "situations", seed.situation);
        assertEquals("Dot", activity.getSupportActionBar().getTitle().toString());
        TestSupport.await(() -> seed.manager.getSituationList(seed.categorie).toBlocking().single().get(0).getDateLastSeen() > 1L);

        RecyclerView list = list(activity, R.id.algos_list, 1);
        AtomicReference<AlgoSituation> played = new AtomicReference<>();
        // Subscribed to the manager's player stream, to see what the row click plays.
        seed.manager.getPlayerObservable().subscribe(played::set);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.algo_player_empty).getVisibility());
        // A row click plays the algo: the stream receives it and the screen's own player shows it.
        row(list, 0, 0).performClick();
        TestSupport.await(() -> played.get() != null && "R U R'".equals(played.get().getAlgo().getMoves()));
        assertPlayerShows(activity, "R U R'");

        // An empty algo is refused with the missing-algo error; the same dialog then takes a real
        // sequence, which makes a second row.
        DialogFragment dialog = add(activity, "AddAlgoDialog", R.id.addAlgoTitreEdit, "", R.id.addAlgoAdd);
        assertEquals(activity.getString(R.string.algo_is_missing), error(dialog, R.id.addAlgoTitreEdit).toString());
        ((EditText) dialog.getDialog().findViewById(R.id.addAlgoTitreEdit)).setText("F R U R' U' F'");
        dialog.getDialog().findViewById(R.id.addAlgoAdd).performClick();
        list(activity, R.id.algos_list, 2);
    }

    @Test
    public void favoriteAndLearningTogglesShowInTheirScreens() {
        AlgoListActivity activity = start(AlgoListActivity.class, "situations", seed.situation);
        RecyclerView list = list(activity, R.id.algos_list, 1);
        // Both toggles in the row write the algo in the background, so storage is polled until
        // both flags hold.
        row(list, 0, R.id.algo_favorite).performClick();
        row(list, 0, R.id.algo_learning).performClick();
        TestSupport.await(() -> seed.storedAlgo().isFavorite() && seed.storedAlgo().isLearning());
        assertTrue(row(list, 0, R.id.algo_favorite).isSelected());

        // The favorites screen lists the algo and, on a click, plays it in its own player panel.
        FavoriteListActivity favorites = start(FavoriteListActivity.class, null, null);
        row(list(favorites, R.id.favorites_list, 1), 0, 0).performClick();
        assertPlayerShows(favorites, "R U R'");
        list(start(LearningListActivity.class, null, null), R.id.learning_list, 1);

        // A second click on the toggle clears the favorite, so a new favorites screen lists no
        // rows.
        row(list, 0, R.id.algo_favorite).performClick();
        TestSupport.await(() -> !seed.storedAlgo().isFavorite());
        list(start(FavoriteListActivity.class, null, null), R.id.favorites_list, 0);
    }

    @Test
    public void recentsScreensListTheLastSeen() {
        AlgoRecentsActivity algos = start(AlgoRecentsActivity.class, null, null);
        assertEquals(algos.getString(R.string.title_algo_recents), algos.getSupportActionBar().getTitle().toString());
        // Each recents screen lists the single seeded row; a recent situation row opens its algos.
        list(algos, R.id.recents_list, 1);
        SituationRecentsActivity situations = start(SituationRecentsActivity.class, null, null);
        row(list(situations, R.id.recents_list, 1), 0, 0).performClick();
        assertEquals(AlgoListActivity.class.getName(), shadowOf(situations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletedRowsComeBackWithUndo() {
        AlgoListActivity algos = start(AlgoListActivity.class, "situations", seed.situation);
        // The delete removes the algo from storage, and undo on the snackbar stores it back.
        row(list(algos, R.id.algos_list, 1), 0, R.id.menu_delete).performClick();
        TestSupport.await(() -> seed.manager.getAlgoList(seed.situation).toBlocking().single().isEmpty());
        undoLastDelete(algos);
        TestSupport.await(() -> seed.manager.getAlgoList(seed.situation).toBlocking().single().size() == 1);

        // The same delete and undo hold for a situation row and, on the main screen, for a
        // categorie cell.
        SituationListActivity situations = start(SituationListActivity.class, "categorie", seed.categorie);
        row(list(situations, R.id.situations_list, 1), 0, R.id.menu_delete).performClick();
        TestSupport.await(() -> seed.manager.getSituationList(seed.categorie).toBlocking().single().isEmpty());
        undoLastDelete(situations);
        list(situations, R.id.situations_list, 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goContent("rcalgo://categories");
        row(list(main, R.id.categories_list, 1), 0, R.id.menu_delete).performClick();
        TestSupport.await(() -> seed.manager.getCategorieList().toBlocking().single().isEmpty());
        undoLastDelete(main);
        list(main, R.id.categories_list, 1);
    }

    @Test
    public void premiumRowsAreRefusedWithAToast() {
        Categorie premium = new Categorie();
        // A second categorie with a premium id is stored beside the seeded one, so the grid has 2
        // cells.
        premium.setCategorieId("premium_id$$CLL").setName("CLL").setSize(3).setDateLastSeen(0L);
        seed.manager.addCategorie(premium).toBlocking().single();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goContent("rcalgo://categories");
        // The premium cell, at position 1, is the one deleted.
        row(list(main, R.id.categories_list, 2), 1, R.id.menu_delete).performClick();
        TestSupport.settle();

        // The refusal shows the premium_delete toast, keeps both rows in storage and shows no undo
        // snackbar.
        assertEquals(main.getString(R.string.premium_delete), ShadowToast.getTextOfLatestToast());
        List<Categorie> categories = seed.manager.getCategorieList().toBlocking().single();
        assertEquals(2, categories.size());
        assertNull(main.findViewById(R.id.snackbar_action));
    }
}
