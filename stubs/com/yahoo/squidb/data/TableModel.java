/*
 * Stand-in for squidb's TableModel (squidb is not served by any registry here): a model stored
 * in a table, known by its row id (0 while it has none).
 */
package com.yahoo.squidb.data;

import com.yahoo.squidb.sql.Property;

public abstract class TableModel extends AbstractModel {

    public abstract Property.LongProperty getIdProperty();

    public long getId() {
        Long id = get(getIdProperty());
        return id == null ? 0 : id;
    }

    public TableModel setId(long id) {
        set(getIdProperty(), id);
        return this;
    }
}
