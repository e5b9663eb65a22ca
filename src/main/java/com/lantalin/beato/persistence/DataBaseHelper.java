/*
 * Ships a prebuilt SQLite food database from the app assets and reads food and measuring-unit rows
 * from it. createDatabase looks for the file at a fixed path. When the file is absent, it opens a
 * readable database through SQLiteOpenHelper so the databases folder and file exist, closes that
 * handle, and then overwrites the file with the asset copy. Queries go through getReadableDatabase
 * and turn cursor rows into FoodUniverse and FoodMeasuringUnit objects. Raising the version makes
 * onUpgrade delete the file, so a later createDatabase call copies the asset again.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lantalin.beato.model.FoodMeasuringUnit;
import com.lantalin.beato.model.FoodUniverse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Fixed absolute folder that checkDataBase, copyDataBase, db_delete and openDatabase all join
     * with DATABASE_NAME to reach the same file.
     */
    public static final String DATABASE_PATH = "/data/data/com.lantalin.beato/databases/";
    /**
     * Passed to SQLiteOpenHelper; when an existing file carries a lower version, the helper calls
     * onUpgrade on open.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Used both as the asset name to copy from and as the on-disk file name, so the two must
     * match.
     */
    private static final String DATABASE_NAME = "foodbeato.db";
    private final Context myContext;
    /**
     * Set only by openDatabase and closed by closeDataBase; the query methods use
     * getReadableDatabase instead.
     */
    private SQLiteDatabase myDataBase;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Wraps a copy failure in an Error rather than throwing the declared IOException, so a caller
     * catching IOException will not see it.
     */
    public void createDatabase() throws IOException {

        boolean dbExist = checkDataBase();
        if (dbExist) {

            Log.v("DB Exists", "db exists");

        }

        // The result of the first check only drives the log line above; this second check decides
        // whether to copy.
        dbExist = checkDataBase();

        if (!dbExist) {
            // Opening through the helper creates the databases folder and an empty file (onCreate
            // adds nothing), so FileOutputStream has a place to write.
            this.getReadableDatabase();
            try {
                // Releases the helper's handle before the file underneath it is replaced by the
                // asset bytes.
                this.close();
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Tests only that the file exists, without opening or validating it, so an empty file left by
     * getReadableDatabase also counts as existing.
     */
    private boolean checkDataBase() {
        boolean exists = false;
        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            File file = new File(myPath);
            exists = file.exists();
        } catch (SQLiteException e) {

        }
        return exists;
    }

    // Copies the bundled database from the assets into the app's database folder.
    private void copyDataBase() throws IOException {
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read.
        byte[] buffer = new byte[2024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Does nothing when the file is absent and does not report whether the delete succeeded.
     */
    public void db_delete() {
        File file = new File(DATABASE_PATH + DATABASE_NAME);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * Opens the file directly at the fixed path in read-write mode, bypassing the helper; the
     * handle is kept in myDataBase.
     */
    public void openDatabase() throws SQLException {
        String myPath = DATABASE_PATH + DATABASE_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);

    }

    /**
     * Closes both this class's direct handle and the helper's own handle; synchronized so two
     * closing threads do not interleave.
     */
    public synchronized void closeDataBase() throws SQLException {
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than DATABASE_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // A newer version deletes the database file
        if (newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();

        }

    }

    /**
     * A null filter returns the first 100 rows ordered by name. Otherwise every space-separated
     * token must appear in name, and the results are ordered by sortorder. For "brown rice" the
     * clause is "name like ? AND name like ?" with arguments "%brown%" and "%rice%".
     */
    public FoodUniverse[] getMatchingFoodUniverse(String filter) {
        ArrayList<FoodUniverse> foodUniverseArrayList = new ArrayList<FoodUniverse>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "";
        String[] queryArgs = null;
        if (filter == null) {
            // Aliasing id as _id gives the cursor the column that Android's CursorAdapter
            // requires.
            query = "SELECT id as _id, * FROM fooduniverse ORDER BY name LIMIT 0,100";
        } else {
            // Consecutive spaces or an empty filter give an empty token, which becomes "%%" and
            // matches every name.
            String[] filterTokens = filter.split(" ");
            boolean isFirst = true;
            StringBuffer where = new StringBuffer();
            List<String> whereArgs = new ArrayList<String>();
            for (String token : filterTokens) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    where.append(" AND ");
                }
                where.append("name");
                where.append(" like ? ");
                // Tokens are bound as parameters rather than spliced into SQL, but % or _ typed by
                // the user still act as LIKE wildcards.
                whereArgs.add("%" + token + "%");
            }
            query = "SELECT id as _id, * FROM fooduniverse WHERE " + where.toString() + " ORDER BY sortorder ASC LIMIT 0,100";
            queryArgs = whereArgs.toArray(new String[0]);
        }
        Cursor c = db.rawQuery(query, queryArgs);
        try {
            while (c.moveToNext()) {
                FoodUniverse foodUniverse = getCurrentFoodUniverse(c);
                foodUniverseArrayList.add(foodUniverse);
            }
        } finally {
            c.close();
        }

        // A row that getCurrentFoodUniverse cannot map is added as a null element, so callers may
        // find nulls in the array.
        return foodUniverseArrayList.toArray(new FoodUniverse[0]);
    }

    /**
     * Reads the cursor's current row without moving it. Any exception while reading a column is
     * printed and turns the whole result into null.
     */
    public FoodUniverse getCurrentFoodUniverse(Cursor c) {

        try {
            FoodUniverse foodUniverse = new FoodUniverse();
            foodUniverse.setId(c.getInt(c.getColumnIndex("id")));
            foodUniverse.setName(c.getString(c.getColumnIndex("name")));
            foodUniverse.setStdqty(c.getInt(c.getColumnIndex("stdqty")));
            foodUniverse.setFoodmeasureunitid(c.getInt(c.getColumnIndex("foodmeasureunitid")));
            foodUniverse.setCalorievalue(c.getDouble(c.getColumnIndex("calorievalue")));
            foodUniverse.setCarbvalue(c.getDouble(c.getColumnIndex("carbvalue")));
            foodUniverse.setProteinvalue(c.getDouble(c.getColumnIndex("proteinvalue")));
            foodUniverse.setCategory(c.getString(c.getColumnIndex("category")));
            foodUniverse.setUnit(c.getString(c.getColumnIndex("unit")));
            foodUniverse.setFatvalue(c.getDouble(c.getColumnIndex("fatvalue")));
            foodUniverse.setFibrevalue(c.getDouble(c.getColumnIndex("fibrevalue")));
            foodUniverse.setSortorder(c.getInt(c.getColumnIndex("sortorder")));
            foodUniverse.setGlycemicindex(c.getString(c.getColumnIndex("glycemixindex")));
            foodUniverse.setImage(c.getString(c.getColumnIndex("image")));

            foodUniverse.setContinent(c.getString(c.getColumnIndex("continent")));
            foodUniverse.setSuggestedfood(c.getInt(c.getColumnIndex("suggestedfood")));
            return foodUniverse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Builds "SELECT * FROM measuringUnit WHERE id=?" with the id as a string argument, so id 7
     * binds "7". If several rows match, the last one wins; if none match, the result is null.
     */
    public FoodMeasuringUnit getFoodMeasuringUnit(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuffer queryBuffer = new StringBuffer();
        List<Object> whereArgs = new ArrayList<Object>();
        queryBuffer.append("SELECT * FROM ").append("measuringUnit");
        queryBuffer.append(" WHERE ");
        // isFirst is true, so no leading AND is added; id + "" is never empty, so the condition is
        // always appended.
        buildQuery(true, queryBuffer, "id", id + "", whereArgs);
        Cursor cursor = db.rawQuery(queryBuffer.toString(), (String[]) whereArgs.toArray(new String[0]));
        FoodMeasuringUnit foodMeasgUnit = null;
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                foodMeasgUnit = new FoodMeasuringUnit();
                foodMeasgUnit.setId(cursor.getLong(cursor.getColumnIndex("id")));
                foodMeasgUnit.setName(cursor.getString(cursor.getColumnIndex("name")));
                foodMeasgUnit.setStdunit(cursor.getString(cursor.getColumnIndex("stdunit")));
                foodMeasgUnit.setSmallqty(cursor.getDouble(cursor.getColumnIndex("smallqty")));
                foodMeasgUnit.setMediumqty(cursor.getDouble(cursor.getColumnIndex("mediumqty")));
                foodMeasgUnit.setLargeqty(cursor.getDouble(cursor.getColumnIndex("largeqty")));
                cursor.moveToNext();

            }

        }
        cursor.close();
        return foodMeasgUnit;
    }

    /**
     * Appends "param=?" and records the value as a bind argument. A null or empty value adds
     * nothing, and isFirst only controls the leading " AND ".
     */
    private void buildQuery(boolean isFirst, StringBuffer queryBuffer, String param, String paramValue, List<Object> params) {
        if (notNull(paramValue)) {
            if (!isFirst) {
                queryBuffer.append(" AND ");
            }
            queryBuffer.append(param + "=?");
            params.add(paramValue);
        }
    }

    /**
     * False only for null or an empty String; a whitespace-only string or any non-String object
     * counts as present.
     */
    private boolean notNull(Object o) {
        if (o == null) return false;
        boolean notNull = true;
        if (o instanceof String) {
            if (((String) o).equalsIgnoreCase("")) {
                notNull = false;
            }
        }
        return notNull;
    }
}
