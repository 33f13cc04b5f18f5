/*
 * Stores named cases, the move-sequence strings listed under each case, and user-added type names
 * in one SQLite file, and reads and edits them through one static connection that every instance
 * shares. Startup goes through sharedInstance, which builds the single instance and opens the file
 * at dbPath plus NOM_BDD read-write; getSharedInstance hands that instance out afterwards, and
 * every query, insert, update and delete needs that open to have happened. createDataBase can copy
 * a bundled asset to that path when no file is there, while createAlgoDB rebuilds the three tables
 * in place and fills them with the built-in PLL, OLL, F2L and beginner sets. Cases and their
 * sequences are linked by name and type text rather than by ID, so lookups, updates and deletes
 * match on those strings, mostly with LIKE. The cursorTo helpers turn query results into lists,
 * and cursorToFiche places each sequence by its stored ORDRE value.
 */
package com.melvivan.mcalgodb.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.melvivan.mcalgodb.utils.UtilsTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper, yet no query uses the helper's own database: all of them go through
 * the static bdd that openDataBase opens from dbPath plus NOM_BDD. The helper side is touched only
 * by getReadableDatabase in createDataBase and by super.close(), and its onCreate and onUpgrade
 * are empty, so the table layout comes either from the copied asset or from the CREATE statements
 * in createAlgoDB.
 */
public class AlgoBDD extends SQLiteOpenHelper {
	private static final int VERSION_BDD = 2;
	/**
	 * File name joined straight onto dbPath by checkDataBase, copyDataBase and openDataBase, and
	 * also given to the helper constructor and to Context.deleteDatabase; changing it moves both
	 * the raw file these methods open and the database the helper manages.
	 */
	private static final String NOM_BDD = "cubeald.db";
	/**
	 * Holds one row per named case. NOM is UNIQUE across every type, so one name cannot exist
	 * under two types, and IMGLINK holds the image key that getImgForAlgo returns for the case.
	 */
	private static final String TABLE_ALGO = "TABLE_ALGO";
	private static final String COL_ID = "ID";
	private static final String COL_NOM = "NOM";
	private static final String COL_ALGO = "ALGO";
	/**
	 * REFALGO column carrying the owning case's NOM text. A sequence row belongs to a case only
	 * through this text plus TYPE, so the two strings must match the case row for getALGOWithNom,
	 * updateOrdreALGO and the removal methods to find it.
	 */
	private static final String COL_REFNOM = "REFNOM";
	private static final String COL_IMGLINK = "IMGLINK";
	private static final String COL_TYPE = "TYPE";
	/**
	 * Position of a sequence inside its case's list: getALGOWithNom sorts by it, and cursorToFiche
	 * uses it as the index at which the row is placed.
	 */
	private static final String COL_ORDRE = "ORDRE";
	/**
	 * Integer flag per sequence row, 0 by column default; updateFavALGO writes it and
	 * cursorToFiche reads it back at cursor index 4.
	 */
	private static final String COL_FAV = "FAV";
	/**
	 * Holds the move-sequence rows, any number per case. No column is unique, so inserting the
	 * same text twice under one case stores and later lists it twice.
	 */
	private static final String TABLE_REFALGO = "TABLE_REFALGO";
	/**
	 * Holds type names added through insertType. getType hides the four built-in names, so what it
	 * returns from this table is only the names added beyond those four.
	 */
	private static final String TABLE_TYPE = "TABLE_TYPE";
	/**
	 * Directory of the raw database file. It ends in a separator, so dbPath + NOM_BDD forms a full
	 * path with no extra slash; it is static and shared by every instance.
	 */
	private static String dbPath = "/data/data/com.melvivan.mcalgodb/";
	/**
	 * The single instance built by sharedInstance; null until that call succeeds, and set back to
	 * null when opening fails.
	 */
	private static AlgoBDD singleton;

	/**
	 * Schema text for TABLE_ALGO matching the first CREATE statement in createAlgoDB, which writes
	 * its SQL out literally rather than using these constants; a column change has to be made in
	 * both places to keep the two layouts in step.
	 */
	public static final String CREATE_BDD = "CREATE TABLE "
			+ TABLE_ALGO + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_NOM + " TEXT NOT NULL UNIQUE, "
			+ COL_TYPE + " TEXT NOT NULL, "
			+ COL_IMGLINK + " TEXT );";

	/**
	 * REFALGO schema: REFNOM, TYPE and ALGO are NOT NULL, so an insert with any of them null is
	 * rejected and SQLiteDatabase.insert returns -1 rather than throwing; ORDRE has no default and
	 * FAV defaults to 0.
	 */
	public static final String CREATE_BDD2 = "CREATE TABLE "
			+ TABLE_REFALGO + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_REFNOM + " TEXT NOT NULL,"
			+ COL_TYPE + " TEXT NOT NULL, "
			+ COL_ALGO + " TEXT NOT NULL, "
			+ COL_ORDRE + " INTEGER,"
			+ COL_FAV + " INTEGER DEFAULT 0);";

	/**
	 * TYPE carries no UNIQUE constraint here, so calling insertType twice with the same name
	 * stores two rows, and getType then lists that name twice.
	 */
	public static final String CREATE_BDD3 = "CREATE TABLE "
			+ TABLE_TYPE + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_TYPE + " TEXT NOT NULL);";

	/**
	 * Static, so all instances and callers share this one connection. It stays null until
	 * openDataBase runs; close() closes it but keeps the reference, so openDataBase has to run
	 * again before any further query, insert or update.
	 */
	private static SQLiteDatabase bdd;
	/**
	 * Context given to the constructor; used to show toasts in insertALGO, to open the bundled
	 * asset in copyDataBase, and to delete the database after a failed copy.
	 */
	private Context mContext;


	/**
	 * Only prepares the helper and opens nothing, so a bare constructor call leaves bdd as it was;
	 * sharedInstance is the path that also opens the file.
	 */
	public AlgoBDD(Context context) {
		// Passes version 1 and no cursor factory to the helper. With onCreate and onUpgrade empty,
		// the helper never builds or migrates any table, whatever version it finds.
		super(context, NOM_BDD, null, 1);
		mContext = context;
	}

	/**
	 * Returns null until sharedInstance has succeeded. createAlgoDB and savedata call this for
	 * each insert, so they rely on sharedInstance having run first.
	 */
	public static AlgoBDD getSharedInstance() {
		return singleton;
	}

	/**
	 * Creates and opens the shared instance on the first call. Later calls return at once, even
	 * when a different Context is passed, because only a null singleton triggers construction.
	 */
	public static void sharedInstance(Context context) {
		if (singleton == null) {
			singleton =  new AlgoBDD(context);

			// Opening straight after construction means getSharedInstance never hands out an
			// instance whose open has failed.
			try {
				singleton.openDataBase();
			} catch (SQLException mSQLException) {
				// Clearing the field before rethrowing lets a later sharedInstance call start
				// again from scratch instead of finding a half-set-up instance. SQLiteException
				// extends android.database.SQLException, so failures from openDatabase land here.
				singleton = null;
				throw mSQLException;
			}
		}
	}

	/**
	 * Makes sure a directory exists at the given path, creating any missing parents through
	 * mkdirs. It logs when external storage is not writable but still goes on to the creation, and
	 * the mkdirs result is not checked, so the caller gets no return value telling whether the
	 * directory now exists.
	 */
	public static void createDirectoryIfNeeded(String directoryName) {
		// Checks only whether the external storage root is writable, not the target path; the
		// result is logged and does not stop the steps below.
		if (!Environment.getExternalStorageDirectory().canWrite()) {
			Log.e("FullDbAdapter", "ERROR : SDCARD IS NOT WRITEABLE");
		}
		File f = new File(directoryName);
		// isDirectory is false both for a missing path and for a plain file, so mkdirs is tried in
		// both cases; for an existing plain file it returns false without throwing.
		if (!f.isDirectory()) {
			f.mkdirs();
		}
	}

	/**
	 * Turns a cursor whose columns come in the order ID, NOM, TYPE, IMGLINK, the projection
	 * getALGOWithType uses, into Algo objects, reading indexes 1 to 3 and skipping the ID. It
	 * never closes the cursor; getALGOWithType closes it after this returns.
	 */
	public static List<Algo> cursorToALGO(Cursor c){
		// The list is returned on every path, so callers get an empty list rather than null, even
		// when the cursor itself is null and the first call throws.
		List<Algo> result=new ArrayList<>();
		try{
			// On an empty cursor moveToFirst returns false and the first getString throws; the
			// catch swallows that and the empty list is returned. Any later failure likewise
			// returns the rows read up to that point.
			c.moveToFirst();
			do{
				Algo algo = new Algo();
				// Index 1 is NOM, 2 is TYPE and 3 is IMGLINK only under getALGOWithType's
				// projection; a cursor with another column order would fill the wrong setters
				// without any error.
				algo.setpllnom(c.getString(1));
				algo.settype(c.getString(2));
				algo.setimglink(c.getString(3));
				result.add(algo);

			}while (c.moveToNext());
		}catch (Exception e){}
		return result;
	}

