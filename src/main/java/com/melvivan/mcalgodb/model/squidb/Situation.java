package com.melvivan.mcalgodb.model.squidb;

import android.content.ContentValues;
import android.os.Parcelable;

import com.yahoo.squidb.data.AbstractModel;
import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;

/**
 * Row of table "situations". UNIQUE (situationId) rejects a second row with the same situationId.
 */
public class Situation extends TableModel {

    /**
     * Ten slots, matching the ten assignments below; the count and the slots must change together.
     */
    public static final Property<?>[] PROPERTIES = new Property<?>[10];

    public static final Table TABLE = new Table(Situation.class, PROPERTIES, "situations", null, "UNIQUE (situationId) FOREIGN KEY(categorieId) references categories(_categorieId)");

    public static final Property.LongProperty ID = new Property.LongProperty(TABLE, "_id", "PRIMARY KEY AUTOINCREMENT");
    public static final Property.StringProperty SITUATION_ID = new Property.StringProperty(TABLE, "situationId", "NOT NULL");
    public static final Property.StringProperty CATEGORIE_ID = new Property.StringProperty(TABLE, "categorieId", "NOT NULL");
    public static final Property.StringProperty NAME = new Property.StringProperty(TABLE, "name", "NOT NULL");
    /**
     * Nullable because it lacks NOT NULL, so getImageInternal may return null.
     */
    public static final Property.StringProperty IMAGE_INTERNAL = new Property.StringProperty(TABLE, "imageInternal");
    public static final Property.LongProperty DATE_LAST_SEEN = new Property.LongProperty(TABLE, "dateLastSeen", "NOT NULL");
    public static final Property.IntegerProperty SIZE = new Property.IntegerProperty(TABLE, "size", "NOT NULL");
    public static final Property.BooleanProperty VIEW_FROM_TOP = new Property.BooleanProperty(TABLE, "viewFromTop", "NOT NULL");
    public static final Property.StringProperty TYPE = new Property.StringProperty(TABLE, "type", "NOT NULL");
    /**
     * This is the only column with a SQL default, so rows inserted without it read as false.
     */
    public static final Property.BooleanProperty IS_LEARNING = new Property.BooleanProperty(TABLE, "isLearning", "DEFAULT 0");

    /** Primary key accessor */
    @Override
    public Property.LongProperty getIdProperty() {
        return ID;
    }

    static {
        TABLE.setRowIdProperty(ID);
        PROPERTIES[0] = ID;
        PROPERTIES[1] = SITUATION_ID;
        PROPERTIES[2] = CATEGORIE_ID;
        PROPERTIES[3] = NAME;
        PROPERTIES[4] = IMAGE_INTERNAL;
        PROPERTIES[5] = DATE_LAST_SEEN;
        PROPERTIES[6] = SIZE;
        PROPERTIES[7] = VIEW_FROM_TOP;
        PROPERTIES[8] = TYPE;
        PROPERTIES[9] = IS_LEARNING;
    }

    /** Default values container */
    protected static final ContentValues defaultValues = new ContentValues();

    static {
        // This block must stay below the declaration of defaultValues. Static blocks run in
        // textual order, so moving it earlier hits a null map. The false here matches DEFAULT 0.
        defaultValues.put(IS_LEARNING.getName(), Boolean.valueOf(false));
    }

    /** Return the default values container  */
    @Override
    public ContentValues getDefaultValues() {
        // Holds a single default, for IS_LEARNING; every other NOT NULL column must be set before
        // insert.
        return defaultValues;
    }

    public Situation() {
        super();
    }

    public Situation(SquidCursor<Situation> c) {
        this();
        readPropertiesFromCursor(c);
    }

    public Situation(ContentValues contentValues) {
        this(contentValues, PROPERTIES);
    }

    /**
     * Reads only the listed properties; the others are not read from contentValues.
     */
    public Situation(ContentValues contentValues, Property<?>... itemProperties) {
        this();
        readPropertiesFromContentValues(contentValues, itemProperties);
    }

    /** Public creator object enables un-parceling this object */
    public static final Parcelable.Creator<Situation> CREATOR = new ModelCreator<Situation>(Situation.class);

    /** Creator used for parceling this object */
    @Override
    protected Parcelable.Creator<? extends AbstractModel> getCreator() {
        return CREATOR;
    }

    @Override
    public Situation clone() {
        return (Situation) super.clone();
    }

    public String getSituationId() {
        return get(SITUATION_ID);
    }

    public Situation setSituationId(String value) {
        set(SITUATION_ID, value);
        return this;
    }

    public String getCategorieId() {
        return get(CATEGORIE_ID);
    }

    public Situation setCategorieId(String value) {
        set(CATEGORIE_ID, value);
        return this;
    }

    public String getName() {
        return get(NAME);
    }

    public Situation setName(String value) {
        set(NAME, value);
        return this;
    }

    public String getImageInternal() {
        return get(IMAGE_INTERNAL);
    }

    public Situation setImageInternal(String value) {
        set(IMAGE_INTERNAL, value);
        return this;
    }

    public Long getDateLastSeen() {
        return get(DATE_LAST_SEEN);
    }

    public Situation setDateLastSeen(Long value) {
        set(DATE_LAST_SEEN, value);
        return this;
    }

    public Integer getSize() {
        return get(SIZE);
    }

    public Situation setSize(Integer value) {
        set(SIZE, value);
        return this;
    }

    public Boolean isViewFromTop() {
        return get(VIEW_FROM_TOP);
    }

    public Situation setIsViewFromTop(Boolean value) {
        set(VIEW_FROM_TOP, value);
        return this;
    }

    public String getType() {
        return get(TYPE);
    }

    public Situation setType(String value) {
        set(TYPE, value);
        return this;
    }

    public Boolean isLearning() {
        return get(IS_LEARNING);
    }

    public Situation setIsLearning(Boolean value) {
        set(IS_LEARNING, value);
        return this;
    }

    @Override
    public Situation setId(long value) {
        super.setId(value);
        return this;
    }
}
