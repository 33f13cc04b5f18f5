package com.melvivan.mcalgodb.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.melvivan.mcalgodb.dao.SquidAlgoDao;
import com.melvivan.mcalgodb.legacy.AlgoBDD;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies the bundled database on first run and imports the legacy rows into it once.
 */
public class BddTestIniter {

    /**
     * One counter feeds every generated id across categories, situations and algos, keeping them
     * distinct within a run. For example, type "pll" with counter 0 becomes "pll$$0"; the
     * separator keeps "Case 1" with 12 apart from "Case 11" with 2.
     */
    private static int id = 0;
    private static final String SEPARATOR = "$$";
    /**
     * Incremented before each use, so every inserted row gets a distinct, rising timestamp in
     * insertion order.
     */
    private static long currentTime = System.currentTimeMillis();

    /**
     * Copy the bundled SQLite database from the assets if it is not installed yet
     * @return true if the database was copied, false if it was already installed
     */
    public static boolean init(Context context, String path, String name) {
        // true when the file already opens as SQLite. In that case nothing is copied and false is
        // returned.
        boolean installed = checkDataBase(path + name);
        if (!installed) {
            try {
                copyDataBase(context, path, name);
            } catch (IOException e) {
                UtilsTools.log(e);
                // Error is not an Exception, so the catch in AlgoManager.getInstance does not stop
                // it.
                throw new Error("Error copying database");
            }
        }
        return !installed;
    }

    private static boolean checkDataBase(String url) {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(url, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    private static void copyDataBase(Context context, String path, String name) throws IOException {
        // Path to the just created empty db
        String outFileName = path + name;

        // Open your local db as the input stream and the empty db as the output stream; both are
        // closed on leaving, an error included
        try (InputStream myInput = context.getAssets().open(name);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            // transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream. The loop also stops on 0.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }

    }
    private static void insertCategorie(SquidAlgoDao algoDao, String idType, String type, String image) {
        Categorie cat = new Categorie();
        cat.setCategorieId(idType);
        cat.setName(type);
        cat.setSize(3);
        cat.setImageInternal(image);
        cat.setDateLastSeen(++currentTime);

        algoDao.addCategorie(cat);
    }
    private static void insertREFALGO(SquidAlgoDao algoDao, String id, String algo, String moves) {
        Algo algo2 = new Algo();
        algo2.setSituationId(id);
        // The algo id is the situation id plus the counter, e.g. "Aa$$5" with 12 gives "Aa$$5$$12".
        algo2.setAlgoId(id + SEPARATOR + BddTestIniter.id++);
        algo2.setMoves(moves);
        algo2.setDateLearning(++currentTime);
        algo2.setDateFavorite(++currentTime);
        algo2.setIsFavorite(false);
        algo2.setIsLearning(false);
        algo2.setDateLastSeen(++currentTime);

        algoDao.addAlgo(algo2);
    }
    private static void insertALGO(SquidAlgoDao algoDao, String name, String type, String image, String id) {
        Situation situation = new Situation();
        situation.setSituationId(id);
        situation.setCategorieId(type);
        situation.setName(name);
        situation.setImageInternal(image);
        situation.setSize(3);
        // type is the categorie id, the legacy type plus the counter. Top view when that type is
        // exactly "oll" or "pll", or when the name contains "Last layer" or "LL - ".
        situation.setIsViewFromTop(type.startsWith("oll" + SEPARATOR) || type.startsWith("pll" + SEPARATOR) || name.contains("Last layer") || name.contains("LL - "));
        situation.setDateLastSeen(++currentTime);
        situation.setType(type);
        algoDao.addSituation(situation);
    }

    public static void importFromLegacy(Context context, SquidAlgoDao algoDao) {
        AlgoBDD.sharedInstance(context);

        AlgoBDD dbAlgo = AlgoBDD.getSharedInstance();
        List<String> listType = dbAlgo.getType();

        // Nested try blocks log and skip a failing type, situation or algo, so the rest still
        // import.
        for (String tem : listType) {
            String idT = tem + SEPARATOR + BddTestIniter.id++;
            try {
                insertCategorie(algoDao, idT, tem, null);
                List<com.melvivan.mcalgodb.legacy.Algo> listAlgoF = dbAlgo.getALGOWithType(tem);

                Set<String> situations = getSituations(listAlgoF);

                for (String sit : situations) {
                    String idA = sit + SEPARATOR + BddTestIniter.id++;
                    try {
                        insertALGO(algoDao, sit, idT, null, idA);
                        List<com.melvivan.mcalgodb.legacy.Algo> listAlgo = dbAlgo.getALGOWithNom(sit, tem);

                        for (com.melvivan.mcalgodb.legacy.Algo temp : listAlgo) {
                            // Only rows whose name equals sit exactly are imported.
                            if (temp.getpllnom().equals(sit)) {
                                try {
                                    String algo = temp.getalgo();
                                    insertREFALGO(algoDao, idA, algo, algo);
                                } catch (Exception e) {
                                    UtilsTools.log(e);
                                }
                            }
                        }
                    } catch (Exception e) {
                        UtilsTools.log(e);
                    }
                }

            } catch (Exception e) {
                UtilsTools.log(e);
            }

        }
    }
    /**
     * The HashSet drops duplicate names. Its iteration order is unspecified, so the counter values
     * given to situations vary between runs.
     */
    private static Set<String> getSituations(List<com.melvivan.mcalgodb.legacy.Algo> algoF) {
        Set<String> situations = new HashSet<>();
        for (com.melvivan.mcalgodb.legacy.Algo algo : algoF) {
            situations.add(algo.getpllnom());
        }
        return situations;
    }

}
