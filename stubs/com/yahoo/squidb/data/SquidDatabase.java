/*
 * Stand-in for squidb's SquidDatabase (squidb is not served by any registry here): an SQLite
 * database over android.database.sqlite whose tables come from the models' Table definitions.
 */
package com.yahoo.squidb.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yahoo.squidb.sql.Criterion;
import com.yahoo.squidb.sql.Delete;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.Update;

public abstract class SquidDatabase {

    private final Context context;
    private SQLiteOpenHelper helper;

    public SquidDatabase(Context context) {
        this.context = context;
    }

    /** The file name, or an absolute path. */
    public abstract String getName();

    protected abstract Table[] getTables();

    protected abstract int getVersion();

    /** Opens the database on first use, creating the tables in a new file. */
    private synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, getName(), null, getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Table table : getTables()) {
                        db.execSQL(table.getCreateTableSql());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public boolean isOpen() {
        return getDatabase().isOpen();
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
    }

    private Table getTable(Class<? extends AbstractModel> modelClass) {
        for (Table table : getTables()) {
            if (table.getModelClass() == modelClass) {
                return table;
            }
        }
        throw new IllegalArgumentException("No table for " + modelClass.getName());
    }

    /**
     * Inserts a model without a row id, or updates the row of the one that has it.
     * An insert that breaks a constraint throws SQLiteConstraintException.
     */
    public boolean persist(TableModel model) {
        Table table = getTable(model.getClass());
        String idName = table.getRowIdProperty().getName();
        boolean saved;
        if (model.getId() == 0) {
            ContentValues row = model.getMergedValues();
            row.remove(idName);
            long id = getDatabase().insertOrThrow(table.getName(), null, row);
            model.setId(id);
            saved = true;
        } else {
            ContentValues changes = new ContentValues(model.getSetValues());
            changes.remove(idName);
            saved = changes.size() == 0 || getDatabase().update(table.getName(), changes,
                    idName + " = ?", new String[]{String.valueOf(model.getId())}) > 0;
        }
        model.markSaved();
        return saved;
    }

    public <E extends AbstractModel> SquidCursor<E> query(Class<E> modelClass, Query query) {
        Table table = getTable(modelClass);
        query.from(table);
        return new SquidCursor<>(getDatabase().rawQuery(query.getSql(), query.getArgs()),
                table.getProperties());
    }

    /** @return the number of rows changed */
    public int update(Update update) {
        Criterion where = update.getCriterion();
        return getDatabase().update(update.getTable().getName(), update.getValues(),
                where.getSelection(), where.getArgs());
    }

    /** @return the number of rows deleted */
    public int delete(Delete delete) {
        Criterion where = delete.getCriterion();
        return getDatabase().delete(delete.getTable().getName(), where.getSelection(), where.getArgs());
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }
}
