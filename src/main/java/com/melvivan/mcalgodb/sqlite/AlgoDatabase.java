/*
 * SquiDB database of three tables, categories, situations and algos, stored in the file named at
 * construction, so each name opens its own database.
 */
package com.melvivan.mcalgodb.sqlite;

import android.content.Context;

import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.yahoo.squidb.data.SquidDatabase;
import com.yahoo.squidb.sql.Table;

/**
 * The algo database: categories, situations and algos, in the file given by its name.
 */
public class AlgoDatabase extends SquidDatabase {

    /**
     * Schema version reported to SquiDB, which compares it with the stored version to decide on
     * creation or upgrade.
     */
    private static final int VERSION = 1;

    private final String name;

    public AlgoDatabase(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected Table[] getTables() {
        return new Table[]{Categorie.TABLE, Situation.TABLE, Algo.TABLE};
    }

    @Override
    protected int getVersion() {
        return VERSION;
    }
}
