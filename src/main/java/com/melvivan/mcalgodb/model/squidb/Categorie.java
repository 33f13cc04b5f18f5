package com.melvivan.mcalgodb.model.squidb;

import android.content.ContentValues;
import android.os.Parcelable;

import com.yahoo.squidb.data.AbstractModel;
import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;

/**
 * Row of table "categories". UNIQUE (categorieId) rejects a second row with the same categorieId.
 */
public class Categorie extends TableModel {

    /**
     * The size must equal the six slots filled below; adding a column means raising it.
     */
    public static final Property<?>[] PROPERTIES = new Property<?>[6];

    public static final Table TABLE = new Table(Categorie.class, PROPERTIES, "categories", null, "UNIQUE (categorieId)");

    public static final Property.LongProperty ID = new Property.LongProperty(TABLE, "_id", "PRIMARY KEY AUTOINCREMENT");
    public static final Property.StringProperty CATEGORIE_ID = new Property.StringProperty(TABLE, "categorieId", "NOT NULL");
    public static final Property.StringProperty NAME = new Property.StringProperty(TABLE, "name", "NOT NULL");
    public static final Property.LongProperty DATE_LAST_SEEN = new Property.LongProperty(TABLE, "dateLastSeen", "NOT NULL");
    public static final Property.IntegerProperty SIZE = new Property.IntegerProperty(TABLE, "size", "NOT NULL");
    /**
     * This is the only column without NOT NULL, so getImageInternal may return null.
     */
    public static final Property.StringProperty IMAGE_INTERNAL = new Property.StringProperty(TABLE, "imageInternal");

    /** Primary key accessor */
    @Override
    public Property.LongProperty getIdProperty() {
        return ID;
    }

    static {
        TABLE.setRowIdProperty(ID);
        // This block runs after TABLE and the properties exist, because static initializers run in
        // textual order.
        PROPERTIES[0] = ID;
        PROPERTIES[1] = CATEGORIE_ID;
        PROPERTIES[2] = NAME;
        PROPERTIES[3] = DATE_LAST_SEEN;
        PROPERTIES[4] = SIZE;
        PROPERTIES[5] = IMAGE_INTERNAL;
    }

    /** Default values container */
    protected static final ContentValues defaultValues = new ContentValues();

    /** Return the default values container  */
    @Override
    public ContentValues getDefaultValues() {
        // The container is empty, so every NOT NULL column needs a value before insert.
        return defaultValues;
    }

    public Categorie() {
        super();
    }

    public Categorie(SquidCursor<Categorie> c) {
        this();
        readPropertiesFromCursor(c);
    }

    public Categorie(ContentValues contentValues) {
        this(contentValues, PROPERTIES);
    }

    public Categorie(ContentValues contentValues, Property<?>... itemProperties) {
        this();
        readPropertiesFromContentValues(contentValues, itemProperties);
    }

    /** Public creator object enables un-parceling this object */
    public static final Parcelable.Creator<Categorie> CREATOR = new ModelCreator<Categorie>(Categorie.class);

    /** Creator used for parceling this object */
    @Override
    protected Parcelable.Creator<? extends AbstractModel> getCreator() {
        return CREATOR;
    }

    @Override
    public Categorie clone() {
        return (Categorie) super.clone();
    }

    public String getCategorieId() {
        return get(CATEGORIE_ID);
    }

    public Categorie setCategorieId(String value) {
        set(CATEGORIE_ID, value);
        return this;
    }

    public String getName() {
        return get(NAME);
    }

    public Categorie setName(String value) {
        set(NAME, value);
        return this;
    }

    public Long getDateLastSeen() {
        return get(DATE_LAST_SEEN);
    }

    public Categorie setDateLastSeen(Long value) {
        set(DATE_LAST_SEEN, value);
        return this;
    }

    /**
     * Boxed: returns null if size was never set or read.
     */
    public Integer getSize() {
        return get(SIZE);
    }

    public Categorie setSize(Integer value) {
        set(SIZE, value);
        return this;
    }

    public String getImageInternal() {
        return get(IMAGE_INTERNAL);
    }

    public Categorie setImageInternal(String value) {
        set(IMAGE_INTERNAL, value);
        return this;
    }

    @Override
    public Categorie setId(long value) {
        super.setId(value);
        return this;
    }
}
