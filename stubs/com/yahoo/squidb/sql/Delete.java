/*
 * Stand-in for squidb's Delete (squidb is not served by any registry here): a DELETE from one
 * table with an optional WHERE.
 */
package com.yahoo.squidb.sql;

public class Delete {

    private final Table table;
    private Criterion criterion;

    private Delete(Table table) {
        this.table = table;
    }

    public static Delete from(Table table) {
        return new Delete(table);
    }

    public Delete where(Criterion criterion) {
        this.criterion = criterion;
        return this;
    }

    public Table getTable() {
        return table;
    }

    public Criterion getCriterion() {
        return criterion;
    }
}
