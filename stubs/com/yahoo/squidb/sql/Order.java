/*
 * Stand-in for squidb's Order (squidb is not served by any registry here): an ORDER BY term.
 */
package com.yahoo.squidb.sql;

public class Order {

    private final String expression;

    private Order(String expression) {
        this.expression = expression;
    }

    public static Order asc(Property<?> property) {
        return new Order(property.getName() + " ASC");
    }

    public static Order desc(Property<?> property) {
        return new Order(property.getName() + " DESC");
    }

    @Override
    public String toString() {
        return expression;
    }
}
