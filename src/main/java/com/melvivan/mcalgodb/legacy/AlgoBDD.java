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

public class AlgoBDD extends SQLiteOpenHelper {
	private static final int VERSION_BDD = 2;
	private static final String NOM_BDD = "cubeald.db";
	private static final String TABLE_ALGO = "TABLE_ALGO";
	private static final String COL_ID = "ID";
	private static final String COL_NOM = "NOM";
	private static final String COL_ALGO = "ALGO";
	private static final String COL_REFNOM = "REFNOM";
	private static final String COL_IMGLINK = "IMGLINK";
	private static final String COL_TYPE = "TYPE";
	private static final String COL_ORDRE = "ORDRE";
	private static final String COL_FAV = "FAV";
	private static final String TABLE_REFALGO = "TABLE_REFALGO";
	private static final String TABLE_TYPE = "TABLE_TYPE";
	private static String dbPath = "/data/data/com.melvivan.mcalgodb/";
	private static AlgoBDD singleton;

	public static final String CREATE_BDD = "CREATE TABLE "
			+ TABLE_ALGO + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_NOM + " TEXT NOT NULL UNIQUE, "
			+ COL_TYPE + " TEXT NOT NULL, "
			+ COL_IMGLINK + " TEXT );";

	public static final String CREATE_BDD2 = "CREATE TABLE "
			+ TABLE_REFALGO + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_REFNOM + " TEXT NOT NULL,"
			+ COL_TYPE + " TEXT NOT NULL, "
			+ COL_ALGO + " TEXT NOT NULL, "
			+ COL_ORDRE + " INTEGER,"
			+ COL_FAV + " INTEGER DEFAULT 0);";

	public static final String CREATE_BDD3 = "CREATE TABLE "
			+ TABLE_TYPE + " ("
			+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COL_TYPE + " TEXT NOT NULL);";

	private static SQLiteDatabase bdd;
	private Context mContext;


	public AlgoBDD(Context context) {
		super(context, NOM_BDD, null, 1);
		mContext = context;
	}

	public static AlgoBDD getSharedInstance() {
		// Returns null until sharedInstance has succeeded.
		return singleton;
	}

	public static void sharedInstance(Context context) {
		if (singleton == null) {
			singleton =  new AlgoBDD(context);

			try {
				singleton.openDataBase();
			} catch (SQLException mSQLException) {
				// Reset so that a later call tries to open again instead of keeping a half-built
				// instance.
				singleton = null;
				throw mSQLException;
			}
		}
	}

	public static void createDirectoryIfNeeded(String directoryName) {
		// A storage that cannot be written is only logged. The directory is still attempted.
		if (!Environment.getExternalStorageDirectory().canWrite()) {
			Log.e("FullDbAdapter", "ERROR : SDCARD IS NOT WRITEABLE");
		}
		File f = new File(directoryName);
		if (!f.isDirectory()) {
			f.mkdirs();
		}
	}

	public static List<Algo> cursorToALGO(Cursor c){
		List<Algo> result=new ArrayList<>();
		try{
			// On an empty cursor the first getString throws, and the caught exception yields an
			// empty list. Indexes 1 to 3 expect ID in column 0.
			c.moveToFirst();
			do{
				Algo algo = new Algo();
				algo.setpllnom(c.getString(1));
				algo.settype(c.getString(2));
				algo.setimglink(c.getString(3));
				result.add(algo);

			}while (c.moveToNext());
		}catch (Exception e){}
		return result;
	}