	/**
	 * Inserts a case built from an Algo's name, type and image key, and reports the outcome with a
	 * toast, so it has to run where a toast can be shown. savedata uses it for cases the user
	 * adds.
	 */
	public void insertALGO(Algo algo){
		ContentValues values= new ContentValues();
		values.put(COL_NOM, algo.getpllnom());
		values.put(COL_TYPE,algo.gettype());
		values.put(COL_IMGLINK,algo.getimglink());
		try{
			// SQLiteDatabase.insert returns -1 instead of throwing when a row is rejected, for
			// example when NOM breaks the UNIQUE constraint, so the catch below only sees errors
			// such as a null or closed bdd.
			long rowId = bdd.insert(TABLE_ALGO, null, values);
			// Any -1 result shows the duplicate-name toast, whatever caused it; inserting a second
			// case named "H Perm" returns -1 because of NOM UNIQUE and shows that message.
			if (rowId != -1L) {
				Toast.makeText(mContext, "Algo Added", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mContext, "Algo's Name Already Existing", Toast.LENGTH_SHORT).show();
			}
		}catch (Exception e){}

	}
	/**
	 * Sets IMGLINK for every case whose NOM matches by LIKE, across all types. With no % or _ in
	 * the argument LIKE acts as an ASCII case-insensitive equality, so "h perm" also updates "H
	 * Perm", while a % or _ inside the name would act as a wildcard.
	 */
	public void updateImgALGO(String nom, String imglink){
		ContentValues values= new ContentValues();
		values.put(COL_IMGLINK,imglink);
		// String.valueOf(nom) turns a null name into the text "null" rather than binding SQL NULL,
		// so a null argument only matches a case whose name is that text.
		bdd.update(TABLE_ALGO, values, COL_NOM+" LIKE ?" , new String[] {String.valueOf(nom)});
	}
	/**
	 * Stores a new list position for the sequence rows that match the sequence text, the type and
	 * the owning case name, each by LIKE. Rows with identical text under one case all receive the
	 * same position.
	 */
	public void updateOrdreALGO(String refnom,String nom,String type,int pos){
		ContentValues values= new ContentValues();
		values.put(COL_ORDRE,pos);
		// Placeholders are bound in the order sequence text, type, case name, so the parameter nom
		// is the sequence string and refnom is the case name.
		bdd.update(TABLE_REFALGO,values,COL_ALGO+" LIKE ? AND " + COL_TYPE+" LIKE ? AND " + COL_REFNOM+" LIKE ?",
				new String[] {String.valueOf(nom), String.valueOf(type), String.valueOf(refnom)});
	}
	/**
	 * Sets FAV on every row whose sequence text and type match, without checking the case name, so
	 * a sequence string listed under two cases of the same type is flagged in both.
	 */
	public void updateFavALGO(String nom,String type,int fav){
		ContentValues values= new ContentValues();
		values.put(COL_FAV,fav);
		// Values are bound as arguments, so the apostrophes common in the notation need no
		// escaping; a sequence passed here has to match the stored ALGO text character for
		// character apart from ASCII case.
		bdd.update(TABLE_REFALGO,values, COL_ALGO+" LIKE ? AND " + COL_TYPE+" LIKE ?" ,
				new String[] {String.valueOf(nom), String.valueOf(type)});

	}
	/**
	 * Inserts one sequence row from an Algo: getpllnom fills REFNOM, tying the row to the case of
	 * that name, while getpos and getfav fill ORDRE and FAV. Failures are silent because insert
	 * returns -1 instead of throwing and the result is not read.
	 */
	public void insertREFALGO(Algo al){
		ContentValues values= new ContentValues();
		values.put(COL_REFNOM,al.getpllnom());
		values.put(COL_ALGO,al.getalgo());
		values.put(COL_TYPE,al.gettype());
		values.put(COL_ORDRE,al.getpos());
		values.put(COL_FAV,al.getfav());

		bdd.insert(TABLE_REFALGO, null, values);
	}
	/**
	 * Field-by-field form of the insert above, used throughout createAlgoDB. The parameters come
	 * as name, type, sequence, position, flag, and they fill REFNOM, TYPE, ALGO, ORDRE and FAV.
	 */
	public void insertREFALGO(String nom,String type,String algo,int pos,int fav){
		ContentValues values= new ContentValues();
		values.put(COL_REFNOM,nom);
		values.put(COL_ALGO,algo);
		values.put(COL_TYPE,type);
		values.put(COL_ORDRE,pos);
		values.put(COL_FAV,fav);

		// A null name, type or sequence breaks a NOT NULL column, so the row is dropped with only
		// the ignored -1 from insert to show for it.
		bdd.insert(TABLE_REFALGO, null, values);
	}
	/**
	 * Insert form used by createAlgoDB. Unlike insertALGO(Algo) it shows no toast, so a duplicate
	 * name is skipped without notice, and any sequences inserted for that name afterwards attach
	 * to the case that already has it.
	 */
	public void insertALGO(String nom,String type,String imglink){
		ContentValues values= new ContentValues();
		values.put(COL_NOM,nom);
		values.put(COL_TYPE,type);
		values.put(COL_IMGLINK,imglink);
		// The catch covers only exceptions such as a null or closed bdd; a duplicate NOM makes
		// insert return -1 and never reaches it.
		try{
			bdd.insert(TABLE_ALGO, null, values);
		}catch (Exception e){}

	}
	/**
	 * Adds a type name to TABLE_TYPE with no duplicate check and without touching the other
	 * tables; getType lists a type only after this call, even if cases already use that type.
	 */
	public void insertType(String name){
		ContentValues values= new ContentValues();
		values.put(COL_TYPE, name);
		bdd.insert(TABLE_TYPE, null, values);
	}
	/**
	 * Deletes the sequence rows whose text, case name and type all match by LIKE. The case row in
	 * TABLE_ALGO stays, so the case is still listed, with fewer sequences.
	 */
	public void removeALGOWithALGO(String name, String refname, String type){
		// name is bound to ALGO and refname to REFNOM, so callers pass the sequence text first and
		// the case name second.
		bdd.execSQL("DELETE FROM " + TABLE_REFALGO + " WHERE " + COL_ALGO+ " LIKE ? AND " + COL_REFNOM+" LIKE ? AND "+ COL_TYPE+" LIKE ? ;",
				new Object[] {String.valueOf(name), String.valueOf(refname), String.valueOf(type)});
	}
	/**
	 * Removes a case and all its sequences using = rather than LIKE, so here name and type must
	 * match exactly, letter case included: "h perm" would not remove "H Perm".
	 */
	public void removeALGOWithNom(String name, String type){
		// Sequence rows are deleted first. The two statements run separately with no transaction,
		// so if the second fails the case row is left behind with its sequences already gone.
		bdd.execSQL("DELETE FROM " + TABLE_REFALGO + " WHERE " + COL_REFNOM + " = ? AND " + COL_TYPE +" = ?;",
				new Object[] {String.valueOf(name), String.valueOf(type)});
		bdd.execSQL("DELETE FROM " + TABLE_ALGO + " WHERE " + COL_NOM + " = ? AND " + COL_TYPE +" = ?;",
				new Object[] {String.valueOf(name), String.valueOf(type)});
	}
	/**
	 * Lists the cases of one type by LIKE on TYPE, in whatever order SQLite returns them since no
	 * ORDER BY is given; a type with no cases gives an empty list.
	 */
	public List<Algo> getALGOWithType(String type){
		// The projection order ID, NOM, TYPE, IMGLINK is what cursorToALGO's indexes 1 to 3 depend
		// on.
		Cursor c = bdd.query(TABLE_ALGO, new String[] {COL_ID, COL_NOM,COL_TYPE,COL_IMGLINK}, COL_TYPE + " LIKE ?",
				new String[] {String.valueOf(type)}, null, null, null);
		List<Algo> result = cursorToALGO(c);
		// Closed here after conversion because cursorToALGO reads the cursor but never closes it.
		c.close();
		return result;
	}
	/**
	 * Returns the image key of the first case whose name and type match by LIKE, or the empty
	 * string when none matches: moveToFirst then fails, getString throws, and the catch keeps the
	 * default.
	 */
	public String getImgForAlgo(String nom,String type){
		Cursor c = bdd.query(TABLE_ALGO, new String[] {COL_IMGLINK}, COL_NOM + " LIKE ? AND " + COL_TYPE+" LIKE ?;",
				new String[] {String.valueOf(nom), String.valueOf(type)}, null, null,null);
		// Default result kept when the query returns no row.
		String s = "";
		try{			
			c.moveToFirst();
			s = c.getString(0);
		}catch (Exception e){}
		// The cursor is closed on both paths, since the catch above does not rethrow.
		c.close();
		return s;
	}

