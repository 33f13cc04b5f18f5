/*
 * Stand-in for squidb's Property (squidb is not served by any registry here): a typed column of a
 * Table, written from the app's callers.
 */
package com.yahoo.squidb.sql;

/**
 * Every constructor here ignores its table argument, so a column's name is never qualified by its
 * table, unlike squidb, whose properties keep the table they belong to.
 */
public abstract class Property<T> {

    private final String name;
    private final String columnDefinition;

    protected Property(String name, String sqlType, String constraints) {
        this.name = name;
        this.columnDefinition = name + " " + sqlType + (constraints == null ? "" : " " + constraints);
    }

    public String getName() {
        return name;
    }

    String getColumnDefinition() {
        return columnDefinition;
    }

    public Criterion eq(Object value) {
        return new Criterion(name + " = ?", String.valueOf(value));
    }

    public static class LongProperty extends Property<Long> {
        public LongProperty(Table table, String name, String constraints) {
            super(name, "INTEGER", constraints);
        }
    }

    public static class IntegerProperty extends Property<Integer> {
        public IntegerProperty(Table table, String name, String constraints) {
            super(name, "INTEGER", constraints);
        }
    }

    public static class StringProperty extends Property<String> {
        public StringProperty(Table table, String name) {
            this(table, name, null);
        }

        public StringProperty(Table table, String name, String constraints) {
            super(name, "TEXT", constraints);
        }
    }

    public static class BooleanProperty extends Property<Boolean> {
        public BooleanProperty(Table table, String name, String constraints) {
            super(name, "INTEGER", constraints);
        }

        public Criterion isTrue() {
            return new Criterion(getName() + " <> 0");
        }
    }
}
