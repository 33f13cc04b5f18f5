/*
 * Stores one categorie, one situation and one algo through the app's AlgoManager and keeps the
 * rows read back, so tests start from known data. Each call blocks until its observable emits a
 * single value, and each step uses the row read back by the step before.
 */
package com.melvivan.mcalgodb;

import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;

import org.robolectric.RuntimeEnvironment;

/** Rows stored through the app's AlgoManager: categorie "OLL", situation "Dot", algo "R U R'". */
public final class Seed {

    public final AlgoManager manager = AlgoManager.getInstance(RuntimeEnvironment.getApplication());
    public final Categorie categorie;
    public final Situation situation;
    public final Algo algo;

    public Seed() {
        manager.addCategorie("OLL", 3).toBlocking().single();
        // The row is read back rather than built here, so it carries the id the manager gave it;
        // get(0) is the seeded row only on an empty database.
        categorie = manager.getCategorieList().toBlocking().single().get(0);
        manager.addSituation(categorie, "Dot", "oll", true).toBlocking().single();
        situation = manager.getSituationList(categorie).toBlocking().single().get(0);
        manager.addAlgo(situation, "R U R'").toBlocking().single();
        algo = manager.getAlgoList(situation).toBlocking().single().get(0);
    }

    /** The stored state of the seeded algo. */
    public Algo storedAlgo() {
        // Read fresh from storage at each call, so a test can poll it until a background write
        // lands.
        return manager.getAlgoList(situation).toBlocking().single().get(0);
    }
}