	/**
	 * Lists the sequences of one case, sorted by ORDRE in the query and then placed by
	 * cursorToFiche. Each Algo gets name, sequence text, position and flag, but its type is left
	 * unset.
	 */
	public List<Algo> getALGOWithNom(String nom,String type){
		// Columns are selected as ID, REFNOM, ALGO, ORDRE, FAV so that cursorToFiche's indexes 1
		// to 4 line up; the ascending ORDRE sort is what makes the insert-at-index placement
		// produce a stable list.
		Cursor c = bdd.query(TABLE_REFALGO, new String[] {COL_ID, COL_REFNOM,COL_ALGO,COL_ORDRE,COL_FAV}, COL_REFNOM + " LIKE ? AND " + COL_TYPE+" LIKE ?" ,
				new String[] {String.valueOf(nom), String.valueOf(type)}, null, null,COL_ORDRE);
		List<Algo> result = cursorToFiche(c);
		// Closed here because cursorToFiche does not close it.
		c.close();
		return result;
	}
	/**
	 * Returns the names in TABLE_TYPE minus the built-in F2L, OLL, PLL and BEGINNER'S METHOD, in
	 * the order SQLite returns the rows; an empty table gives an empty list.
	 */
	public List<String> getType(){
		Cursor c = bdd.query(TABLE_TYPE, new String[] {COL_TYPE}, null, null, null, null,null);
		List<String> result = cursorToType(c);
		c.close();
		return result;
	}
	/**
	 * Deletes one type everywhere: its sequences, then its cases, then the type name, each matched
	 * by LIKE on TYPE. Because LIKE ignores ASCII case, removeType("oll") also clears every row of
	 * the built-in OLL set.
	 */
	public void removeType(String type){
		// Sequences go first so no REFALGO rows remain for cases that are already gone; the three
		// deletes run without a transaction, so a failure part way leaves the earlier deletes in
		// effect.
		bdd.delete(TABLE_REFALGO, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
		bdd.delete(TABLE_ALGO, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
		bdd.delete(TABLE_TYPE, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
	}

	/**
	 * Builds the ordered list of sequences from getALGOWithNom's cursor. Rows arrive sorted by
	 * ORDRE; a row whose ORDRE is below the current list size is inserted at that index, shifting
	 * later items right, and any other row is appended.
	 */
	private List<Algo> cursorToFiche(Cursor c){
		List<Algo> result=new ArrayList<>();
		// Any exception, whether from an empty cursor or from an out-of-range index, ends the
		// loop; its stack trace is printed and the rows placed so far are returned.
		try{	
			c.moveToFirst();
			do{
				// Each row gets a new Algo, so items in the result do not share state.
				Algo al = new Algo();
				al.setpllnom(c.getString(1));
				al.setalgo(c.getString(2));
				al.setpos(c.getInt(3));
				al.setfav(c.getInt(4));
				// Worked cases: ORDRE 0, 1, 2 each equal the size at that moment, so all three
				// append and keep cursor order. ORDRE 0, 0, 0 appends the first row, then inserts
				// the second and third at index 0, giving reverse cursor order. ORDRE 0, 5 appends
				// both, so the 5 sits at index 1.
				if(c.getInt(3)<result.size()){
					// A negative ORDRE is below the size, so List.add receives a negative index
					// and throws IndexOutOfBoundsException, which stops the loop at that row.
					result.add(c.getInt(3),al);
				}else{
					// add at index result.size() is a plain append at the end.
					result.add(result.size(),al);
				}
			}while (c.moveToNext());
		}catch (Exception e){
			e.printStackTrace();
		}
		// Never null: an empty cursor yields an empty list.
		return result;
	}

	/**
	 * Reads column 0 as the type name and keeps it unless it is one of the four built-in names.
	 * The comparison is case-sensitive equals, so a stored "pll" is still returned while "PLL" is
	 * hidden.
	 */
	private List<String> cursorToType(Cursor c){
		List<String> result=new ArrayList<>();
		try{	
			// On an empty cursor the first getString throws after moveToFirst fails, and the catch
			// returns the empty list.
			c.moveToFirst();
			do{
				String type = c.getString(0);       	
				// Four exact strings are filtered, apostrophe included in BEGINNER'S METHOD; they
				// must match the type strings createAlgoDB uses for its cases, or a built-in type
				// would show up as a user type.
				if(!(type.equals("F2L"))&&!(type.equals("OLL"))&&!(type.equals("PLL"))&&!((type.equals("BEGINNER'S METHOD"))))
					result.add(c.getString(0));
			}while (c.moveToNext());
		}catch (Exception e){}
		return result;
	}

	/**
	 * Left empty: the helper never builds tables, which come from the copied asset or from
	 * createAlgoDB.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Copies the bundled database file into place only when checkDataBase finds nothing at dbPath
	 * plus NOM_BDD; when the file exists nothing happens, so this method never overwrites an
	 * existing database.
	 */
	public void createDataBase(){
		boolean dbExist = checkDataBase();
		if(!dbExist){
			// Closing first releases the static bdd and the helper's own handle before the helper
			// is asked to open its database.
			this.close();
			// getReadableDatabase makes the helper open or create its database named NOM_BDD
			// before the copy; its empty onCreate adds no tables.
			this.getReadableDatabase();
			try {
				// An IOException from opening the asset or writing the file is handled below; any
				// other exception goes up to the caller.
				copyDataBase();
			} catch (IOException e) {
				// After a failed copy the handles are closed and the database is deleted both by
				// plain name and by the full path, so a partly written file is not opened later;
				// the error is then passed to UtilsTools.log and not rethrown.
				this.close();
				mContext.deleteDatabase(NOM_BDD);
				mContext.deleteDatabase(dbPath + NOM_BDD);
				UtilsTools.log(e);
			}
		}
	}

	/**
	 * Tests only whether a file exists at dbPath plus NOM_BDD. It neither opens the file nor
	 * checks its tables, so an empty or partly written file counts as present.
	 */
	public boolean checkDataBase(){

		boolean exists = false;
		try{
			// A missing directory and a missing file both make exists false.
			exists = new File(dbPath+NOM_BDD).exists();
		}catch (SQLiteException e) {} 
		return exists;
	}

	/**
	 * Streams the asset named "ls" byte for byte into dbPath plus NOM_BDD, replacing any file
	 * already there. It throws IOException when the asset cannot be opened or the target cannot be
	 * written, which createDataBase handles.
	 */
	public void copyDataBase() throws IOException{
		String outFileName = dbPath+NOM_BDD;
		// Both streams are closed on leaving, an error included.
		try (InputStream myInput = mContext.getAssets().open("ls");
			 OutputStream myOutput = new FileOutputStream(outFileName)) {
			// Copies in 1024-byte chunks: a 2500-byte asset is written as 1024, 1024 and 452
			// bytes, after which read returns -1 and the loop ends.
			byte[] buffer = new byte[1024];
			int length;
			// Only the first length bytes of the buffer are written, so the shorter final chunk
			// does not carry stale bytes left from the previous read.
			while ((length = myInput.read(buffer))>0){
				myOutput.write(buffer, 0, length);
			}
			// Pushes any bytes the stream still holds to the file before the try block ends.
			myOutput.flush();
		}
	}

	/**
	 * Opens the file at dbPath plus NOM_BDD read-write into the static bdd, creating an empty
	 * database file first if none exists. sharedInstance calls it, and every query, insert, update
	 * and delete needs it to have run.
	 */
	public void openDataBase() {
		String myPath = dbPath + NOM_BDD;
		// close() releases any earlier bdd and the helper's handle, so the previous connection is
		// not left open when bdd is replaced.
		this.close();
		// openOrCreateDatabase makes sure the file exists; a file created here has no tables until
		// createAlgoDB or a copy fills it.
		bdd=SQLiteDatabase.openOrCreateDatabase(myPath, null);
		// Closes the handle just opened, since bdd now points at it, before the final read-write
		// open.
		this.close();
		// OPEN_READWRITE without the create flag needs the file made above; a failure throws
		// SQLiteException, which sharedInstance catches as SQLException.
		bdd = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Closes the static connection as well as the helper's own, so closing any instance closes the
	 * one connection every instance shares.
	 */
	@Override
	public synchronized void close() {
		// bdd is null before the first openDataBase call, hence the check; the field keeps the
		// closed handle afterwards.
		if(bdd != null)
			bdd.close();
		// Lets SQLiteOpenHelper close whatever database it opened itself, such as the one from
		// getReadableDatabase in createDataBase.
		super.close();
	}

	/**
	 * Empty, so any version change the helper reports leaves every table as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


    /**
     * Drops and recreates the algorithm tables, then seeds them with the default algorithms.
     * Failures in each step are ignored.
     */
    public void createAlgoDB(){
        // The three drops share one try, so if one throws, for instance because that table does
        // not exist, the drops after it are skipped; the create and delete blocks below are what
        // cope with tables left behind.
        try {
            // Order is ALGO, REFALGO, TYPE, so a missing TABLE_ALGO also leaves the other two
            // tables undropped.
            bdd.execSQL("DROP TABLE TABLE_ALGO");
            bdd.execSQL("DROP TABLE TABLE_REFALGO");
            bdd.execSQL("DROP TABLE TABLE_TYPE");
        }catch (Exception e){}
        // Creates run in the same order and share one try as well: a table still present from a
        // skipped drop makes its CREATE throw and skips the creates after it, while those later
        // tables still exist from before.
        try {

            // These literals repeat CREATE_BDD, CREATE_BDD2 and CREATE_BDD3 column for column, NOM
            // UNIQUE included; a schema change here has to be mirrored in those constants.
            bdd.execSQL("CREATE TABLE TABLE_ALGO (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " NOM TEXT NOT NULL UNIQUE, TYPE TEXT NOT NULL, IMGLINK TEXT );");

            // FAV defaults to 0 here as in CREATE_BDD2, though each insert call below passes its
            // own 0.
            bdd.execSQL("CREATE TABLE TABLE_REFALGO (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " REFNOM TEXT NOT NULL,TYPE TEXT NOT NULL, ALGO TEXT NOT NULL, ORDRE INTEGER," +
                    "FAV INTEGER DEFAULT 0);");

            // TABLE_TYPE is created empty and nothing below inserts into it, so getType returns an
            // empty list after this method until insertType adds a name.
            bdd.execSQL("CREATE TABLE TABLE_TYPE (ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " TYPE TEXT NOT NULL);");
        }catch (Exception e){}

        // Emptying each table clears rows in any table the drop step did not remove, so filling
        // starts from empty tables even when a drop was skipped; on freshly created tables these
        // deletes remove nothing.
        try{
            bdd.delete("TABLE_ALGO",null,null);
            bdd.delete("TABLE_REFALGO", null, null);
            bdd.delete("TABLE_TYPE", null, null);
        }catch (Exception e){}
        // All inserts share one try: anything thrown, such as a NullPointerException when
        // getSharedInstance returns null, stops filling at that call and keeps the rows inserted
        // so far. Constraint breaks do not throw, because insert returns -1.
        try {

            // Twenty-one PLL cases, each with its image key. Every name must be unique across all
            // types because NOM is UNIQUE; a clash is skipped without notice by the three-argument
            // insertALGO.
            AlgoBDD.getSharedInstance().insertALGO("H Perm", "PLL", "h");
            AlgoBDD.getSharedInstance().insertALGO("U Perm:a", "PLL", "ua");
            AlgoBDD.getSharedInstance().insertALGO("U Perm:b", "PLL", "ub");
            AlgoBDD.getSharedInstance().insertALGO("Z Perm", "PLL", "z");
            AlgoBDD.getSharedInstance().insertALGO("A Perm:a", "PLL", "aa");
            AlgoBDD.getSharedInstance().insertALGO("A Perm:b", "PLL", "ab");
            AlgoBDD.getSharedInstance().insertALGO("E Perm", "PLL", "e");
            AlgoBDD.getSharedInstance().insertALGO("F Perm", "PLL", "f");
            AlgoBDD.getSharedInstance().insertALGO("G Perm:a", "PLL", "ga");
            AlgoBDD.getSharedInstance().insertALGO("G Perm:b", "PLL", "gb");
            AlgoBDD.getSharedInstance().insertALGO("G Perm:c", "PLL", "gc");
            AlgoBDD.getSharedInstance().insertALGO("G Perm:d", "PLL", "gd");
            AlgoBDD.getSharedInstance().insertALGO("J Perm:a", "PLL", "ja");
            AlgoBDD.getSharedInstance().insertALGO("J Perm:b", "PLL", "jb");
            AlgoBDD.getSharedInstance().insertALGO("N Perm:a", "PLL", "na");
            AlgoBDD.getSharedInstance().insertALGO("N Perm:b", "PLL", "nb");
            AlgoBDD.getSharedInstance().insertALGO("R Perm:a", "PLL", "ra");
            AlgoBDD.getSharedInstance().insertALGO("R Perm:b", "PLL", "rb");
            AlgoBDD.getSharedInstance().insertALGO("T Perm", "PLL", "t");
            AlgoBDD.getSharedInstance().insertALGO("V Perm", "PLL", "v");
            AlgoBDD.getSharedInstance().insertALGO("Y Perm", "PLL", "y");

            // H Perm gets 18 sequence rows. Each insert call in this method passes ORDRE 0 and FAV
            // 0, so cursorToFiche inserts every row after the first at index 0 and the list comes
            // back in reverse cursor order.
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "M2 U M2 U2 M2 U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "M2 U' M2 U2 M2 U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "M2 U2 M2 U' M2 U2 M2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "U' M2 U2 M2 U M2 U2 M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "M2 U M2 U M2 U M2 U M2 U M2 U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "R2 U2 R U2 R2 U2 R2 U2 R U2 R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "R2' U2 R' U2 R2' U2' R2' U2 R' U2 R2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "R2 U2 R2 U2 R2 U R2 U2 R2 U2 R2 U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "R U2 R' U' R' U' R2 U' R2 U2 R2 U2 R' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "S R U2 R2 U2 R2 U2 R S'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "F2 M2 F2 U' F2 M2 F2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "(x) U2 M2 U2 B' U2 M2 U2 B (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "L R U2 L' R' F' B' U2 F B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "L R U2 L' R' (y) L' R' U2 L R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "(R' S R u) 6", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "R' D' R D' B D B' D R' D' R U R' D R D' B D' B' D R' D R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "(M2 U')5 M2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("H Perm", "PLL", "L2 U2 L' U2 L2 U2 L2 U2 L' U2 L2", 0, 0);

            // Fifteen rows for U Perm:a. The colon and suffix are part of the name, so REFNOM must
            // repeat them exactly for getALGOWithNom to find the rows.
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "R2 U' R' U' R U R U R U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y2) R U' R U R U R U' R' U' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "R U R' U R' U' R2 U' R' U R' U R U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "M2 U M' U2 M U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y2) M2 U M U2 M' U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y') M2 u' M u2 M u' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y) M2 u' M' u2 M' u' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y) R2' U' S' U2 S U' R2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y) R2 U' (F B') R2 (F' B) U' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "B2 U' M U2 M' U' B2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y2) F2 U' L R' F2 L' R U' F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "M2 U' M' U2 M U2 M' U2 M U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y) R2 U' (y) r U2 r' R U2 R' (y') U R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "(y) R2 d' r U2 M U2 R' d R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:a", "PLL", "R U R' U' L' U' L U2 R U' R' U' L' U L", 0, 0);

            // Fifteen rows for U Perm:b. LIKE treats the colon as an ordinary character, so a
            // lookup of "U Perm:a" does not pick these up.
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "R' U R' U' R' U' R' U R U R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) R2' U R U R' U' R' U' R' U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) L' U L' U' L' U' L' U L U L2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "M2 U' M' U2 M U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) M2 U' M U2 M' U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) F2 U R' L F2 R L' U F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "B2 U M U2 M' U B2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y') M2 u M' u2 M' u M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "R U' R U R U R' U' R' U' R' U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) R' U' R U' R U R2 U R U' R U' R' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "M2 U M' U2 M U2 M' U2 M U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "L' U' L U R U R' U2 L' U L U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(z) U2' R U R U' R' U' R' U' R U' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2 z) U' R U' R' U' R' U' R U R U2' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("U Perm:b", "PLL", "(y2) F2 U M' U2 M U F2", 0, 0);

            // Z Perm has 29 rows here and 3 more after the blank line, 32 in all; REFALGO has no
            // uniqueness, so rows are kept even when their text repeats.
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U M2 U M' U2 M2 U2 M' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) M2 U' M2 U' M' U2 M2 U2 M' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "U R' U' R U' R U R U' R' U R U R2 U' R' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U M2 U' E2 M' E2 M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) M2 U' M2 U E2 M' E2 M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U' M' U2' M2 U2' M' U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U M2 U M U2 M2 U2 M U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) M' U M2 U M2 U M' U2 M2 U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) M2 U2 M' U M2 U M2 U M' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U2 M' U' M2 U' M2 U' M' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R' U' R2 U R U R' U' R U R U' R U' R' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R B' R' B F R' F B' R' B R F2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R U R' U R' U' R' U R U' R' U' R2 U R U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) R U R2 U' R' U' R U R' U' R' U R' U R U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(x') R U' R' U D R' D U' R' U R D2' F (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 D S2 D' S' M2 S", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 u M2 D' M S2 M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "M2 U M E2 M E2 U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(x2) M2 U S2 U' S' M2 S (x2)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) F2 M2 F2 M2 U M2 U M2 U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) M2 U (F2 M2 F2 M2) U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y) R2 U R2 U' R2 F2 R2 U' F2 U R2 F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R' U L' U2 D2 R U' L R' U L' U2 D2 R U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R' U L' E2 L U' R L' U R' E2 R U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R2 U' R2 U R2 (x') U2 R2 F U2 F' R2 U2 (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "U' l' U R U' D' R U D' R U' R' D2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R U R' U R' U' R' U R U' R' U' R2 U R U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(y') R U R B' R' B U' R' f R U R' U' f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "R' U' R' F R F' U R F' U' L' U L F", 0, 0);

            // The blank line does not start a new case: these three rows still carry REFNOM "Z
            // Perm".
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "(x') R U' R' U D R' D U' R' U R D2' F (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "U2' R U R U' R U2 R U' R' U' R U R' U' R' U R U' R U' R U R U' R' U' R' U' R U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Z Perm", "PLL", "U2' R U2' R' U' R U R' U' R U' R' U' R U2' R' U' R U R' U' R U' R' U'", 0, 0);

            // A Perm:a gets 15 rows. Each string is stored verbatim, notation, rotations in
            // parentheses and repeat counts included, since nothing in this class parses them.
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "R' F R' B2 R F' R' B2 R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(x') R' D R' U2 R D' R' U2 R2 (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(x) R' U R' D2 R U' R' D2 R2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "l' U R' D2 R U' R' D2 R2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "l' U R' z r2 U R' U' r2 z L2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y) l R u2 r' F' r u2 R' U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y' x) L2 D2 L' U' L D2 L' U L' (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y2) (L' B L') (F2 L B' L') (F2 L2)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y2 z) F2 R U2 R' U2 F2 L' U2 L U2 (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y z') U2 R U2 R' F2 U2 L' U2 L F2 (z)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "R' U2 R2 U' L' U R' U' L U R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y) R2 F2 (R' B' R) F2 (R' B R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "R U' L' U' L2 U' R2 U L2 U' R2 U2 L U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "(y') R U R' F' r U R' U' r' F R2 U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:a", "PLL", "U' r U r' U' r' F r2 U' r' U' r U r' F' U2", 0, 0);

            // A Perm:b gets 12 rows, passed through ContentValues, so the apostrophes in the
            // notation need no SQL escaping.
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "R B' R F2 R' B R F2 R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(x) R D' R U2 R' D R U2 R2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(x') R U' R D2 R' U R D2 R2 (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(y' x) R2 D2 R U R' D2 R U' R (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(y2 x) L U' L D2 L' U L D2 L2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(y z) U2 L' U2 L F2 U2 R U2 R' F2 (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(z') F2 L' U2 L U2 F2 R U2 R' U2 (z)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(y') R' U2 R U' L' U R U' L U R2 U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(z) (U R' D r2 U') (R U r2' U') (D') (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(z' y2) (U' r x) (l2' U L U') (R' U) (L' U' L') (R' U) (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(R' F l') D2 (R U' R') D2 (R l)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("A Perm:b", "PLL", "(y2) r U' L z' l2 U' L U l2 z' R2", 0, 0);

            // E Perm: 3 rows here and 20 after the blank line, 23 in all under one REFNOM.
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(x') R U' R' D R U R' D' R U R' D R U' R' D' (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "R2 U R' U' (y) (R U R' U')2 R U R' (y') R U' R2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(x) U R' U' L U R U' r2 U' R U L U' R' U (x)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(y x') R U' R' D R U R' u2 R' U R D R' U' R (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(y x') R U' R' D R U R' D2 L' U L D L' U' L (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(y x') R U' R' D R U R' D' R U R' D R U' R' D' (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(x) U R' U' L U R U' L' U R U' L U R' U' L' (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(x') U' R U L' U' R' U r2 U R' U' r' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "U' R U R' U R' U' R F' R U R' U' R' F R2 U' R2 U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "L R' U' R U L' U' R' U R r U R' U' r' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "l' U' L' U R U' l U R' U' L U R U' l' U (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(y) r' R' U' L D' L' U L R U' R' D R U (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "r2 U r2 D (x') (R U' R' U)3 (x) D' r2 U' r2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "R2 U R' (y) (R U' R' U)3 (y') R U' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(y' z') R' F R2 U R' B' R U' R2 F' R (z) R B R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "R' U L' D2 L U' R L' U R' D2 R U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "R B L B' R' (y) R L (y) L B' R' B L' (y') R' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "l' U' r' F R F' R U R' U' L U R U' R' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "F' R U R' U' L' U R U' l' U R' U' r B R (x2)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "U2 R L' U' L U R' U' L' U L U2 r U R' U' L' U R U' (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "(z) U2 R2 F (R U R' U')3 F' R2 U2 (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "U2 F R U R' U' F' U R U R' U' R' F R2 U' R' U' R U R2' F' R U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("E Perm", "PLL", "R' D' R U' R' D R U R' D' R U2 R' D R U' R' D' R U R' D R U2", 0, 0);

            // F Perm: 10 rows here and 3 after the blank line, 13 in all.
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "R' U R U' R2 (y') R' U' R U (y x) R U R' U' R2 (x') U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y2) R' U2 R' d' R' F' R2 U' R' U R' F R U' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y) R' U' F' R U R' U' R' F R2 U' R' U' R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y2) R U' R' U R2 y R U R' U' x U' R' U R U2 (x') U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y z) R U R' U' R U2 (z' y') R U R' U' (y x) L' U' L U L2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "R' U2 R' U2 L U' R' U' R' U R U2 L' U2 R U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "L U2 L U2 R' U L U L U' L' U2 R U2 L' U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y2) M U2 r' U l' U2 r U' R2 r U2 R2 (x') U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(r U R' U') z U' (l' U2 r' U') (r U2 l' U l2) (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y) F (x) R2 F R2 U' R' U l' U2 L F' L' U (x') R2 U' (x')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y) (R U R' U R U2 R2) (U' R U' R' U2 R) U (r U R' U' r' F R F') (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y) M2 U M2 (y') (R U R' U' R' F R2 U' R' U' R U R' F') (y) M2 U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F Perm", "PLL", "(y) F U' r U r' U r' F' r2 U' r' U' F' U2 F'", 0, 0);

            // The four G Perm cases follow with no blank lines between them: 5 rows for G Perm:a,
            // 5 for G Perm:b, 9 for G Perm:c and 11 for G Perm:d; only the REFNOM argument tells
            // them apart.
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:a", "PLL", "(y) R2' u R' U R' U' R u' R2 (y') R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:a", "PLL", "(y) R2 D B' U B' U' B D' R2 F' U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:a", "PLL", "(y2) F2' D R' U R' U' R D' F2 L' U L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:a", "PLL", "R L U2 R' L' (y') R' U L' U2 R U' L U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:a", "PLL", "(y) d' L U' R' U L' U' L U L' U L U2 L' U R U' R' U R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:b", "PLL", "R' U' R (y) R2 u R' U R U' R u' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:b", "PLL", "R' U' R B2 D L' U L U' L D' B2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:b", "PLL", "(y2) L' U' L (y') R2' u R' U R U' R u' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:b", "PLL", "(y') R' U L' U2 R U' L (y) R L U2 L' R' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:b", "PLL", "(y2) d R' U2 R U R' U' R U R' U' L U2 L' U' L U' L' U L U' R U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y) R2' u' R U' R U R' u R2 (y) R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y) R2' u' R U' R U R' u R2 B U' B'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y) R2' U' R U' R U R' U R2 D' U R U' R' D", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y) R2' D' F U' F U F' D R2 B U' B'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y2) F2' D' L U' L U L' D F2 R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "L' R' U2 L R (y) L U' R U2 L' U R' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y') R2' F2 R U2 R U2 R' F R U R' U' R' F R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y') l' U2' L' U l F' U' L U F R' F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:c", "PLL", "(y') d R' U L U' R U R' U' R U' R' U2 R U' L' U L U' L' U L U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y2) R U R' (y') R2 u' R U' R' U R' u R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y2) R U R' F (y') R u' R U' R' U R' u R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y2) R U R' F2 D' L U' L' U L' D F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y2) (R U R' F2) D' (L U' L' U L') u L2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "U2 l2 U' L2 U' F2 L' U' R U2 L' U l (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y) L U' R U2 L' U R' (y) R' L' U2 R L U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y) L U' R U2 L' U R' (y') L' R' U2 L R U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y) f R f' R2 u' R U' R' U R' u R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y') R' F' R F' U' L' U F R' F' L F2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y') R2' F' (R U R U') (R' F' R) (U2' R' U2' R') F2 R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("G Perm:d", "PLL", "(y2) d' L U2 L' U' L U L' U' L U R' U2 R U R' U R U' R' U L' U' R", 0, 0);

            // J Perm:a: 12 rows here and 5 after the blank line, 17 in all.
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y) R' U L' U2 R U' R' U2 L R U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y2) R' U2 R U R' U2' L U' R U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y2 x) U2 r' U' r U2 l' U R' U' l2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "U' L' U R' (z) R2 U R' U' R2 U D (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y2) R' U2 R U R' (z) R2' U R' D R U' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y2) L U' R' U L' U2 R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y2) L' R' U2 R U R' U2 L U' R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "R U' L' U R' U2 L U' L' U2' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "L' U R' U2 L U' R U L' U R' U2 L U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "L' U2 L U L' U2 R U' L U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "R' L' d2 R U R' d2 R U' L U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "L' U' L F L' U' L U L F' L2 U L U", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "B2' R2 U' R2' u R2 D' R2' U R2 U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y) R2 (U' D) R2' U' R2 U R2' D' R2 U R2' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(y') L' U R' U2 L U' L' U2 R L U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "(z) D R' U' R D' R (R U R' U') R2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:a", "PLL", "R' U2' R U R' z R2 U R' D R U'", 0, 0);

            // J Perm:b gets 11 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "R U R' F' R U R' U' R' F R2 U' R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "R U2 R' U' R U2 L' U R' U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "R U' L U2 R' U L' U' R U' L U2 R' U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y') L U' R U2 L' U L U2 (R' L') U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "L' U R U' L U2 R' U R U2' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y2) R L U2 L' U' L U2 R' U L' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y') L U' r U2 l' U R' U' l2 F2 L2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y2) r2 U' L' U r' U2 R B' R' U2 (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y2) F2 R U R' F2 L D' L D L2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y2) F2 R U R' b2 R U' R U l2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("J Perm:b", "PLL", "(y) R U' L U2 R' U R U2 L' R'", 0, 0);

            // N Perm:a gets 13 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "(z) D R' U R2 D' R (U' D) R' U R2 D' R U' R' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "(z) U R' D R2 U' R (D' U) R' D R2 U' R D' R' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "R' U R2 B2 U R' B2' R U' B2 R2' U' R U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "R U' L d2 L' U L R' U' R U2 r' F l' U' (y2)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "F' R U R' U' R' F R2 F U' R' U' R U F' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "R U R' U (R U R' F' R U R' U' R' F R2 U' R') U2 R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "L U L' (y') (R U R' F' R U R' U' R' F R2 U' R') (y') U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "(z) U R' U' R U F R F' U' R' U F' U F U' R U' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "(y z) R' U R' D R2 U' R (U D') R' D R2 U' R D' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "L U' R U2 L' U R' L U' R U2 L' U R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "R U' R' U l U F U' R' F' R U' R U l' U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "L U' L' U L F U F' L' U' L F' L F L' U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:a", "PLL", "(z) U2 R2 U' R2 (y') R2 U2 R2 U R2 (y) R2 U2 R2 d R2 (x' y)", 0, 0);

            // N Perm:b gets 11 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "(z) U' R D' R2' U R' (U' D) R D' R2 U R' D R (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "(L' U' L U) R' U2' R U R' z R2 U R' D R U' (R' U' R U)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "(z) U' R D' R2 U R' U' (z') R U R' (z) R2 U R' (z') R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "(z) (D' R U' R2' D R' U)2 R (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "R' U R U' R' F' U' F R U R' F R' F' R U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "R U' R2' F2 U' R F2' R' U F2 R2 U R' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "R' U L' U2 R U' L R' U L' U2 R U' L U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "L' U R' U2' L U' (R L') U R' U2' L U' R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "L' U L U' r' U' F' U L F L' U L' U' r U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "R2 F2 U2 F2 U F2 R2 U2 R2 U F2 U2 R2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("N Perm:b", "PLL", "(R' U' R U') (L U' R' U) L' U2 (R U' R' U2) R (U R' U R)", 0, 0);

            // R Perm:a gets 13 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y') R U R' F' R U2 R' U2 R' F R U R U2 R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "R U2 R' U2 R B' R' U' R U l U R2 F (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "R U' R F2 U R U R U' R' U' F2 R2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "R U2 R' U' R' F' R U2 R U2 R' F R U' R' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y2 z) U R2 U' R2 U F' U' R' U R U F U2 R (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y') R2 B' R' U' R' U R B R' U2 R U2 R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y2) R' U' R U2 R U2 L' R2 U R U' R L U2 R' U2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "R U2 R D R' U R D' R' U' R' U R U R' U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y2) L U2 L' U2 L F' L' U' L U L F L2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y') R U' R' U' R U R D R' U' R D' R' U2 R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y') R l U' l' U' R' U l U l' U2 R U2' R' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y2) U' L2 F' L' U' L' U L F L' U2 L U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:a", "PLL", "(y x') R' U' F' U R' U' (x) U R' U' R' U R B R2", 0, 0);

            // R Perm:b gets 8 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "R' U2 R U2 R' F R U R' U' R' F' R2' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "(y) R2 B2 U' R' U' R U R U B2 R U' R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "R' U2 R U' (y') R' F R B' R' F' R (z x') R' U R' (x z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "(y2) R' U2 l R U' R' U l' U2' R F R U' R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "R' U2 R' D' R U' R' D R U R U' R' U' R U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "(y x) R2 U l U R U' l' U' l U2 R' U2 R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "(y') r' L' U r U L U' r' U' r U2 L' U2 L U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("R Perm:b", "PLL", "U R2 F R U R U' R' F' R U2 R' U2 R", 0, 0);

            // T Perm gets 12 rows; with ORDRE 0 on all of them, updateOrdreALGO is the method that
            // can later give them distinct positions.
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R U R' U' R' F R2 U' R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "(y2) L' U' L U L F' L2 U L U L' U' L F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "F R U' R' U R U R2 F' R U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R2 U R2 U' R2' U' D R2 U' R2' U R2 D'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "(y2) B L U' L' U L U L2 B' L U L U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "(y2) L2 U' L2 D F2 R2 U R2 D' F2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R2 U' R2 D B2 L2 U L2 D' B2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R2' u' R2 U R2' (y) R2 u R2' U' R2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R2 U R2' U' R2 U' D R2' U' R2 U R2' D'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "(y2 z) U2 r' U2 r U2 (x) U2 r U2 r' U2 R (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R U R' U' R2 D R' U' R' U' R U (z') U2 R' U (z)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("T Perm", "PLL", "R2 U R2 U' R2 F2 U' F2 D R2 D'", 0, 0);

            // V Perm gets 21 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' d' R' F' R2 U' R' U R' F R F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' (y) U' R' F' R2 U' R' U R' F R F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y x) R' F R' F' R2 U' R' U R U (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y x) R' F R' F' R2 U' R' U R U (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y x) R' U' R2 B' R' B R' U R U (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y x) R' U' R2 (x') U' R' U R' F R F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' B' D B' D' B2 R' B' R B R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (x2 y') R' U R' U' l R U' R' U R U (x')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (x' y) U' R U' R' U2 (y') R' U' R U R (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y) R' F' R2 U' R' U R' F R F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U R' U' (y) R' D R' D' R2 F' R' F R F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U2 R U2 L U' R' U L' U L U' R U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R' U2 R U2 L U' R' U r' F r U' R U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R2 U' (B2 U B2) (R D') (R D) R' U R U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "(y') R' U L U' R U R' U L' U' R U2 L U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "(y2) R U' L' U R' U' R U' L U R' U2 L' U2 L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "L U' R' U L' U' L U' R U L' U2 R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "(y) r' F R F' r U r' F R' F' r U2 R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "(y) L' U R U' L U L' U R' U' L U2 R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "R U2 R' D R U' R U' R U R2 D R' U' R D2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("V Perm", "PLL", "(y z) U' R D R' U R U' R D' R' U R2 D R2 D' z'", 0, 0);

            // Y Perm gets 16 rows spread over four runs split by blank lines, 3, 7, 4 and 2, all
            // with REFNOM "Y Perm".
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R U' R' U' R U R' F' R U R' U' R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "R' U' R F2 R' U R d R2 U' R2' U' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "R2 U' R2 U' R2 d R U R' B2 R U' R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(y') R2 u R2' U R2 D' R' U' R F2' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R' F R2 U' R' U' R U R' F' R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R' F' R U R U' R2 U' R U l U' R' U F (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R U' R' U' R d R U R' B' R U' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "R' F R F' (y') U' R' U R2 U R' U' R' F R F' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(y) F' L' U L U L' U' L F L' U' L U L F' L' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(y z) U2 R U R' U' R (y) R U L' U L U R' U' (x)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(z') U2 L' U' L U L' (y') L' U' R U' R' U' L U (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(y2 z) U2 R' U2 R' U2 R B R B' U2 B R' B' (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "R2 U' R' U R U' (z' y') L' U' R U' R' U' L U (y z)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R U' R' F D R' (y x) R' U' R (z) R2 (y) L' d2 (z)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "(y2 z) U' R' U2 R' D R2 U' R U R2 U' D' R U' R U (z')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("Y Perm", "PLL", "F R' F R2 U' R' U' R U R' F' R U R' U' F'", 0, 0);

            // Fifty-seven OLL cases named "OLL 01" to "OLL 57"; the two-digit number with its
            // leading zero is part of NOM, so REFNOM below must keep it, and the image keys run
            // o01 to o57 the same way.
            AlgoBDD.getSharedInstance().insertALGO("OLL 01", "OLL","o01");
            AlgoBDD.getSharedInstance().insertALGO("OLL 02", "OLL","o02");
            AlgoBDD.getSharedInstance().insertALGO("OLL 03", "OLL","o03");
            AlgoBDD.getSharedInstance().insertALGO("OLL 04", "OLL","o04");
            AlgoBDD.getSharedInstance().insertALGO("OLL 05", "OLL","o05");
            AlgoBDD.getSharedInstance().insertALGO("OLL 06", "OLL","o06");
            AlgoBDD.getSharedInstance().insertALGO("OLL 07", "OLL","o07");
            AlgoBDD.getSharedInstance().insertALGO("OLL 08", "OLL","o08");
            AlgoBDD.getSharedInstance().insertALGO("OLL 09", "OLL","o09");
            AlgoBDD.getSharedInstance().insertALGO("OLL 10", "OLL","o10");
            AlgoBDD.getSharedInstance().insertALGO("OLL 11", "OLL","o11");
            AlgoBDD.getSharedInstance().insertALGO("OLL 12", "OLL","o12");
            AlgoBDD.getSharedInstance().insertALGO("OLL 13", "OLL","o13");
            AlgoBDD.getSharedInstance().insertALGO("OLL 14", "OLL","o14");
            AlgoBDD.getSharedInstance().insertALGO("OLL 15", "OLL","o15");
            AlgoBDD.getSharedInstance().insertALGO("OLL 16", "OLL","o16");
            AlgoBDD.getSharedInstance().insertALGO("OLL 17", "OLL","o17");
            AlgoBDD.getSharedInstance().insertALGO("OLL 18", "OLL","o18");
            AlgoBDD.getSharedInstance().insertALGO("OLL 19", "OLL","o19");
            AlgoBDD.getSharedInstance().insertALGO("OLL 20", "OLL","o20");
            AlgoBDD.getSharedInstance().insertALGO("OLL 21", "OLL","o21");
            AlgoBDD.getSharedInstance().insertALGO("OLL 22", "OLL","o22");
            AlgoBDD.getSharedInstance().insertALGO("OLL 23", "OLL","o23");
            AlgoBDD.getSharedInstance().insertALGO("OLL 24", "OLL","o24");
            AlgoBDD.getSharedInstance().insertALGO("OLL 25", "OLL","o25");
            AlgoBDD.getSharedInstance().insertALGO("OLL 26", "OLL","o26");
            AlgoBDD.getSharedInstance().insertALGO("OLL 27", "OLL","o27");
            AlgoBDD.getSharedInstance().insertALGO("OLL 28", "OLL","o28");
            AlgoBDD.getSharedInstance().insertALGO("OLL 29", "OLL","o29");
            AlgoBDD.getSharedInstance().insertALGO("OLL 30", "OLL","o30");
            AlgoBDD.getSharedInstance().insertALGO("OLL 31", "OLL","o31");
            AlgoBDD.getSharedInstance().insertALGO("OLL 32", "OLL","o32");
            AlgoBDD.getSharedInstance().insertALGO("OLL 33", "OLL","o33");
            AlgoBDD.getSharedInstance().insertALGO("OLL 34", "OLL","o34");
            AlgoBDD.getSharedInstance().insertALGO("OLL 35", "OLL","o35");
            AlgoBDD.getSharedInstance().insertALGO("OLL 36", "OLL","o36");
            AlgoBDD.getSharedInstance().insertALGO("OLL 37", "OLL","o37");
            AlgoBDD.getSharedInstance().insertALGO("OLL 38", "OLL","o38");
            AlgoBDD.getSharedInstance().insertALGO("OLL 39", "OLL","o39");
            AlgoBDD.getSharedInstance().insertALGO("OLL 40", "OLL","o40");
            AlgoBDD.getSharedInstance().insertALGO("OLL 41", "OLL","o41");
            AlgoBDD.getSharedInstance().insertALGO("OLL 42", "OLL","o42");
            AlgoBDD.getSharedInstance().insertALGO("OLL 43", "OLL","o43");
            AlgoBDD.getSharedInstance().insertALGO("OLL 44", "OLL","o44");
            AlgoBDD.getSharedInstance().insertALGO("OLL 45", "OLL","o45");
            AlgoBDD.getSharedInstance().insertALGO("OLL 46", "OLL","o46");
            AlgoBDD.getSharedInstance().insertALGO("OLL 47", "OLL","o47");
            AlgoBDD.getSharedInstance().insertALGO("OLL 48", "OLL","o48");
            AlgoBDD.getSharedInstance().insertALGO("OLL 49", "OLL","o49");
            AlgoBDD.getSharedInstance().insertALGO("OLL 50", "OLL","o50");
            AlgoBDD.getSharedInstance().insertALGO("OLL 51", "OLL","o51");
            AlgoBDD.getSharedInstance().insertALGO("OLL 52", "OLL","o52");
            AlgoBDD.getSharedInstance().insertALGO("OLL 53", "OLL","o53");
            AlgoBDD.getSharedInstance().insertALGO("OLL 54", "OLL","o54");
            AlgoBDD.getSharedInstance().insertALGO("OLL 55", "OLL","o55");
            AlgoBDD.getSharedInstance().insertALGO("OLL 56", "OLL","o56");
            AlgoBDD.getSharedInstance().insertALGO("OLL 57", "OLL","o57");
            // OLL sequences start here, grouped by case; OLL 01 gets 3 rows, returned by
            // getALGOWithNom("OLL 01", "OLL").
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 01", "OLL", "(R U2) (R2' F R F' U2') (R' F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 01", "OLL", "R U B' R B R2 U' R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 01", "OLL", "y S U F R2 U' R2 U' R2 U R2 f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 02", "OLL", "F (R U R' U') F' f (R U R' U') f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 02", "OLL", "y2 F' (L' U' L U) F f' (L' U' L U) f", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 02", "OLL", "y r U r' U2 r U2 R' U2 R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 02", "OLL", "y l' U' l U2 l' U2 L U2 L' U l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 02", "OLL", "y2 F R' F' R U R2 B' R' B U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 03", "OLL", "y f (R U R' U') f' U' F (R U R' U') F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 03", "OLL", "y2 r' R2 U R' U r U2 r' U R' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 03", "OLL", "y2 M U l' U2 l U L' U L M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 04", "OLL", "f (R U R' U') f' U F (R U R' U') F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 04", "OLL", "R' U2 x R' U R U' y R' U' R' U R' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 04", "OLL", "y r' R U' r U2 r' U' R U' R2' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 04", "OLL", "y M U' r U2' r' U' R U' R' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 04", "OLL", "l L2 U' L U' l' U2 l U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 05", "OLL", "(r' U2) (R U R' U r)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 05", "OLL", "y2 R' F2 L F L' F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 05", "OLL", "y2 l' U2 L U L' U l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 05", "OLL", "y x' U' l2 U l F' l U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 06", "OLL", "y2 (r U2) (R' U' R U') r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 06", "OLL", "l U2 L' U' L U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 07", "OLL", "r U R' U R U2 r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 07", "OLL", "y B L F' L F L2 B'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 07", "OLL", "F R' F' R U2 R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 07", "OLL", "L' U2 L U2 L F' L' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 08", "OLL", "l' U' L U' L' U2 l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 08", "OLL", "y2 r' U' R U' R' U2 r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 08", "OLL", "y' B' R' F R' F' R2 B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 08", "OLL", "R U2 R' U2 R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "y' R' U' R y' x' R U' R' F R U R' x", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "y' R' U' R x U' R' U y R U y' R U' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "y' R U R' U' R' F R2 U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "y L' U' L y l U' l' U l U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "R' U' R U' R' U R' F R F' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 09", "OLL", "y' R' U' R y r U' r' U r U r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 10", "OLL", "y' R U R' y R' F R U' R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 10", "OLL", "y' R U R' y' r' U r U' r' U' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 10", "OLL", "y' R U R' U R' F R F' R U2 R'\t", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 10", "OLL", "y' R' U' R U R B' R2 U' R U B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 11", "OLL", "r' R2 U R' U R U2 R' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 11", "OLL", "y2 r U R' U R' F R F' R U2 r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 11", "OLL", "y F' L' U' L U F y F R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 11", "OLL", "R U R' y' U' R' U' R y U R' F' R U R U' R' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 11", "OLL", "y R U' R' U' R U' R' U2 F' U F U' R U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 12", "OLL", "F R U R' U' F' U F R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 12", "OLL", "y F R U R2 F R y' R2 U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 12", "OLL", "y' r R2 U' R U' R' U2 R U' R r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 12", "OLL", "y' M' R' U' R U' R' U2 R U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 13", "OLL", "F U R U' R2 F' R U R U' R'\t", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 13", "OLL", "F U R U2 R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 13", "OLL", "r U' r' U' r U r' y' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 13", "OLL", "y2 x' R U' R' F' R U R' x y R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 13", "OLL", "y2 f R U R2 U' R' U R U' f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "R' F R U R' F' R y' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "l' U l U l' U' l y' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "y' R' U' y' R' U R2 B R' U' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "y2 B' U' R' U R2 B R' U' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "y2 x' L' U L F L' U' L x y' L U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 14", "OLL", "y2 r' U r U r' U' r y R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 15", "OLL", "y2 l' U' l L' U' L U l' U l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 15", "OLL", "y2 R' F' R L' U' L U R' F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 15", "OLL", "r' U' r R' U' R U r' U r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 16", "OLL", "y2 r U r' R U R' U' r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 16", "OLL", "y2 r U M U R' U' r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 16", "OLL", "y2 F' R U R' U' R' F R U' y' R' U R U y R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "R U R' U (R' F R F') U2 (R' F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "f (R U R' U') y' r' (R U R' U') R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "F R' F' l R L' U R U' R' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "F' R U2 r' U F2 U' r U2 R' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "(F' R U2 r' d) R2 U' F R2 f' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 17", "OLL", "y2 (F R' F' R2 r' U) (R U' R' U' M')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "y' r U R' U R U2 r2' U' R U' R' U2 r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "y F R U R' d R' U2 R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "R U2 R2 F R F' U2 M' U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "l' U' r' U2 L U2 L' U2 r U l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "y2 (R' F R F') U2 (R' F R F') (U F' U F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "y (F R' F' R) U2 (F R' F' R)(U' R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 18", "OLL", "y x (U R' U' R) B2 (U R' U' R)(B' R B' R') x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "r' U2 R U R' U r2 U2' R' U' R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "R' U2 F R U R' U' y' R2 U2 R B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "r' R U R U R' U' r R2' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "M U R U R' U' M' R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "M U R U R' U' r R2' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "M U R U R' U' M' l' U R U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 19", "OLL", "y2 M' U' R' U' R U r' R2 B' R' B", 0, 0);
            // OLL 20 gets 19 rows; nothing limits how many sequence rows one case may have.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "r' R U R U R' U' r2 R2' U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M U R U R' U' M2 U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "r U R' U' M2 (U R U' R') U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "(x) U R' U' M2 U R U' M' (x') U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M' U2 M' U2 M' U M U2 M U2 M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M' U2 M U2 M' U M U2 M' U2 M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M U2 M' U2 M U M' U2 M U2 M' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M d r2 U M' U2 M U r2 S'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "M U M F R' F' M2 F R F' U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "R2 U2 R' F2 U2 R2 F' R2 U2 F2 R U2 R2 U'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "R B U B' R' F2 B D' L' D B' F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "L' R' F' U2 L2 U2 L2 U2 L2 F L R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "F2 M F2 M2 U' M2 F2 M' F2 U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "F2 M F2 U' M2 U B2 M B2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "F' B' R E S R S' R2 E' F B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "S' U' S2 U R' U' R' S' R U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "(M U) 4 (M' U) 4", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "(M' U)3 M' U' (M' U)3 M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 20", "OLL", "(M' U)4 Y2 (M' U) 4", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "R U R' U R U' R' U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "y R U2 R' U' R U R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "y F (R U R' U') (R U R' U') (R U R' U') F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "y F' (L' U' L U) (L' U' L U) (L' U' L U) F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "R' U' R U' R' U R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "L U L' U L U' L' U L U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "y L' U2 L U L' U' L U L' U L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "y (R' U R U) (R' U R U') (R' U R U') R' U' R U2 R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 21", "OLL", "L' U2 M' (y) R U2 R U2 R' U2 (y') l", 0, 0);