	public void insertALGO(Algo algo){
		ContentValues values= new ContentValues();
		values.put(COL_NOM, algo.getpllnom());
		values.put(COL_TYPE,algo.gettype());
		values.put(COL_IMGLINK,algo.getimglink());
		try{
			long ALTHOUGH_ENOUGH_VALUE = bdd.insert(TABLE_ALGO, null, values);
			// insert returns -1 on failure. Because NOM is UNIQUE, a duplicate name lands here.
			if (ALTHOUGH_ENOUGH_VALUE != -1L) {
				Toast.makeText(mContext, "Algo Added", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mContext, "Algo's Name Already Existing", Toast.LENGTH_SHORT).show();
			}
		}catch (Exception e){}

	}
	public void updateImgALGO(String nom, String imglink){
		ContentValues values= new ContentValues();
		values.put(COL_IMGLINK,imglink);
		// LIKE matches ASCII letters case-insensitively, and % or _ in the value act as wildcards.
		// Only the name is matched, not the type.
		bdd.update(TABLE_ALGO, values, COL_NOM+" LIKE ?" , new String[] {String.valueOf(nom)});
	}
	public void updateOrdreALGO(String refnom,String nom,String type,int pos){
		ContentValues values= new ContentValues();
		values.put(COL_ORDRE,pos);
		bdd.update(TABLE_REFALGO,values,COL_ALGO+" LIKE ? AND " + COL_TYPE+" LIKE ? AND " + COL_REFNOM+" LIKE ?",
				new String[] {String.valueOf(nom), String.valueOf(type), String.valueOf(refnom)});
	}
	public void updateFavALGO(String nom,String type,int fav){
		ContentValues values= new ContentValues();
		values.put(COL_FAV,fav);
		// REFNOM is not matched, so every row with this algorithm and type changes.
		bdd.update(TABLE_REFALGO,values, COL_ALGO+" LIKE ? AND " + COL_TYPE+" LIKE ?" ,
				new String[] {String.valueOf(nom), String.valueOf(type)});

	}
	public void insertREFALGO(Algo al){
		ContentValues values= new ContentValues();
		values.put(COL_REFNOM,al.getpllnom());
		values.put(COL_ALGO,al.getalgo());
		values.put(COL_TYPE,al.gettype());
		values.put(COL_ORDRE,al.getpos());
		values.put(COL_FAV,al.getfav());

		bdd.insert(TABLE_REFALGO, null, values);
	}
	public void insertREFALGO(String nom,String type,String algo,int pos,int fav){
		ContentValues values= new ContentValues();
		values.put(COL_REFNOM,nom);
		values.put(COL_ALGO,algo);
		values.put(COL_TYPE,type);
		values.put(COL_ORDRE,pos);
		values.put(COL_FAV,fav);

		bdd.insert(TABLE_REFALGO, null, values);
	}
	public void insertALGO(String nom,String type,String imglink){
		ContentValues values= new ContentValues();
		values.put(COL_NOM,nom);
		values.put(COL_TYPE,type);
		values.put(COL_IMGLINK,imglink);
		try{
			// A duplicate name makes insert return -1, which is ignored here.
			bdd.insert(TABLE_ALGO, null, values);
		}catch (Exception e){}

	}
	public void insertType(String name){
		ContentValues values= new ContentValues();
		values.put(COL_TYPE, name);
		bdd.insert(TABLE_TYPE, null, values);
	}
	public void removeALGOWithALGO(String name, String refname, String type){
		bdd.execSQL("DELETE FROM " + TABLE_REFALGO + " WHERE " + COL_ALGO+ " LIKE ? AND " + COL_REFNOM+" LIKE ? AND "+ COL_TYPE+" LIKE ? ;",
				new Object[] {String.valueOf(name), String.valueOf(refname), String.valueOf(type)});
	}
	public void removeALGOWithNom(String name, String type){
		bdd.execSQL("DELETE FROM " + TABLE_REFALGO + " WHERE " + COL_REFNOM + " LIKE ? AND " + COL_TYPE +" LIKE ?;",
				new Object[] {String.valueOf(name), String.valueOf(type)});
		bdd.execSQL("DELETE FROM " + TABLE_ALGO + " WHERE " + COL_NOM + " LIKE ? AND " + COL_TYPE +" LIKE ?;",
				new Object[] {String.valueOf(name), String.valueOf(type)});
	}
	public List<Algo> getALGOWithType(String type){
		Cursor c = bdd.query(TABLE_ALGO, new String[] {COL_ID, COL_NOM,COL_TYPE,COL_IMGLINK}, COL_TYPE + " LIKE ?",
				new String[] {String.valueOf(type)}, null, null, null);
		return cursorToALGO(c);
	}
	public String getImgForAlgo(String nom,String type){
		Cursor c = bdd.query(TABLE_ALGO, new String[] {COL_IMGLINK}, COL_NOM + " LIKE ? AND " + COL_TYPE+" LIKE ?;",
				new String[] {String.valueOf(nom), String.valueOf(type)}, null, null,null);
		// Stays empty when nothing matches.
		String s = "";
		try{			
			c.moveToFirst();
			s = c.getString(0);
		}catch (Exception e){}
		return s;
	}

