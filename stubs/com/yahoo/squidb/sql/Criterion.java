/*
 * Stand-in for squidb's Criterion (squidb is not served by any registry here): a WHERE clause
 * with its bound arguments.
 */
package com.yahoo.squidb.sql;

public class Criterion {

    private final String selection;
    private final String[] args;

    Criterion(String selection, String... args) {
        this.selection = selection;
        this.args = args;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getArgs() {
        return args;
    }
}