            // OLL 22 gets 10 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "R U2 R2' U' R2 U' R2' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "f (R U R' U') f' F (R U R' U') F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "y2 f' (L' U' L U) f F' (L' U' L U) F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "y2 L' U2 L2 U L2 U L2 U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "R U2 R2 U' R' U R U' R U' R' y M' U2 M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "R' U L U' R U' L' U' L U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "y2 L U' R' U L' U R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "y2 L' U R U' L U' R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "R U' L' U R' U L U L' U L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 22", "OLL", "R U R' U R U2 R' y' R U R' U R U2 R'", 0, 0);
            // OLL 23 gets 14 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "R2 D' R U2 R' D R U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "L2 D L' U2 L D' L' U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "R' U2 R F U' R' U' R U F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "l2 U' R D2 R' U R D2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "l2' U' z' U R2 U' L U R2 z' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "y' R U R' U' (R U' R' U2)(R U' R' U2) R U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "y2 R' F2 R U2 R U2 R' F2 R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "y2 R2 D R' U2 R D' R' U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "(R' U' R U) R' U2 R2 U (R' U R U2 R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "R2' B2 R F2' R' B2 R F2' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "U2 R2' D R' U2 R D' R' U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "R d' R' U R d R' (y) R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "R' U L' U R U' L U2 R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 23", "OLL", "(x) R' B2' (R U' R' U) B2' (U' R U)", 0, 0);

