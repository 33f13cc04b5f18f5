/*
 * Stand-in for squidb's Query (squidb is not served by any registry here): a SELECT of every
 * column of one table, with optional WHERE, ORDER BY and LIMIT.
 */
package com.yahoo.squidb.sql;

public class Query {

    private Table table;
    private Criterion criterion;
    private Order[] orders = new Order[0];
    private Integer limit;

    private Query() {
    }

    public static Query select() {
        return new Query();
    }

    public Query from(Table table) {
        this.table = table;
        return this;
    }

    public Query where(Criterion criterion) {
        this.criterion = criterion;
        return this;
    }

    public Query orderBy(Order... orders) {
        this.orders = orders;
        return this;
    }

    /** A negative limit means no limit, as in SQLite. */
    public Query limit(int limit) {
        this.limit = limit;
        return this;
    }

    public String getSql() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.getName());
        if (criterion != null) {
            sql.append(" WHERE ").append(criterion.getSelection());
        }
        for (int i = 0; i < orders.length; i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orders[i]);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit.intValue());
        }
        return sql.toString();
    }

    public String[] getArgs() {
        return criterion == null ? null : criterion.getArgs();
    }
}
