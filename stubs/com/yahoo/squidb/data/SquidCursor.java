/*
 * Stand-in for squidb's SquidCursor (squidb is not served by any registry here): a cursor over
 * rows of one model class, with the columns it holds.
 */
package com.yahoo.squidb.data;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.yahoo.squidb.sql.Property;

public class SquidCursor<E extends AbstractModel> extends CursorWrapper {

    private final Property<?>[] fields;

    public SquidCursor(Cursor cursor, Property<?>[] fields) {
        super(cursor);
        this.fields = fields;
    }

    public Property<?>[] getFields() {
        return fields;
    }
}