            // OLL 24 gets 11 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "r U R' U' L' U R U' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "r U R' U' r' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y' F R U R' U' R U' R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "R U R2' U' R2 U' R2' U2' R U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y' R U' R' (U2 R U R') (U2 R U R') (U R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y x D' R' U R D R' U' R x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y x D L U' L' D' L U L' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y x' U' R' D R U R' D' R x", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y2 R' F' r U R U' r' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y2 l' U' L U R U' r' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 24", "OLL", "y' l U l' F R B' R' F'", 0, 0);

            // OLL 25: one row, a blank line, then 21 more, 22 in all.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "R U R' U R U' R' U R U' R' U R U2 R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 R' F R B' R' F' R B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 F R' F' L F R F' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y' F' r U R' U' r' F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y' x U R' U' L U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "R' F' L' F R F' L F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y R' U' (R U R' F') (R U R' U') (R' F R2)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 R U2' R D R' U2 R D' R2'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 F R' F' r U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 l' U R D' R' U' R D x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 x' L' U' R' U L U' R U", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "x' D R U R' D' R U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "x' U L' U' R U L U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "x' R' D R U' R' D' R U x", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "x R' U R D' R' U' R D x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 x L U' L' D L U L' D' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "l' U' L' U R U' L U x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "U r U R U' L' U R' U' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "R U2 R' U' R U R' U' R U R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "y2 L' R U R' U' L U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "F R B R' F' l U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 25", "OLL", "U R U2 R' L' U' L U' R U' R' L' U2 L", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "y2 R' U' R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "y' R U2 R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "y' L U2 L' U' L U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "L' U' L U' L' U2 L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "L' U R U' L U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "y' L' U R U' L U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 26", "OLL", "y' R U2 R' U2' R' F R2 U' R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "R U R' U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "y' R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "y L' U2 L U L' U L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "y2 L U L' U L U2 L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "R U' L' U R' U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 27", "OLL", "U2 r2 U R' U' L' U R U' r' (x')", 0, 0);
            // OLL 28 gets 26 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "r U R' U' r' R U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y r U2 R' U' R U' r' R U R' U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "r U R' U R U2 r' R U2 R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y r' U' R U' R' U2 r R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' r' U' R U M' U' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "r' U2 R U R' U r R' U' R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "F R U R' U' F' U2 F R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "F R U R' U' F2 L' U' L U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "M U M' U2 M U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y M U' M' U2 M U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y2 M' U M U2 M' U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' M U M2 U M' U2 M U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "M U M U M' U' M U' M U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "M U M' U M U2 M' U' M U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y M U' M U' M' U M U M U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y2 M U' M2 U' M' U2 M U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' M U M' U M U M' U M U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' M' U' M U M U M U' M U' M' U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' M2 U M' U2 M U M U M U2 M' U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y2 M' U M U' M U' M U M U M' U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "M U' M2 U2 M' U' M U2 M U' M U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y' M' U' F2 M2 U' M U F2 U M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y2 M' U F2 M2 U M U' F2 U' M2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "R' F R S R' F' R S'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "L2 S U' S' U L2 U S U S'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 28", "OLL", "y L F' L' S' L F L'S", 0, 0);


