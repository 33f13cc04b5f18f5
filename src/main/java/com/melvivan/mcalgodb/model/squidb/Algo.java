package com.melvivan.mcalgodb.model.squidb;

import android.content.ContentValues;
import android.os.Parcelable;

import com.yahoo.squidb.data.AbstractModel;
import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;

/**
 * Row of table "algos". Getters return boxed values that are null when unset, so unboxing them
 * directly can throw NullPointerException.
 */
public class Algo extends TableModel {

    /**
     * The size must equal the slots filled in the static block; a tenth column without raising it
     * throws at class load.
     */
    public static final Property<?>[] PROPERTIES = new Property<?>[9];

    /**
     * The table receives this array while it is still empty, and the static block fills it later.
     * UNIQUE (algoId) rejects a second row with the same algoId.
     */
    public static final Table TABLE = new Table(Algo.class, PROPERTIES, "algos", null, "UNIQUE (algoId) FOREIGN KEY(situationId) references situations(_situationId)");

    public static final Property.LongProperty ID = new Property.LongProperty(TABLE, "_id", "PRIMARY KEY AUTOINCREMENT");
    public static final Property.StringProperty ALGO_ID = new Property.StringProperty(TABLE, "algoId", "NOT NULL");
    public static final Property.StringProperty SITUATION_ID = new Property.StringProperty(TABLE, "situationId", "NOT NULL");
    public static final Property.StringProperty MOVES = new Property.StringProperty(TABLE, "moves", "NOT NULL");
    public static final Property.BooleanProperty IS_FAVORITE = new Property.BooleanProperty(TABLE, "isFavorite", "NOT NULL");
    public static final Property.LongProperty DATE_FAVORITE = new Property.LongProperty(TABLE, "dateFavorite", "NOT NULL");
    public static final Property.BooleanProperty IS_LEARNING = new Property.BooleanProperty(TABLE, "isLearning", "NOT NULL");
    public static final Property.LongProperty DATE_LEARNING = new Property.LongProperty(TABLE, "dateLearning", "NOT NULL");
    public static final Property.LongProperty DATE_LAST_SEEN = new Property.LongProperty(TABLE, "dateLastSeen", "NOT NULL");

    /** Primary key accessor */
    @Override
    public Property.LongProperty getIdProperty() {
        return ID;
    }

    static {
        TABLE.setRowIdProperty(ID);

        // Slot order follows declaration order; every column defined above needs a slot here.
        PROPERTIES[0] = ID;
        PROPERTIES[1] = ALGO_ID;
        PROPERTIES[2] = SITUATION_ID;
        PROPERTIES[3] = MOVES;
        PROPERTIES[4] = IS_FAVORITE;
        PROPERTIES[5] = DATE_FAVORITE;
        PROPERTIES[6] = IS_LEARNING;
        PROPERTIES[7] = DATE_LEARNING;
        PROPERTIES[8] = DATE_LAST_SEEN;
    }

    /** Default values container */
    protected static final ContentValues defaultValues = new ContentValues();

    /** Return the default values container  */
    @Override
    public ContentValues getDefaultValues() {
        // The container is empty and no column has a default, so every NOT NULL column must be set
        // before insert or SQLite rejects the row.
        return defaultValues;
    }

    public Algo() {
        super();
    }

    public Algo(SquidCursor<Algo> c) {
        this();
        readPropertiesFromCursor(c);
    }

    public Algo(ContentValues contentValues) {
        this(contentValues, PROPERTIES);
    }

    /**
     * Reads only the given properties; the others stay unset.
     */
    public Algo(ContentValues contentValues, Property<?>... itemProperties) {
        this();
        readPropertiesFromContentValues(contentValues, itemProperties);
    }

    /** Public creator object enables un-parceling this object */
    public static final Parcelable.Creator<Algo> CREATOR = new ModelCreator<Algo>(Algo.class);

    /** Creator used for parceling this object */
    @Override
    protected Parcelable.Creator<? extends AbstractModel> getCreator() {
        return CREATOR;
    }

    @Override
    public Algo clone() {
        return (Algo) super.clone();
    }

    public String getAlgoId() {
        return get(ALGO_ID);
    }

    public Algo setAlgoId(String value) {
        set(ALGO_ID, value);
        return this;
    }

    public String getSituationId() {
        return get(SITUATION_ID);
    }

    public Algo setSituationId(String value) {
        set(SITUATION_ID, value);
        return this;
    }

    public String getMoves() {
        return get(MOVES);
    }

    public Algo setMoves(String value) {
        set(MOVES, value);
        return this;
    }

    public Boolean isFavorite() {
        return get(IS_FAVORITE);
    }

    public Algo setIsFavorite(Boolean value) {
        set(IS_FAVORITE, value);
        return this;
    }

    public Long getDateFavorite() {
        return get(DATE_FAVORITE);
    }

    public Algo setDateFavorite(Long value) {
        set(DATE_FAVORITE, value);
        return this;
    }

    public Boolean isLearning() {
        return get(IS_LEARNING);
    }

    public Algo setIsLearning(Boolean value) {
        set(IS_LEARNING, value);
        return this;
    }

    public Long getDateLearning() {
        return get(DATE_LEARNING);
    }

    public Algo setDateLearning(Long value) {
        set(DATE_LEARNING, value);
        return this;
    }

    public Long getDateLastSeen() {
        return get(DATE_LAST_SEEN);
    }

    public Algo setDateLastSeen(Long value) {
        set(DATE_LAST_SEEN, value);
        return this;
    }

    @Override
    public Algo setId(long value) {
        // Returns this so the id can be chained with the other setters.
        super.setId(value);
        return this;
    }
}
