/*
 * Stand-in for squidb's Property (squidb is not served by any registry here): a typed column of a
 * Table, written from the app's callers.
 */
package com.yahoo.squidb.sql;

public abstract class Property<T> {

    private final Table table;
    private final String name;
    private final String constraints;

    protected Property(Table table, String name, String constraints) {
        this.table = table;
        this.name = name;
        this.constraints = constraints;
    }

    public String getName() {
        return name;
    }

    public Table getTable() {
        return table;
    }

    /** SQLite column type used in CREATE TABLE. */
    protected abstract String getSqlType();

    String getColumnDefinition() {
        return name + " " + getSqlType() + (constraints == null ? "" : " " + constraints);
    }

    public Criterion eq(Object value) {
        return value == null ? new Criterion(name + " IS NULL")
                : new Criterion(name + " = ?", String.valueOf(value));
    }

    public static class LongProperty extends Property<Long> {
        public LongProperty(Table table, String name) {
            this(table, name, null);
        }

        public LongProperty(Table table, String name, String constraints) {
            super(table, name, constraints);
        }

        @Override
        protected String getSqlType() {
            return "INTEGER";
        }
    }

    public static class IntegerProperty extends Property<Integer> {
        public IntegerProperty(Table table, String name) {
            this(table, name, null);
        }

        public IntegerProperty(Table table, String name, String constraints) {
            super(table, name, constraints);
        }

        @Override
        protected String getSqlType() {
            return "INTEGER";
        }
    }

    public static class StringProperty extends Property<String> {
        public StringProperty(Table table, String name) {
            this(table, name, null);
        }

        public StringProperty(Table table, String name, String constraints) {
            super(table, name, constraints);
        }

        @Override
        protected String getSqlType() {
            return "TEXT";
        }
    }

    public static class BooleanProperty extends Property<Boolean> {
        public BooleanProperty(Table table, String name) {
            this(table, name, null);
        }

        public BooleanProperty(Table table, String name, String constraints) {
            super(table, name, constraints);
        }

        @Override
        protected String getSqlType() {
            return "INTEGER";
        }

        public Criterion isTrue() {
            return new Criterion(getName() + " <> 0");
        }
    }
}