            // OLL 29: 3 rows, then 6 after the blank line, 9 in all.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "M U (R U R' U') (R' F R F') M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "r2 D' r U r' D r2 U' r' U' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y) (R U R' U') (R U' R' F') U' (F R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y) R' U2 R2 U R' U' R' U2 F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y2) R' F R F' R U2 R' d' L' U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y2) R' F R F' R U2 R' U' y' R' U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y2) R2' U' R F R' U R2' U' R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "(y2) r U2 R' U' R U' r' R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 29", "OLL", "x' U' R' U L' U' R2 U' R' U2 r", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "r' U2 R U R' U r R U2 R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "f R U R2 U' R' U R2 U' R' f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "R2' U R' B' R U' R2' U R B R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "M U' (L' U' L U) (L F' L' F) M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "l U' R' U l' U2 R d L U L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "(y2) F R' F R2 U' R' U' R U R' F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "(y2) F U R U' x' U R' D' R U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "(y2) M' U' (R' U' R U) x' (R U' R' U) M (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "(y2) M' U' (R' U' R U) l (U' R' U R) L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 30", "OLL", "(y') M' U R U' r' U2 R2 B' R' B R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "y2 R' U' F U R U' R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "y (F R' F' R) (U R U R') (U' R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "L' d' R d L U' L' B' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "S' L' U' L U L F' L' f", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "y x U R' U' l U R U R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "L' U' B U L U' L' B' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 31", "OLL", "y' (S R U R' U' Fw' U' F)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "R U B' U' R' U R B R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "y2 x' R U R' D R U' R U' R' U R' D' x", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "y2 F U R U' F' r U R' U' r'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "R U x' U' F' R' F R U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "R d L' d' R' U R B R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "S R U R' U' R' F R f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 32", "OLL", "y x' U' R U l' U' R' U' R U R' U R", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 33", "OLL", "(R U R' U') (R' F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 33", "OLL", "y2 (L' U' L U) (L F' L' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 33", "OLL", "R' U' R U l U' R' U (x)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "R U R' U' x D' R' U R E' z'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "y2 R' U' R U y' x' R U L' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "R U R' U' y' r' U' R U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "(R U R' U') B' l' U R d' D", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "(R U R' U') B' (R' F R F') B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "R U R' d' l' U' L U r' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "R U R2 U' R' F R U R U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 34", "OLL", "y2 F R U R' U' R' F' r U R U' r'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 35", "OLL", "R U2 R2' F R F' R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 35", "OLL", "R U B' R B R2 U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 35", "OLL", "U' M2 F' U2 F M U2 R U L' x'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 35", "OLL", "U' S2 L U2 L' S' U2 B' U' F z'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 35", "OLL", "y' R' U2 (R l) U' R' U l' U2 R", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 36", "OLL", "R' U' R U' R' U R U R y R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 36", "OLL", "R' U' R U' R' U R U R B' R' B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 36", "OLL", "y2 (L' U' L U') (L' U L U) (L F' L' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 36", "OLL", "(R U R' U') y (L' U2' L U) y' (R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "x' U' R U l' U' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "l U' R' U y' R U R' U' z'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "y F R U' R' U' R U R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "y R' F R F' U' F' U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "y R' F R F' y' U' R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "y F R' F' R U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 37", "OLL", "R B' R' B U B U' B'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 38", "OLL", "L U L' U L U' L' U' L' B L B'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 38", "OLL", "y2 R U R' U R U' R' U' R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 38", "OLL", "(L' U' L U) y' (R U2 R' U') y (L' U' L)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 39", "OLL", "L F' L' U' L U F U' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 39", "OLL", "y2 f' L F L' U' L' U L S", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 39", "OLL", "y2 R U R' F' U' F U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 39", "OLL", "y2 R B' R' U' R U B U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 39", "OLL", "y2 x' R U' x R' U' R U x' U F' l'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 40", "OLL", "R' F R U R' U' F' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 40", "OLL", "y2 f R' F' R U R U' R' S'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 40", "OLL", "y2 L' B L U L' U' B' U L", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "R U' R' U2 R U y R U' R' y' U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y R U2' R' U' R U' R2 (y) L' U' L U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y2 F U R U' R' F' R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y2 R U R' U R U2 R' F R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y2 r R2 y' R' U' R U y R U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y2 R2 L z' l' U' R d L U' L l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y' (L F' L' F)*2 L U' L' U L U' L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "y2 M' R' F' U' F U R U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 41", "OLL", "R' M2 U' F' U F r U' M'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "r' R2 y R U R' U' y' R' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "R' U' R U F R U R' U' R' U R U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "L' U L U2 L' U' y' L' U L U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "y R' U2 R U R' U R2 y R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "y (R' F R F')*2 R U R' U' R U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "y2 L2 R' z r U L' d' R' U R' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "y2 M' U f U R U' R' f' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "M R f R f' U' R' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 42", "OLL", "R' U' R U' R' U2 R F R U R' U' F'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "y R' U' F' U F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "f' L' U' L U f", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "B' U' R' U R B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "y2 F' U' L' U L F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "y2 U R U R' F' L' U' L F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "y2 R' U' F R' F' R U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 43", "OLL", "y' (R U l') U' (r' U' r) U x'", 0, 0);