	public List<Algo> getALGOWithNom(String nom,String type){
		Cursor c = bdd.query(TABLE_REFALGO, new String[] {COL_ID, COL_REFNOM,COL_ALGO,COL_ORDRE,COL_FAV}, COL_REFNOM + " LIKE ? AND " + COL_TYPE+" LIKE ?" ,
				new String[] {String.valueOf(nom), String.valueOf(type)}, null, null,COL_ORDRE);
		return cursorToFiche(c);
	}
	public List<String> getType(){
		Cursor c = bdd.query(TABLE_TYPE, new String[] {COL_TYPE}, null, null, null, null,null);
		return cursorToType(c);
	}
	/**
	 * Clears the type from all three tables.
	 */
	public void removeType(String type){
		bdd.delete(TABLE_REFALGO, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
		bdd.delete(TABLE_ALGO, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
		bdd.delete(TABLE_TYPE, "" + COL_TYPE+" LIKE ?" , new String[] {String.valueOf(type)});
	}

	private List<Algo> cursorToFiche(Cursor c){
		List<Algo> result=new ArrayList<>();
		try{	
			// An empty cursor makes moveToFirst false, so the first get throws and an empty list
			// is returned.
			c.moveToFirst();
			do{
				Algo al = new Algo();
				al.setpllnom(c.getString(1));
				al.setalgo(c.getString(2));
				al.setpos(c.getInt(3));
				al.setfav(c.getInt(4));
				// Rows arrive sorted by ORDRE, so they are normally appended. A row whose ORDRE is
				// below the current size is inserted at that index: ORDRE values 0, 2, 1 give a
				// list of three with the third row at index 1. A negative ORDRE throws, and the
				// list read so far is returned.
				if(c.getInt(3)<result.size()){
					result.add(c.getInt(3),al);
				}else{
					result.add(result.size(),al);
				}
			}while (c.moveToNext());
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	private List<String> cursorToType(Cursor c){
		List<String> result=new ArrayList<>();
		try{	
			c.moveToFirst();
			do{
				String type = c.getString(0);       	
				// The four built-in type names are left out, so only user-added types are
				// returned.
				if(!(type.equals("F2L"))&&!(type.equals("OLL"))&&!(type.equals("PLL"))&&!((type.equals("BEGINNER'S METHOD"))))
					result.add(c.getString(0));
			}while (c.moveToNext());
		}catch (Exception e){}
		return result;
	}

	/**
	 * No tables are created here. The database file is copied from assets by copyDataBase.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	public void createDataBase(){
		boolean dbExist = checkDataBase();
		if(!dbExist){
			this.close();
			this.getReadableDatabase();
			try {
				copyDataBase();
			} catch (IOException e) {
				this.close();
				mContext.deleteDatabase(NOM_BDD);
				mContext.deleteDatabase(dbPath + NOM_BDD);
				UtilsTools.log(e);
			}
		}
	}

	public boolean checkDataBase(){

		boolean exists = false;
		try{
			// This only tests that the file exists. An empty or partly copied file still counts.
			exists = new File(dbPath+NOM_BDD).exists();
		}catch (SQLiteException e) {} 
		return exists;
	}

	public void copyDataBase() throws IOException{
		InputStream myInput = mContext.getAssets().open("ls");
		String outFileName = dbPath+NOM_BDD;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();		
		myInput.close();
	}

	public void openDataBase() {
		String myPath = dbPath + NOM_BDD;
		this.close();
		// This first open creates the file if it is missing. The read-write open after it needs
		// the file to exist.
		bdd=SQLiteDatabase.openOrCreateDatabase(myPath, null);
		this.close();
		bdd = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// bdd is static, so closing any instance closes the connection shared by all of them.
		if(bdd != null)
			bdd.close();
		super.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
