/*
 * Tests for how AlgoManager stores categories, situations and algos. Each manager call returns an
 * rx Observable, and the get helper blocks until it emits, so the steps of a test run in order.
 * The categorie, situation and algo helpers add a row, then search the re-read list by name or
 * moves, which hands the test the stored object with its ids. Ids join the parent id and the name
 * with "$$". tearDown resets the singletons so that each test gets a new manager.
 */
package com.melvivan.mcalgodb.manager;

import android.database.sqlite.SQLiteConstraintException;

import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AlgoManagerTest {

    private AlgoManager manager;

    @Before
    public void setUp() {
        manager = AlgoManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestSupport.resetSingletons();
    }

    /**
     * single() fails unless the Observable emits exactly one value. An error the Observable raises
     * is rethrown here, which is how SQLiteConstraintException reaches the catch blocks below.
     */
    private <T> T get(rx.Observable<T> observable) {
        return observable.toBlocking().single();
    }

    /**
     * Every category made through this helper has size 3, which later assertions rely on.
     */
    private Categorie categorie(String name) {
        assertTrue(get(manager.addCategorie(name, 3)));
        for (Categorie c : get(manager.getCategorieList())) {
            if (c.getName().equals(name)) return c;
        }
        // Reached only when the add reported success but no stored row has that name.
        throw new AssertionError(name);
    }

    private Situation situation(Categorie categorie, String name) {
        // The last argument sets the view-from-top flag that isViewFromTop reads back later.
        assertTrue(get(manager.addSituation(categorie, name, "oll", true)));
        for (Situation s : get(manager.getSituationList(categorie))) {
            if (s.getName().equals(name)) return s;
        }
        throw new AssertionError(name);
    }

    private Algo algo(Situation situation, String moves) {
        assertTrue(get(manager.addAlgo(situation, moves)));
        for (Algo a : get(manager.getAlgoList(situation))) {
            if (a.getMoves().equals(moves)) return a;
        }
        throw new AssertionError(moves);
    }

    @Test
    public void categoriesAreStoredAndASecondWithTheSameNameIsRefused() {
        categorie("OLL");
        categorie("PLL");
        try {
            get(manager.addCategorie("OLL", 2));
            // fail throws an AssertionError, which the SQLiteConstraintException catch does not
            // take, so an accepted duplicate fails the test.
            fail("same name accepted");
        } catch (SQLiteConstraintException expected) {
        }
        List<Categorie> categories = get(manager.getCategorieList());
        assertEquals(2, categories.size());
        // getSize returns an Integer, so the expected value is boxed for equals.
        assertEquals(Integer.valueOf(3), categories.get(0).getSize());
    }

    @Test
    public void situationsAndAlgosAreStoredUnderTheirParent() {
        Categorie oll = categorie("OLL");
        Situation dot = situation(oll, "Dot");
        situation(categorie("PLL"), "T");
        Algo algo = algo(dot, "R U R'");

        // The situation id is the category name and the situation name joined by "$$". The algo id
        // below appends the moves, giving "OLL$$Dot$$R U R'".
        assertEquals("OLL$$Dot", dot.getSituationId());
        assertEquals(Integer.valueOf(3), dot.getSize());
        assertTrue(dot.isViewFromTop());
        // Only Dot is listed, not T, which belongs to PLL.
        assertEquals(1, get(manager.getSituationList(oll)).size());
        assertEquals("OLL$$Dot$$R U R'", algo.getAlgoId());
        assertFalse(algo.isFavorite());
        assertFalse(algo.isLearning());
        // getAlgoSituations pairs each algo with its situation, found here by the situation id.
        assertEquals(dot.getSituationId(), get(manager.getAlgoSituations(Collections.singletonList(algo))).get(0).getSituation().getSituationId());
    }

    @Test
    public void updatesFlagsAndLastSeenAreStored() {
        Categorie oll = categorie("OLL");
        Situation dot = situation(oll, "Dot");
        Algo algo = algo(dot, "R U R'");

        // The rename happens on the local object, and updateCategorie writes it to storage.
        oll.setName("Orientation");
        get(manager.updateCategorie(oll));
        get(manager.updateCategorieLastSeen(oll, 7L));
        get(manager.updateSituationLastSeen(dot, 8L));
        get(manager.updateAlgoFavorite(algo, true, 9L));
        get(manager.updateAlgoLearning(algo, true, 10L));
        get(manager.updateAlgoLastSeen(algo, 11L));

        // Index 0 is safe because this test stores a single category.
        Categorie storedCategorie = get(manager.getCategorieList()).get(0);
        assertEquals("Orientation", storedCategorie.getName());
        assertEquals(Long.valueOf(7), storedCategorie.getDateLastSeen());
        assertEquals(Long.valueOf(8), get(manager.getSituationList(oll)).get(0).getDateLastSeen());
        Algo stored = get(manager.getAlgoList(dot)).get(0);
        assertTrue(stored.isFavorite());
        assertEquals(Long.valueOf(9), stored.getDateFavorite());
        assertTrue(stored.isLearning());
        assertEquals(Long.valueOf(10), stored.getDateLearning());
        assertEquals(Long.valueOf(11), stored.getDateLastSeen());

        get(manager.updateAlgoFavorite(stored, false, 12L));
        // Passing -1 as the limit returns every matching row here. Unfavoriting empties the
        // favorites, while the learning flag set earlier remains.
        assertTrue(get(manager.getAlgoFavorites(-1)).isEmpty());
        assertEquals(1, get(manager.getAlgoLearnings(-1)).size());
    }

    @Test
    public void recentsFavoritesAndLearningsComeInDateOrderUpToTheLimit() {
        Categorie oll = categorie("OLL");
        Categorie pll = categorie("PLL");
        Situation dot = situation(oll, "Dot");
        Situation t = situation(pll, "T");
        get(manager.updateCategorieLastSeen(oll, 7L));
        get(manager.updateCategorieLastSeen(pll, 5L));
        get(manager.updateSituationLastSeen(dot, 5L));
        get(manager.updateSituationLastSeen(t, 7L));
        // Last-seen dates are A 30, B 10 and C 20. A and C are favorites with dates 2 and 1, and
        // only B is learning.
        Algo a = algo(dot, "A");
        Algo b = algo(dot, "B");
        Algo c = algo(dot, "C");
        get(manager.updateAlgoLastSeen(a, 30L));
        get(manager.updateAlgoLastSeen(b, 10L));
        get(manager.updateAlgoLastSeen(c, 20L));
        get(manager.updateAlgoFavorite(a, true, 2L));
        get(manager.updateAlgoFavorite(c, true, 1L));
        get(manager.updateAlgoLearning(b, true, 1L));

        // recents: the most recently seen first
        assertEquals(Arrays.asList("A", "C"), moves(get(manager.getAlgoRecents(2))));
        // Favorites come by favorite date from low to high, so C at 1 comes before A at 2, the
        // opposite direction to recents.
        assertEquals(Arrays.asList("C", "A"), moves(get(manager.getAlgoFavorites(-1))));
        // A limit of 5 is above the one learning row, so only B comes back.
        assertEquals(Collections.singletonList("B"), moves(get(manager.getAlgoLearnings(5))));
        // With a limit of 1, T (last seen 7) wins over Dot (5).
        List<Situation> situations = get(manager.getSituationRecents(1));
        assertEquals(1, situations.size());
        assertEquals("T", situations.get(0).getName());
        // OLL (7) is more recent than PLL (5), and a limit of 5 returns both.
        assertEquals("OLL", get(manager.getCategorieRecents(1)).get(0).getName());
        assertEquals(2, get(manager.getCategorieRecents(5)).size());
    }

    /**
     * Keeps the list order so the assertions compare ordering too.
     */
    private static List<String> moves(List<Algo> algos) {
        String[] moves = new String[algos.size()];
        for (int i = 0; i < moves.length; i++) moves[i] = algos.get(i).getMoves();
        return Arrays.asList(moves);
    }

    @Test
    public void removedRowsGoAndComeBackWhenReAddedWithoutId() {
        Categorie oll = categorie("OLL");
        Situation dot = situation(oll, "Dot");
        Algo algo = algo(dot, "R U R'");

        assertTrue(get(manager.removeAlgo(algo)));
        assertTrue(get(manager.getAlgoList(dot)).isEmpty());
        // The removed object still carries its old row id, so the id is reset to 0 before the
        // object is added again.
        algo.setId(0L);
        assertTrue(get(manager.addAlgo(algo)));
        assertEquals(1, get(manager.getAlgoList(dot)).size());

        // Each removal returns true, and the list under its parent is then empty.
        assertTrue(get(manager.removeSituation(dot)));
        assertTrue(get(manager.getSituationList(oll)).isEmpty());
        assertTrue(get(manager.removeCategorie(oll)));
        assertTrue(get(manager.getCategorieList()).isEmpty());
    }

    @Test
    public void premiumRowsAreNotRemoved() {
        // An id starting with "premium_id$$" marks the row as premium, and the assertions below
        // expect removeCategorie to refuse it.
        Categorie premium = new Categorie();
        premium.setCategorieId("premium_id$$CLL").setName("CLL").setSize(3).setDateLastSeen(0L);
        assertTrue(get(manager.addCategorie(premium)));

        assertFalse(get(manager.removeCategorie(premium)));
        assertEquals(1, get(manager.getCategorieList()).size());
    }

    @Test
    public void rowsWhoseCategorieIsGoneAreLeftOut() {
        // After OLL is removed, rows under it drop out of the queries. Both copies of Dot are
        // dropped by checkCategories, and only T is kept.
        Categorie oll = categorie("OLL");
        Situation dot = situation(oll, "Dot");
        Situation t = situation(categorie("PLL"), "T");
        Algo algo = algo(dot, "R U R'");
        get(manager.removeCategorie(oll));

        assertTrue(get(manager.getAlgoSituations(Collections.singletonList(algo))).isEmpty());
        List<Situation> kept = get(manager.checkCategories(new java.util.ArrayList<>(Arrays.asList(dot, t, dot))));
        assertEquals(1, kept.size());
        assertEquals("T", kept.get(0).getName());
    }

    @Test
    public void aBatchIsStoredOnlyIfEveryRowGoesIn() {
        Situation dot = situation(categorie("OLL"), "Dot");
        Algo existing = algo(dot, "R U R'");
        Algo fresh = new Algo().setAlgoId("fresh").setSituationId(dot.getSituationId()).setMoves("F")
                .setIsFavorite(false).setDateFavorite(0L).setIsLearning(false).setDateLearning(0L).setDateLastSeen(0L);
        // The clone keeps the algoId of the existing row but has id 0, so inserting it breaks the
        // uniqueness rule.
        Algo duplicate = existing.clone().setId(0L);

        try {
            get(manager.addAlgo(Arrays.asList(fresh, duplicate)));
            fail("batch with a duplicate accepted");
        } catch (SQLiteConstraintException expected) {
        }
        // Only the first row is left, so fresh, listed before the duplicate, was not kept: the
        // batch stores all of its rows or none.
        assertEquals(1, get(manager.getAlgoList(dot)).size());

        // fresh gets id 0 again before the retry, as any re-added row does.
        fresh.setId(0L);
        assertTrue(get(manager.addAlgo(Collections.singletonList(fresh))));
        assertEquals(2, get(manager.getAlgoList(dot)).size());
    }

    @Test
    public void theLastPlayedAlgoIsFoundAgainAtTheNextStart() {
        Situation dot = situation(categorie("OLL"), "Dot");
        Algo algo = algo(dot, "R U R'");
        get(manager.updateAlgoLastSeen(algo, 1L));
        get(manager.playCurrentAlgo(algo));
        // playCurrentAlgo stamps a later last-seen date than the 1 set above.
        assertTrue(get(manager.getAlgoList(dot)).get(0).getDateLastSeen() > 1L);

        // A new manager must find the played algo from storage alone.
        TestSupport.resetSingletons();
        AtomicReference<AlgoSituation> played = new AtomicReference<>();
        // The player Observable may emit later, so await polls until a value arrives.
        AlgoManager.getInstance(RuntimeEnvironment.getApplication()).getPlayerObservable().subscribe(played::set);
        TestSupport.await(() -> played.get() != null);
        assertEquals("R U R'", played.get().getAlgo().getMoves());
    }
}