            AlgoBDD.getSharedInstance().insertREFALGO("OLL 44", "OLL", "f R U R' U' f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 44", "OLL", "y2 F U R U' R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 44", "OLL", "y R U y' L U' L' B'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 44", "OLL", "y F U R' F R F' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 45", "OLL", "F (R U R' U') F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 45", "OLL", "f' (U' L' U L) f", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 45", "OLL", "y2 f (U R U' R') f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 45", "OLL", "y2 F' (L' U' L U) F", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "R' U' R' F R F' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "R' U' l' U l F' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "y F U F l' U' l U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "R U l U' R' U F' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "y2 L F U' R U R' F' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 46", "OLL", "R U R'2 U' R' F R U R U' F", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 47", "OLL", "F' L' U' L U L' U' L U F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 47", "OLL", "y' r U R' U R U2 r' R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 47", "OLL", "R' U' x (R' U R U')*2 x' U R", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 48", "OLL", "F R U R' U' R U R' U' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 48", "OLL", "y2 f U R U' R' U R U' R' f'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 48", "OLL", "y r U2 R' U' R U' r' R' U' R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 48", "OLL", "y' r' U' R U' R' U2 r R U2 R' U' R U' R'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "R B' R2 F R2 B R2 F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "l U' l2' U l2 U l2' U' l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "y2 r U' r2 U r2 U r2 U' r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "y2 R' F R' F' R2 d2 y' R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "y2 r U2 R2' U' R2 U' r'R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "(y' x') U l' U2 R U2 l U2 R' U (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 49", "OLL", "y' R' U2 R U R' U R F R U R' U' F'", 0, 0);

            // OLL 50: 4 rows, then 6 after the blank lines, 10 in all.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y2 R' F R2 B' R2 F' R2 B R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y2 x' R' D R2 U' R2 D' R2 U R' x", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "r' U r2 U' r2' U' r2 U r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "R B' R B R2' U2 F R' F' R", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y2 l' U l2 U' l2 U' l2 U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "r' U2 R2' U R2 U rR U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y' (R U2 R' U' R U' R') (F R U R' U' F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y' F' R U2 R' U2 R' F2 R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "(y x') U' r U2 L' U2 r' U2 L U'(x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 50", "OLL", "y' F R U' R' U' R U R' U R U' R' F'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 51", "OLL", "F U R U' R' U R U' R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 51", "OLL", "y2 f R U R' U' R U R' U' f'", 0, 0);


            AlgoBDD.getSharedInstance().insertREFALGO("OLL 52", "OLL", "R' U' R U' R' d R' U R B", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 52", "OLL", "R U R' U R d' R U' R' F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 52", "OLL", "y2 R' U' x U R' U' R U R' U' R x' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 52", "OLL", "(R U R' U R U2 R') U (F U R U' R' F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "l' U' L U' L' U L U' L' U2 l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "y' l U2 L U L' U' L U L' U' l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "y2 r' U' R U' R' U R U' R' U2 r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "y' r' U2 R U R' U' R U R' U r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "y' r U2 R' U' R U' r' R U2 R' U' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "r U R' U R U2 r' R U R' U R U2 R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 53", "OLL", "F R U R' U' F' R U R' U' R' F R F'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "r U R' U R U' R' U R U2 r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y' r U2 R' U' R U R' U' R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y2 l U L' U L U' L' U L U2 l'\t", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y l' U2 L U L' U' L U L' U' l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y2 r' U' R U' R' U2 r R' U' R U' R' U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y r' U2 R U R' U r R' U2 R U R' U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 54", "OLL", "y f (R U R' U') (R U R' U') f' F (R U R' U') F'", 0, 0);


            // OLL 55 gets 11 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "R U2 R2 U' R U' R' U2 F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "R' U2 R2 U R' U R U2 y l' U' l", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "r U2 R2 F R F' U2 r' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "y R' F R U R' F R U' R' F' R U M' U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "L F' L' U' L F' L' U L F L' U' M' U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "L F' L' U L F L' U' L)(R' F R) L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "R d' R2 D R' U2 R D' R2 d R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "y r U2 R' U' R2 r' U R' U' r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "y r U2 R' U' R2 r' U R' U' r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "y F R U R' U' F' R U2 R2 U' R2 U' R2 U2 R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 55", "OLL", "y r U2 R' U' M R U R' U' r U' r'", 0, 0);


            // OLL 56 gets 6 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "r U r' U R U' R' U R U' R' r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "r' U' r U' R' U R U' R' U R r' U r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "L F L' U R U' R' U R U' R' L F' L'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "F R U R' U' R F' r U R' U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "r U r' U R U' R' M' U R U2 r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 56", "OLL", "F R U R' U' F' r U R' U' r' F R F'", 0, 0);

            // OLL 57 gets 23 rows, the last OLL group before the F2L cases.
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U' M' U' M' d2 M' U' M' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U M' U M' d2 M' U M' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "R U R' U' r R' U R U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "(x') M' U' R U M U' R' U (x)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "R' U' R U M U' R' U r", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M U M U M U2 M' U M' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U M' U M' U M' U2 M' U M' U M' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U' M' U' M' U2 M U' M U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M U M' U' M U M' U M U2 M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U' M U M' U' M U' M' U2 M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M U M2 U2 M U M U2 M U' M' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U' M2 U2 M' U' M' U2 M' U M U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M2 U' M U M' U M' U' M' U' M' U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M2 U' M' U M U M U' M U' M U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "y M' U M' U M' U M' U M' U' M' U' M' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "y M' U M U M' U M U' M' U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "y M' U' M U' M' U' M U M' U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "y M U' M' U' M U' M' U M U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "y M U M' U M U M' U' M U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M U M' U' F2 M U M' U' F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M' U' M U F2 M' U' M U F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "M2 U' F2 U' M' U M2 F2 U M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("OLL 57", "OLL", "F M' F U M2 U2 M2 U F' M F'", 0, 0);

            // Forty-two F2L cases with image keys f01 to f42; like the OLL names they carry a
            // two-digit number that REFNOM must reproduce exactly.
            AlgoBDD.getSharedInstance().insertALGO("F2L 01", "F2L","f01");
            AlgoBDD.getSharedInstance().insertALGO("F2L 02", "F2L","f02");
            AlgoBDD.getSharedInstance().insertALGO("F2L 03", "F2L","f03");
            AlgoBDD.getSharedInstance().insertALGO("F2L 04", "F2L","f04");
            AlgoBDD.getSharedInstance().insertALGO("F2L 05", "F2L","f05");
            AlgoBDD.getSharedInstance().insertALGO("F2L 06", "F2L","f06");
            AlgoBDD.getSharedInstance().insertALGO("F2L 07", "F2L","f07");
            AlgoBDD.getSharedInstance().insertALGO("F2L 08", "F2L","f08");
            AlgoBDD.getSharedInstance().insertALGO("F2L 09", "F2L","f09");
            AlgoBDD.getSharedInstance().insertALGO("F2L 10", "F2L","f10");
            AlgoBDD.getSharedInstance().insertALGO("F2L 11", "F2L","f11");
            AlgoBDD.getSharedInstance().insertALGO("F2L 12", "F2L","f12");
            AlgoBDD.getSharedInstance().insertALGO("F2L 13", "F2L","f13");
            AlgoBDD.getSharedInstance().insertALGO("F2L 14", "F2L","f14");
            AlgoBDD.getSharedInstance().insertALGO("F2L 15", "F2L","f15");
            AlgoBDD.getSharedInstance().insertALGO("F2L 16", "F2L","f16");
            AlgoBDD.getSharedInstance().insertALGO("F2L 17", "F2L","f17");
            AlgoBDD.getSharedInstance().insertALGO("F2L 18", "F2L","f18");
            AlgoBDD.getSharedInstance().insertALGO("F2L 19", "F2L","f19");
            AlgoBDD.getSharedInstance().insertALGO("F2L 20", "F2L","f20");
            AlgoBDD.getSharedInstance().insertALGO("F2L 21", "F2L","f21");
            AlgoBDD.getSharedInstance().insertALGO("F2L 22", "F2L","f22");
            AlgoBDD.getSharedInstance().insertALGO("F2L 23", "F2L","f23");
            AlgoBDD.getSharedInstance().insertALGO("F2L 24", "F2L","f24");
            AlgoBDD.getSharedInstance().insertALGO("F2L 25", "F2L","f25");
            AlgoBDD.getSharedInstance().insertALGO("F2L 26", "F2L","f26");
            AlgoBDD.getSharedInstance().insertALGO("F2L 27", "F2L","f27");
            AlgoBDD.getSharedInstance().insertALGO("F2L 28", "F2L","f28");
            AlgoBDD.getSharedInstance().insertALGO("F2L 29", "F2L","f29");
            AlgoBDD.getSharedInstance().insertALGO("F2L 30", "F2L","f30");
            AlgoBDD.getSharedInstance().insertALGO("F2L 31", "F2L","f31");
            AlgoBDD.getSharedInstance().insertALGO("F2L 32", "F2L","f32");
            AlgoBDD.getSharedInstance().insertALGO("F2L 33", "F2L","f33");
            AlgoBDD.getSharedInstance().insertALGO("F2L 34", "F2L","f34");
            AlgoBDD.getSharedInstance().insertALGO("F2L 35", "F2L","f35");
            AlgoBDD.getSharedInstance().insertALGO("F2L 36", "F2L","f36");
            AlgoBDD.getSharedInstance().insertALGO("F2L 37", "F2L","f37");
            AlgoBDD.getSharedInstance().insertALGO("F2L 38", "F2L","f38");
            AlgoBDD.getSharedInstance().insertALGO("F2L 39", "F2L","f39");
            AlgoBDD.getSharedInstance().insertALGO("F2L 40", "F2L","f40");
            AlgoBDD.getSharedInstance().insertALGO("F2L 41", "F2L","f41");
            AlgoBDD.getSharedInstance().insertALGO("F2L 42", "F2L","f42");

