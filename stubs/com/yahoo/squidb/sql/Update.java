/*
 * Stand-in for squidb's Update (squidb is not served by any registry here): an UPDATE of one
 * table with the values to set and an optional WHERE.
 */
package com.yahoo.squidb.sql;

import android.content.ContentValues;

import com.yahoo.squidb.data.AbstractModel;
import com.yahoo.squidb.data.TableModel;

public class Update {

    private final Table table;
    private final ContentValues values = new ContentValues();
    private Criterion criterion;

    private Update(Table table) {
        this.table = table;
    }

    public static Update table(Table table) {
        return new Update(table);
    }

    /** Sets the columns that were changed on the template, its row id aside. */
    public Update fromTemplate(TableModel template) {
        values.putAll(template.getSetValues());
        values.remove(table.getRowIdProperty().getName());
        return this;
    }

    public Update set(Property<?> property, Object value) {
        AbstractModel.putValue(values, property.getName(), value);
        return this;
    }

    public Update set(Property<?>[] properties, Object[] newValues) {
        for (int i = 0; i < properties.length; i++) {
            set(properties[i], newValues[i]);
        }
        return this;
    }

    public Update where(Criterion criterion) {
        this.criterion = criterion;
        return this;
    }

    public Table getTable() {
        return table;
    }

    public ContentValues getValues() {
        return values;
    }

    public Criterion getCriterion() {
        return criterion;
    }
}
