/*
 * Tests for reading the legacy AlgoBDD database and importing it into AlgoManager, run under
 * Robolectric. setUp points the static dbPath of AlgoBDD at the application's data folder.
 * tearDown writes the device path back and resets the singletons, so each test builds new
 * instances. The tests fill the legacy store through createAlgoDB, insertType, insertALGO and
 * insertREFALGO, and only then call AlgoManager.getInstance. They expect that first getInstance to
 * turn those rows into categories, situations and algos, so the legacy rows must exist before it
 * runs.
 */
package com.melvivan.mcalgodb.legacy;

import android.content.Context;

import com.melvivan.mcalgodb.TestSupport;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.manager.BddTestIniter;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LegacyImportTest {

    /**
     * tearDown writes this value back into AlgoBDD.dbPath so that later test classes see the
     * device location again.
     */
    private static final String DEVICE_PATH = "/data/data/com.melvivan.mcalgodb/";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // the legacy database sits at a device path; here it is pointed at the app's data folder
        TestSupport.setStatic(AlgoBDD.class, "dbPath", context.getDataDir().getAbsolutePath() + "/");
    }

    @After
    public void tearDown() {
        TestSupport.setStatic(AlgoBDD.class, "dbPath", DEVICE_PATH);
        TestSupport.resetSingletons();
    }

    /**
     * Builds the shared instance with the test context before reading it back.
     */
    private AlgoBDD legacy() {
        AlgoBDD.sharedInstance(context);
        return AlgoBDD.getSharedInstance();
    }

    @Test
    public void theBundledDatabaseIsCopiedOnTheFirstRunOnly() {
        // init returns true when it copies the bundled file and false when the file is already at
        // the path. The second call on the same path therefore checks the first-run-only rule.
        String path = context.getCacheDir().getAbsolutePath() + "/";
        assertTrue(BddTestIniter.init(context, path, "mcalgo.db"));
        assertTrue(new File(path + "mcalgo.db").length() > 0);
        assertFalse(BddTestIniter.init(context, path, "mcalgo.db"));
    }

    @Test
    public void createAlgoDBSeedsItsTablesAndSavedataAddsOneEntry() {
        AlgoBDD legacy = legacy();
        legacy.createAlgoDB();
        // These counts are the rows that createAlgoDB seeds for each type.
        assertEquals(21, legacy.getALGOWithType("PLL").size());
        assertEquals(11, legacy.getALGOWithType("BEGINNER'S METHOD").size());
        List<Algo> tPerms = legacy.getALGOWithNom("T Perm", "PLL");
        // getALGOWithNom gives one Algo per stored algorithm row, and T Perm has several.
        // getpllnom holds the situation name shared by all of them.
        assertTrue(tPerms.size() > 1);
        assertEquals("T Perm", tPerms.get(0).getpllnom());
        // getImgForAlgo maps a situation name and its type to an image key.
        assertEquals("o06", legacy.getImgForAlgo("OLL 06", "OLL"));
        assertEquals("o10", legacy.getImgForAlgo("OLL 10", "OLL"));

        // savedata stores a name, a type and moves as one row, so a type that was empty before
        // yields exactly one result.
        legacy.savedata("My case", "MINE", "R U2 R'");
        List<Algo> rows = legacy.getALGOWithType("MINE");
        assertEquals(1, rows.size());
        assertEquals("My case", rows.get(0).getpllnom());
        assertEquals("R U2 R'", legacy.getALGOWithNom("My case", "MINE").get(0).getalgo());
    }

    @Test
    public void userTypesAreImportedAtTheFirstStartOnly() {
        AlgoBDD legacy = legacy();
        legacy.createAlgoDB();
        // PLL is inserted as a type, yet the category list checked below holds only MINE, so the
        // import leaves PLL out here.
        legacy.insertType("PLL");
        legacy.insertType("MINE");
        legacy.insertALGO("My case", "MINE", null);
        // The two insertREFALGO calls differ in the fourth argument, 0 then 1. Both are imported,
        // and the algo with 0 comes first.
        legacy.insertREFALGO("My case", "MINE", "R U2 R'", 0, 0);
        legacy.insertREFALGO("My case", "MINE", "L' U2 L", 1, 0);

        AlgoManager manager = AlgoManager.getInstance(context);
        List<Categorie> categories = manager.getCategorieList().toBlocking().single();
        assertEquals(1, categories.size());
        assertEquals("MINE", categories.get(0).getName());
        List<Situation> situations = manager.getSituationList(categories.get(0)).toBlocking().single();
        assertEquals("My case", situations.get(0).getName());
        List<com.melvivan.mcalgodb.model.squidb.Algo> algos = manager.getAlgoList(situations.get(0)).toBlocking().single();
        assertEquals(2, algos.size());
        assertEquals("R U2 R'", algos.get(0).getMoves());

        // Clearing the cached instance forces a new AlgoManager. Still finding one category shows
        // the import did not run again and add duplicates.
        TestSupport.setStatic(AlgoManager.class, "instance", null);
        assertEquals(1, AlgoManager.getInstance(context).getCategorieList().toBlocking().single().size());
    }

    @Test
    public void situationsOfAnOllTypeAreImportedAsSeenFromTheTop() {
        AlgoBDD legacy = legacy();
        legacy.createAlgoDB();
        // The type name is lowercase, and its situations must still be flagged as seen from the
        // top.
        legacy.insertType("oll");
        legacy.insertALGO("My case", "oll", null);
        legacy.insertREFALGO("My case", "oll", "R U2 R'", 0, 0);

        AlgoManager manager = AlgoManager.getInstance(context);
        Categorie oll = manager.getCategorieList().toBlocking().single().get(0);
        assertEquals("oll", oll.getName());
        // Every situation of the imported category is checked, and its name is the failure
        // message.
        for (Situation situation : manager.getSituationList(oll).toBlocking().single()) {
            assertTrue(situation.getName(), situation.isViewFromTop());
        }
    }
}