            // F2L sequences start here, grouped by case; F2L 01 gets 3 rows.
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 01", "F2L", "U (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 01", "F2L", "R' F R F'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 01", "F2L", "U2 (R U2 R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "y' U' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "U' (F' U F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "F R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "d' L' U L", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "r U R' U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "(U2) l R U' R' U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 02", "F2L", "(U') F R' F' R2 U' R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 03", "F2L", "y' (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 03", "F2L", "y (L' U' L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 03", "F2L", "F' U' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 03", "F2L", "U M R U' R' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 03", "F2L", "U r' R2 U' R' U M'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 04", "F2L", "(R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 04", "F2L", "(U2) L (R U' R') U L'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 05", "F2L", "(U' R U R') U2 (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 05", "F2L", "(U' R U R') U (R' F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 05", "F2L", "F2 (L' U' L U) F2", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 06", "F2L", "d (R' U' R) U2' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 06", "F2L", "y' (U R' U' R) U2 (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 06", "F2L", "y' (U R' U' R) U' y (F R' F' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 06", "F2L", "U' (r U' R' U) (R U r')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 06", "F2L", "R2 (B U B' U') R2", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 07", "F2L", "U' (R U2' R') U2 (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 07", "F2L", "M' U' M U2 r U' r'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 08", "F2L", "d (R' U2 R) U2' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 08", "F2L", "y' U (R' U2 R) U2 (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 08", "F2L", "(r' U2) (R2 U R2 U r)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 09", "F2L", "d (R' U' R U')(R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 09", "F2L", "y2 U' (L U' L') d (L' U' L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 09", "F2L", "U r U R' U' R2 r' U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 09", "F2L", "U' R U' R' U2 M R U' R' U M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 09", "F2L", "F (R U R' U') F' R U' R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 10", "F2L", "U' (R U R' U)(R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 10", "F2L", "R d' R U R' U2 F'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 11", "F2L", "U' (R U2' R') d (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 11", "F2L", "(y) L' d L' U2 L U2 F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 11", "F2L", "U' R U2 R' U2 M R U' R' U M'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 12", "F2L", "R U' R' U R U' R' U2 R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 12", "F2L", "d (R' U2 R) d' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 12", "F2L", "R U2 R' U2' R U2' R' U2' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 12", "F2L", "R' U2 R2 U R2 U R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 12", "F2L", "y (F U') (R U2 R' U2') F'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 13", "F2L", "d (R' U R U')(R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 13", "F2L", "y' U (R' U R U')(R' U' R)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 14", "F2L", "U' (R U' R' U)(R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "M U L F' L' U' M'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "U (R' F R F') U (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "y' (R' U R U') d' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "y (L' U L) U2 y' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "R U2 R' U R U R' U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "R U R' U2 R U' R' U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 15", "F2L", "R U' R U2' R2' U' R2 U' R2'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 16", "F2L", "(R U' R' U) d (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 16", "F2L", "(R U' R') U2 (F' U' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 16", "F2L", "(U') (R U2 M' U' R' U) (R U r')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 17", "F2L", "(R U2 R') U' (R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 18", "F2L", "y' (R' U2 R) U (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 18", "F2L", "y (L' U2 L) U (L' U' L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 18", "F2L", "(R U R' U') R U2 R' U y (L' U L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 18", "F2L", "(R U R' U') (R U R' U') F R' F' R", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 19", "F2L", "U R U2 R2 (F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 19", "F2L", "U (R U2 R') U (R U' R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 20", "F2L", "U' F' U2 F2 (R' F' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 20", "F2L", "y' U' (R' U2 R) U' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 20", "F2L", "y2 d' (R' U2 R) U' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 20", "F2L", "U' (R U R' U) (F' L' U2 L F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 20", "F2L", "U' (R U' R2' F R F') (R U' R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 21", "F2L", "(R U' R') U2 (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 21", "F2L", "U2 (R U R' U)(R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 21", "F2L", "R B U2 B' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 21", "F2L", "U2 R x' U' R U x R2'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 22", "F2L", "y' (R' U R) U2 (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 22", "F2L", "F' L' U2 L F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 22", "F2L", "y' U2 (R' U' R U')(R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 22", "F2L", "y2 U' d' (R' U' R U')(R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 22", "F2L", "r U' r' U2 r U r'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 23", "F2L", "U2 R2 U2 (R' U' R U') R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 23", "F2L", "U (F R' F' R) U (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 23", "F2L", "U R U' R' U' R U' R' U R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 23", "F2L", "(R U R' U') U' (R U R' U')(R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "U F' L' U L F R U R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "y' (R' U' R U) U (R' U' R U)(R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "y' U2 R2 U2 (R U R' U) R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "U' (R U) (R2' F R F') (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "U2 F2 U2 (F U F' U) F2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 24", "F2L", "F U (R U' R' F')(R U' R')", 0, 0);

            // F2L 25 gets 15 rows, counting the plain-text line among them.
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "d' (L' U L) d (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "y U' (L' U' L) U (F U F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "U' (F' U F) U (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "U' M' U R U' r' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "R U2 R' U R U2 R' U2 R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "R U R' U2 R U R' U2 R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "R' F' R U R U' R' F", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "(U') F' R U R' U' R' F R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "(R U' R' U') (R U' R' U) (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "y' (l' U' l U) (l F' l' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "(U) (R' U' R' U') R2 (U R U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "y U R' u' R U' R' U u R", 0, 0);
            // ALGO is free text, so this line is stored and listed as one more F2L 25 row like the
            // sequences around it; with ORDRE 0 on every row, its place in the list follows
            // cursorToFiche's reversal.
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "If the back right slot is open:", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "R2 U' R' U R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 25", "F2L", "U D' R U' R' D", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "U (R U' R') d' (L' U L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "U (R U' R') U' (F' U F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "U (R U' R') (F R' F' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "U R U (r' R U' R' U M')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "U R U' M' U R' U' M", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "r U r' U2 r U r' U2 r U' r'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 26", "F2L", "y (r U r' U') (r' F r F')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 27", "F2L", "(R U' R' U)(R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 27", "F2L", "(R U' R2)(F R F')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "(R U R' U') F R' F' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "y' (R' U R U')(R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "(R U R') U (F' U2 F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "R U2 l U' R' U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "(R U R') U l2 F' l' U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "(F' U F2)(R' F' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 28", "F2L", "(U2) R' F R F2 L' U2 L F", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 29", "F2L", "y' (R' U' R U)(R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 29", "F2L", "U2 (R U' R') y' (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 29", "F2L", "(R' F R F')(R' F R F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 29", "F2L", "M' U R U' r' U (R U' R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 30", "F2L", "(R U R' U')(R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 30", "F2L", "U2 (F' U F)(R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 31", "F2L", "(R U' R') d (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 31", "F2L", "(R U' R' U)(F' U F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 31", "F2L", "U' R' F R F' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 31", "F2L", "R U' l U' R' U l'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 31", "F2L", "F2 r U r' F R U' R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "(R U R' U')(R U R' U')(R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "(U R U' R')(U R U' R')(U R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "U2 R d' R U R' d R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "U R d' R U2 R' d R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "R2 U R2 U R2 U2 R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 32", "F2L", "U2 R2 U2 R2 U' R2 U' R2", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 33", "F2L", "y U' L' U' R' U L U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 33", "F2L", "(U' R U' R') U2 (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 33", "F2L", "y U' (L' U' L) U2 (L' U' L)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 34", "F2L", "U' (R U2' R') U (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 34", "F2L", "U (R U R') U2 (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 34", "F2L", "d (R' U R) U2 (R' U R)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 35", "F2L", "(U' R U R') d (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 35", "F2L", "U2 (R U' R') U' (F' U' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 35", "F2L", "U M' U R U' r' R U' R'", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 35", "F2L", "U' l U' R U l' U R'", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 36", "F2L", "d (R' U' R) d' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 36", "F2L", "y U2 (L' U L) U (F U F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 36", "F2L", "U F' U' F U' (R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 36", "F2L", "U2 (R' F R F') U2 (R U R')", 0, 0);

            // F2L 37 gets a single row whose text is "Solved"; getALGOWithNom returns it like any
            // sequence.
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 37", "F2L", "Solved", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 38", "F2L", "(R' F R F') (R U' R' U) (R U' R' U2) (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 38", "F2L", "(R U' R') d (R' U2 R) U2' (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 38", "F2L", "(R U R') U2 (R U2 R') d (R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 38", "F2L", "(R2 U2) (F R2 F') (U2 R' U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 39", "F2L", "(R U' R') U' (R U R') U2 (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 39", "F2L", "y (L' U' L) U2 (L' U L U')(L' U' L)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 39", "F2L", "(R U R' U') (R U2 R') U' (R U R')", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 40", "F2L", "(R U' R' U)(R U2' R') U (R U' R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 40", "F2L", "(R U R') U2 (R U' R' U)(R U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 40", "F2L", "(R U2) (R U R' U) (R U2 R2')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 40", "F2L", "(R U' R') d (R' U2 R U2') (R' U' R)", 0, 0);

            AlgoBDD.getSharedInstance().insertREFALGO("F2L 41", "F2L", "(R U' R') d (R' U' R U')(R' U' R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 41", "F2L", "R U' R' U' R U' R' d R' U' R", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 41", "F2L", "y (L' U' L U)(L' U L) U2 (F U F')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 41", "F2L", "(R U' R) y (U R U' R') y' R2", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 41", "F2L", "F2 (L' U' L U) y (L U' L)", 0, 0);

            // F2L 42 gets 6 rows, the last F2L group.
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "(R U' R' U) d (R' U' R U') (R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "(R U' R' U2) y' (R' U' R U' R' U R)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "(R U R' U') (R U' R') U2 (F' U' F)", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "y (L' U L) d' (L U L' U) (L U L')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "R2 y (R U R' U') y' (R' U R')", 0, 0);
            AlgoBDD.getSharedInstance().insertREFALGO("F2L 42", "F2L", "(R U' R')(F' L' U2 L F)", 0, 0);


            /********** ORDRE BEGINNER'S METHOD **********/

            AlgoBDD.getSharedInstance().insertALGO("2LAYER : EDGE right", "BEGINNER'S METHOD","bm01");
            // Eleven beginner cases under type BEGINNER'S METHOD, image keys bm01 to bm11. Several
            // names end in one or two spaces; LIKE and = both compare those spaces, so REFNOM
            // below must carry the same trailing spaces.
            AlgoBDD.getSharedInstance().insertALGO("2LAYER : EDGE left", "BEGINNER'S METHOD","bm02");
            AlgoBDD.getSharedInstance().insertALGO("TOP : YELLOW CROSS line", "BEGINNER'S METHOD","bm03");
            AlgoBDD.getSharedInstance().insertALGO("TOP : YELLOW CROSS square", "BEGINNER'S METHOD","bm04");
            AlgoBDD.getSharedInstance().insertALGO("TOP : YELLOW CROSS point", "BEGINNER'S METHOD","bm05");
            AlgoBDD.getSharedInstance().insertALGO("TOP : EDGE POSITION clockwise ", "BEGINNER'S METHOD","bm06");
            AlgoBDD.getSharedInstance().insertALGO("TOP : EDGE POSITION counter-clockwise ", "BEGINNER'S METHOD","bm07");
            AlgoBDD.getSharedInstance().insertALGO("TOP : CORNER POSITION FLIP right  ", "BEGINNER'S METHOD","bm08");
            AlgoBDD.getSharedInstance().insertALGO("TOP : CORNER POSITION FLIP left  ", "BEGINNER'S METHOD","bm09");
            AlgoBDD.getSharedInstance().insertALGO("TOP : CORNER ORIENTATION clockwise  ", "BEGINNER'S METHOD","bm10");
            AlgoBDD.getSharedInstance().insertALGO("TOP : CORNER ORIENTATION counter-clockwise  ", "BEGINNER'S METHOD","bm11");

            // One sequence row per beginner case, 11 in all; with a single row per case, the
            // reversal from ORDRE 0 has no visible effect.
            AlgoBDD.getSharedInstance().insertREFALGO("2LAYER : EDGE right", "BEGINNER'S METHOD","U R U' R' U' F' U F",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("2LAYER : EDGE left", "BEGINNER'S METHOD","U' L' U L U F U' F'",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : YELLOW CROSS line", "BEGINNER'S METHOD","F R U R' U' F'",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : YELLOW CROSS square", "BEGINNER'S METHOD","F U R U' R' F'",0,0);
            // A repeat count such as the trailing 2 is part of the stored string and is not
            // expanded here.
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : YELLOW CROSS point", "BEGINNER'S METHOD","(F R U R' U' F')2",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : EDGE POSITION clockwise ", "BEGINNER'S METHOD","R U2 R' U' R U' R'",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : EDGE POSITION counter-clockwise ", "BEGINNER'S METHOD","R U R' U R U2 R'",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : CORNER POSITION FLIP right  ", "BEGINNER'S METHOD","R U' L' U R' U' L U",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : CORNER POSITION FLIP left  ", "BEGINNER'S METHOD","L' U R U' L U R' U'",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : CORNER ORIENTATION clockwise  ", "BEGINNER'S METHOD","(R U R' U R U2 R') (L' U' L U' L' U2 L)",0,0);
            AlgoBDD.getSharedInstance().insertREFALGO("TOP : CORNER ORIENTATION counter-clockwise  ", "BEGINNER'S METHOD","(R U2 R' U' R U' R') (L' U2 L U L' U L)",0,0);


        }catch (Exception e){}
    }

    /**
     * Adds a user case with one sequence row in one call: the same Algo feeds insertALGO(Algo),
     * which reads name, type and image key, and insertREFALGO(Algo), which reads name, sequence,
     * position and flag.
     */
    public void savedata(String name, String type,String link){
        // name.toLowerCase() uses the default locale and throws NullPointerException for a null
        // name before anything is inserted; "My Case" becomes "my case".
        Algo algo = new Algo(name, type, link,1,0,name.toLowerCase());
        // Goes through the shared instance, so it writes to the same static bdd as this one, and
        // shows a toast with the outcome.
        AlgoBDD.getSharedInstance().insertALGO(algo);
        // Runs after the case insert whatever its outcome, since insertALGO(Algo) returns nothing;
        // a name that already exists therefore still gains this row under the existing case.
        AlgoBDD.getSharedInstance().insertREFALGO(algo);

    }

}
