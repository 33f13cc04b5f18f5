/*
 * Stand-in for squidb's AbstractModel (squidb is not served by any registry here): a row's values
 * as read from the database and as changed since, handed on between screens as a Parcelable.
 */
package com.yahoo.squidb.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.yahoo.squidb.sql.Property;

/**
 * In this stub, a property with no changed, read or default value reads as null, because get falls
 * through to the defaults map; squidb instead throws UnsupportedOperationException for such a
 * property.
 */
public abstract class AbstractModel implements Parcelable, Cloneable {

    /** Values read from the database. */
    protected ContentValues values = new ContentValues();
    /** Values set since the row was read or created. */
    protected ContentValues setValues = new ContentValues();

    public abstract ContentValues getDefaultValues();

    protected abstract Parcelable.Creator<? extends AbstractModel> getCreator();

    public ContentValues getSetValues() {
        return setValues;
    }

    /** Every known value: defaults, then the read ones, then the changed ones. */
    public ContentValues getMergedValues() {
        ContentValues merged = new ContentValues(getDefaultValues());
        merged.putAll(values);
        merged.putAll(setValues);
        return merged;
    }

    /** Marks the changed values as stored. */
    public void markSaved() {
        values.putAll(setValues);
        setValues.clear();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Property<T> property) {
        String name = property.getName();
        ContentValues source = setValues.containsKey(name) ? setValues
                : values.containsKey(name) ? values : getDefaultValues();
        Object value = source.get(name);
        if (value == null) {
            return null;
        }
        if (property instanceof Property.BooleanProperty && !(value instanceof Boolean)) {
            value = ((Number) value).longValue() != 0;
        } else if (property instanceof Property.LongProperty) {
            value = ((Number) value).longValue();
        } else if (property instanceof Property.IntegerProperty) {
            value = ((Number) value).intValue();
        }
        return (T) value;
    }

    public <T> void set(Property<T> property, T value) {
        putValue(setValues, property.getName(), value);
    }

    public static void putValue(ContentValues target, String name, Object value) {
        if (value == null) {
            target.putNull(name);
        } else if (value instanceof Boolean) {
            target.put(name, (Boolean) value);
        } else if (value instanceof Long) {
            target.put(name, (Long) value);
        } else if (value instanceof Integer) {
            target.put(name, (Integer) value);
        } else {
            target.put(name, value.toString());
        }
    }

    public void readPropertiesFromCursor(SquidCursor<?> cursor) {
        values.clear();
        setValues.clear();
        for (Property<?> property : cursor.getFields()) {
            int index = cursor.getColumnIndex(property.getName());
            if (index < 0) {
                continue;
            }
            Object value;
            if (cursor.isNull(index)) {
                value = null;
            } else if (property instanceof Property.StringProperty) {
                value = cursor.getString(index);
            } else if (property instanceof Property.IntegerProperty) {
                value = cursor.getInt(index);
            } else if (property instanceof Property.BooleanProperty) {
                value = cursor.getInt(index) != 0;
            } else {
                value = cursor.getLong(index);
            }
            putValue(values, property.getName(), value);
        }
    }

    public void readPropertiesFromContentValues(ContentValues contentValues, Property<?>... properties) {
        for (Property<?> property : properties) {
            if (contentValues.containsKey(property.getName())) {
                putValue(setValues, property.getName(), contentValues.get(property.getName()));
            }
        }
    }

    @Override
    public AbstractModel clone() {
        try {
            AbstractModel copy = (AbstractModel) super.clone();
            copy.values = new ContentValues(values);
            copy.setValues = new ContentValues(setValues);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(values, flags);
        dest.writeParcelable(setValues, flags);
    }

    /** Rebuilds a model of the given class from a Parcel. */
    public static class ModelCreator<T extends AbstractModel> implements Parcelable.Creator<T> {

        private final Class<T> modelClass;

        public ModelCreator(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        @Override
        public T createFromParcel(Parcel source) {
            try {
                T model = modelClass.newInstance();
                model.values = source.readParcelable(ContentValues.class.getClassLoader());
                model.setValues = source.readParcelable(ContentValues.class.getClassLoader());
                return model;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public T[] newArray(int size) {
            return (T[]) java.lang.reflect.Array.newInstance(modelClass, size);
        }
    }
}
