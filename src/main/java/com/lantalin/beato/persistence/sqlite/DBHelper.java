package com.lantalin.beato.persistence.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ChatBotModel;
import com.lantalin.beato.model.FoodMeasuringUnit;
import com.lantalin.beato.model.FoodUniverse;
import com.lantalin.beato.model.UserCards;
import com.lantalin.beato.model.UserChat;
import com.lantalin.beato.model.UserData;
import com.lantalin.beato.model.UserFood;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.model.helper.NumberFormatHelper;
import com.lantalin.beato.persistence.DataBaseHelper;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementing AppConstants supplies the unqualified upper-case table and column names used below,
 * such as USERDATA_TABLE_NAME and FOODUNIVERSE_TABLE_NAME; queries built from them only reach the
 * right tables while those constants hold the same names as the tables created in onCreate.
 */
public class DBHelper extends SQLiteOpenHelper implements AppConstants {

    /**
     * Schema version handed to SQLiteOpenHelper: a stored file with a lower version makes it call
     * onUpgrade on first open, a higher one onDowngrade; onUpgrade also compares oldVersion with
     * 35 to decide whether to add the notes column.
     */
    private static final int DATABASE_VERSION = 35;
    /**
     * Lazily created shared helper returned by getInstance; it lives for the whole process and
     * holds the Context it was first built with.
     */
    private static DBHelper mInstance = null;
    /**
     * Kept so loadFoodUniverseInNewThread can build a DataBaseHelper and a second DBHelper on its
     * worker thread.
     */
    public Context context;
    public static final String DATABASE_NAME = "beeto.db";

    /**
     * synchronized so two threads calling at once cannot each build a helper; after the first call
     * the ctx argument is ignored, so whatever Context came first stays referenced for the life of
     * the process.
     */
    public static synchronized DBHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DBHelper(ctx);
        }
        return mInstance;
    }
    /**
     * Public, so extra helpers on the same file can exist next to the shared one; no file is
     * opened here, SQLiteOpenHelper opens it and runs onCreate, onUpgrade or onDowngrade on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }
    /**
     * Runs once, when beeto.db does not exist yet. userchat, usercards, userdata and userfood use
     * INTEGER PRIMARY KEY ids, so the replace calls in saveUserData, saveUserCards and
     * saveUserFood overwrite by id; fooduniverse and measuringUnit have no key, so inserting the
     * same id twice keeps both rows, and loadFoodUniverseInNewThread empties them before
     * reloading.
     */
    public void onCreate(SQLiteDatabase db) {
        Log.d("DBHelper", "in Oncreate");
        db.execSQL("CREATE TABLE IF NOT EXISTS userchat"
                + "(id INTEGER PRIMARY KEY, userid " +
                "INTEGER, sendername TEXT, senttime TEXT, " +
                "text TEXT)");
        db.execSQL("CREATE TABLE usercards" + "(id INTEGER PRIMARY KEY, userid " +
                "INTEGER, track TEXT, cardname TEXT, " + "visible TEXT, modified INTEGER)");
        db.execSQL("CREATE TABLE userdata" +
                "(id INTEGER PRIMARY KEY, userid INTEGER, track " +
                "TEXT, entrydate INTEGER, created INTEGER, key1 " +
                "TEXT,key2 TEXT,key3 TEXT,value1 TEXT,value2 TEXT,value3 TEXT)");
        db.execSQL("CREATE TABLE userfood" +
                "(id INTEGER PRIMARY KEY, userid INTEGER, " +
                "entrydate INTEGER, created INTEGER, userdataid " +
                "INTEGER, foodid INTEGER, servingtype TEXT," +
                "numserving REAL,calorievalue REAL,carbvalue REAL," +
                "proteinvalue REAL)");
        // Column names here, including the spelling glycemixindex, must match the keys in
        // foodUniverseValues and the names read in getCurrentFoodUniverse; the same list is
        // repeated in onUpgrade, onDowngrade and recentfoods, so a new column has to be added in
        // every copy.
        db.execSQL("create table fooduniverse" +
                "(id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid REAL, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL " +
                ");");
        // The sortorder index serves the ORDER BY sortorder of getFoodUniverseCursor and
        // getMatchingFoodUniverse.
        db.execSQL("CREATE INDEX food_universe_id_idx ON fooduniverse(id ASC )");
        db.execSQL("CREATE INDEX food_universe_name_idx ON fooduniverse(name )");
        db.execSQL("CREATE INDEX food_universe_so_idx ON fooduniverse(sortorder ASC )");
        db.execSQL("create table measuringUnit" +
                "(id INTEGER, " +
                "name text, " +
                "stdunit text, " +
                "smallqty REAL, " +
                "mediumqty REAL, " +
                "largeqty REAL" +
                ");");
        // The key (id, foodtype) lets the same food be stored once per foodtype:
        // insertRecentFood's replace with an existing pair overwrites that row, while the same id
        // under another foodtype adds a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS recentfoods(" +
                "id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid INTEGER, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL, " +
                "foodtype text, PRIMARY KEY (id, foodtype) " +
                ");");
        // Keyed on id alone and without a user column, so saveRecentFoodEntry overwrites any entry
        // with the same id and getRecentFoodEntries cannot filter by user.
        db.execSQL("CREATE TABLE IF NOT EXISTS foodentry(id INTEGER, " +
                "name text, " +
                "description text, " +
                "servingtype text, " +
                "numserving REAL, " +
                "calorie REAL, " +
                "carb REAL, " +
                "protein REAL, " +
                "fat REAL, " +
                "fibre REAL, " +
                "glycemicindex text, " +
                "entrydate text, " +
                "fooduniverseid INTEGER, " +
                "category text, " +
                "subcategory text, " +
                "PRIMARY KEY (id) " +
                ");");
        // Rows are unique per (id, date); insertChatBotValues writes only text, date and sent.
        db.execSQL("CREATE TABLE IF NOT EXISTS chat(id INTEGER, " +
                "text text, " +
                "date text, " +
                "sent text, " +
                "PRIMARY KEY (id, date) " +
                ");");
        // The UNIQUE clause with ON CONFLICT REPLACE makes an insert whose userid, readingtime and
        // entrydate equal an existing row's delete that row and store the new one, so
        // insertUserSugar acts as an upsert on that triple. Example: two inserts for user 7 with
        // the same entrydate and readingtime leave one row, holding the second reading.
        db.execSQL("CREATE TABLE IF NOT EXISTS usersugar(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text, " +
                "PRIMARY KEY (id)," +
                "UNIQUE (userid , readingtime , entrydate ) ON CONFLICT REPLACE" +
                ");");
        // No key or unique constraint here, so the same reading inserted twice gives two rows;
        // checkIfRecordExistSugar lets a caller test apptime and userid first. apptime holds epoch
        // milliseconds written by populateContentValuesOffline and the sugarUpdate*Offline
        // methods, although the declared type is datetime.
        db.execSQL("CREATE TABLE IF NOT EXISTS usersugaroffline(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text" +
                ");");
        // On a fresh file the table was just created without notes, so the column is added here;
        // getSugarAll reads notes and updateNotesOfflineDB writes it. The check keeps ALTER TABLE
        // from failing with a duplicate column when the table already had notes.
        if (!isFieldExist(db, "usersugaroffline", "notes")) {
            db.execSQL("ALTER TABLE usersugaroffline ADD COLUMN notes text  DEFAULT ''");
        }
    }

    /**
     * Leaves the user tables and their rows alone, but drops and recreates fooduniverse,
     * measuringUnit and recentfoods, so catalogue rows and every user's recent foods are lost and
     * isFoodUniverseLoaded returns false until the catalogue is loaded again. foodentry, chat and
     * usersugaroffline are added through IF NOT EXISTS when the older file lacks them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Dropping first is required because the two CREATE TABLE statements below have no IF NOT
        // EXISTS and would fail on an existing table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS fooduniverse");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS measuringUnit");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS recentfoods");
        sqLiteDatabase.execSQL("create table fooduniverse" +
                "(id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid REAL, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL " +
                ");");
        sqLiteDatabase.execSQL("create table measuringUnit" +
                "(id INTEGER, " +
                "name text, " +
                "stdunit text, " +
                "smallqty REAL, " +
                "mediumqty REAL, " +
                "largeqty REAL" +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS recentfoods(" +
                "id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid INTEGER, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL, " +
                "foodtype text, PRIMARY KEY (id, foodtype) " +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS foodentry(id INTEGER, " +
                "name text, " +
                "description text, " +
                "servingtype text, " +
                "numserving REAL, " +
                "calorie REAL, " +
                "carb REAL, " +
                "protein REAL, " +
                "fat REAL, " +
                "fibre REAL, " +
                "glycemicindex text, " +
                "entrydate text, " +
                "fooduniverseid INTEGER, " +
                "category text, " +
                "subcategory text, " +
                "PRIMARY KEY (id) " +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS chat(id INTEGER, " +
                "text text, " +
                "date text, " +
                "sent text, " +
                "PRIMARY KEY (id, date) " +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS usersugaroffline(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text" +
                ");");
        // The isFieldExist test keeps ALTER TABLE from failing when the column is already there;
        // the version test limits the change to files older than version 35, so upgrading a
        // version 34 file adds notes to the kept or just created table.
        if (!isFieldExist(sqLiteDatabase, "usersugaroffline", "notes") && oldVersion < 35) {
            sqLiteDatabase.execSQL("ALTER TABLE usersugaroffline ADD COLUMN notes text  DEFAULT ''");
        }
    }

    /**
     * Called when the stored version is higher than DATABASE_VERSION; without this override
     * SQLiteOpenHelper throws on a downgrade. Like onUpgrade it rebuilds the catalogue and recent
     * foods tables and adds missing tables through IF NOT EXISTS, keeping user rows.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS fooduniverse");
        db.execSQL("DROP TABLE IF EXISTS measuringUnit");
        db.execSQL("DROP TABLE IF EXISTS recentfoods");
        db.execSQL("create table fooduniverse" +
                "(id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid REAL, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL " +
                ");");
        db.execSQL("create table measuringUnit" +
                "(id INTEGER, " +
                "name text, " +
                "stdunit text, " +
                "smallqty REAL, " +
                "mediumqty REAL, " +
                "largeqty REAL" +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS recentfoods(" +
                "id INTEGER, " +
                "name text, " +
                "description text, " +
                "stdqty INTEGER, " +
                "foodmeasureunitid INTEGER, " +
                "calorievalue REAL, " +
                "carbvalue REAL, " +
                "proteinvalue REAL, " +
                "category text, " +
                "subcategory text, " +
                "unit text, " +
                "fatvalue REAL, " +
                "fibrevalue REAL, " +
                "sortorder REAL, " +
                "glycemixindex text, " +
                "image text, " +
                "continent text, " +
                "suggestedfood REAL, " +
                "foodtype text, PRIMARY KEY (id, foodtype) " +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS foodentry(id INTEGER, " +
                "name text, " +
                "description text, " +
                "servingtype text, " +
                "numserving REAL, " +
                "calorie REAL, " +
                "carb REAL, " +
                "protein REAL, " +
                "fat REAL, " +
                "fibre REAL, " +
                "glycemicindex text, " +
                "entrydate text, " +
                "fooduniverseid INTEGER, " +
                "category text, " +
                "subcategory text, " +
                "PRIMARY KEY (id) " +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS chat(id INTEGER, " +
                "text text, " +
                "date text, " +
                "sent text, " +
                "PRIMARY KEY (id, date) " +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS usersugar(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text, " +
                "PRIMARY KEY (id)," +
                "UNIQUE (userid , readingtime , entrydate ) ON CONFLICT REPLACE" +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS usersugar(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text, " +
                "PRIMARY KEY (id)," +
                "UNIQUE (userid , readingtime , entrydate ) ON CONFLICT REPLACE" +
                ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS usersugaroffline(id text, " +
                "userid text, " +
                "entrydate text, " +
                "apptime datetime, " +
                "reading INTEGER, " +
                "readingtime text, " +
                "readingtype text, " +
                "units text, " +
                "readingdevice text, " +
                "devicenumber text" +
                ");");
    }


    /**
     * Empties the six per-user tables; fooduniverse, measuringUnit, chat, userchat and foodentry
     * keep their rows.
     */
    public void clearAppData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("usercards", null, null);
        db.delete("userdata", null, null);
        db.delete("userfood", null, null);
        db.delete("recentfoods", null, null);
        db.delete("usersugar", null, null);
        db.delete("usersugaroffline", null, null);
        db.close();
    }


    /**
     * Builds the usersugar row. apptime is stored as DateFormatHelper text, loadUserSugar parses
     * it back with strToDateTime and sugarUpdate matches on the same formatted text, so all three
     * depend on one format.
     */
    private ContentValues populateContentValues(UserSugar userSugar) {
        ContentValues values = new ContentValues();
        values.put("id", Long.valueOf(userSugar.getId()));
        values.put("userid", Long.valueOf(userSugar.getUserid()));
        values.put("entrydate", userSugar.getEntrydate());
        values.put("apptime", DateFormatHelper.dateTimeToStr(userSugar.getApptime()));
        values.put("units", userSugar.getUnits());
        values.put("reading", userSugar.getReading());
        values.put("readingtime", userSugar.getReadingtime());
        values.put("readingtype", userSugar.getReadingtype());
        values.put("readingdevice", userSugar.getReadingdevice());
        values.put("devicenumber", userSugar.getDevicenumber());
        return values;
    }

    /**
     * Builds the usersugaroffline row, storing apptime as a number rather than text, which
     * getSugarAll and getLastSugar read back with Long.parseLong. Example of the truncation below:
     * 12345 ms is stored as 12000.
     */
    private ContentValues populateContentValuesOffline(UserSugar userSugar) {
        ContentValues values = new ContentValues();
        values.put("id", Long.valueOf(userSugar.getId()));
        values.put("userid", Long.valueOf(userSugar.getUserid()));
        values.put("entrydate", userSugar.getEntrydate());
        // epoch millis truncated to whole seconds
        values.put("apptime", (userSugar.getApptime().getTime() / 1000) * 1000);
        values.put("units", userSugar.getUnits());
        values.put("reading", userSugar.getReading());
        values.put("readingtime", userSugar.getReadingtime());
        values.put("readingtype", userSugar.getReadingtype());
        values.put("readingdevice", userSugar.getReadingdevice());
        values.put("devicenumber", userSugar.getDevicenumber());
        return values;
    }

    /**
     * Decides how saveUserSugar stores a reading: "SAME_ID" when usersugar already has a row with
     * this id, else "SAME_READINGTIME" when a row matches userid, entrydate and readingtime, else
     * null for a new reading. The id test runs first, so a reading matching on both counts as the
     * same id; saveUserSugar compares these exact strings.
     */
    private String checkExist(UserSugar userSugar) {
        Cursor idexist = queryOnId(userSugar);
        if (idexist.getCount() > 0) {
            return "SAME_ID";
        } else {
            Cursor dateaxist = query(userSugar);
            if (dateaxist.getCount() > 0) {
                return "SAME_READINGTIME";
            }
        }
        return null;
    }

    /**
     * Looks up usersugar rows with this id. The cursor is returned after its handle is closed,
     * which is why the count is forced first; checkExist only reads getCount from it.
     */
    private Cursor queryOnId(UserSugar userSugar) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        String cond = "";

        query.append("SELECT * FROM ")
                .append("usersugar")
                .append(" WHERE ");
        // cond is empty, so the concatenation only turns the id into the string that rawQuery
        // binds.
        buildQuery(true, query, "id", cond + userSugar.getId(), params);
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        // getCount makes the cursor run the query and fill its window now, while the handle is
        // still open.
        cursor.getCount();
        if (db.isOpen())
            db.close();
        return cursor;

    }

    /**
     * Finds usersugar rows for the reading's userid, entrydate and readingtime; buildQuery drops a
     * condition whose value is empty. Example: userid 7, entrydate "" and readingtime "x" give
     * "userid=? AND readingtime=?" with params ["7", "x"].
     */
    private Cursor query(UserSugar userSugar) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        String cond = "";
        query.append("SELECT * FROM ")
                .append("usersugar")
                .append(" WHERE ");
        buildQuery(true, query, "userid", cond + userSugar.getUserid(), params);
        buildQuery(false, query, "entrydate", cond + userSugar.getEntrydate() , params);
        buildQuery(false, query, "readingtime", cond + userSugar.getReadingtime() , params);
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        cursor.getCount();
        if (db.isOpen())
            db.close();
        return cursor;

    }


    /**
     * True unless value is null or the empty string; equalsIgnoreCase("") only matches "", so a
     * string of spaces counts as present.
     */
    private boolean notNull(Object value) {
        if (value == null)
            return false;

        if ( value instanceof String && ((String)value).equalsIgnoreCase("") ) {
            return false;
        }

        return true;
    }
    /**
     * Appends "column=?" and adds value to params in the same step, so placeholders and arguments
     * stay in the same order; first only decides whether " AND " goes in front. A null or empty
     * value adds neither.
     */
    private void buildQuery(boolean first, StringBuffer queryBuffer,
                            String columnName, String value, List<String> params) {
        if (notNull(value)) {
            if (!first) {
                queryBuffer.append(" AND ");
            }
            queryBuffer.append(columnName + "=?");
            params.add(value);
        }
    }

    /**
     * Only text, date and sent are set; id is not.
     */
    private ContentValues insertChatBotValues(ChatBotModel chatBotModel) {
        ContentValues values = new ContentValues();
        values.put("text", chatBotModel.getChatText());
        values.put("date", chatBotModel.getChatDate());
        values.put("sent", chatBotModel.getChatSent());
        return values;
    }

    /**
     * "LIMIT offset , limit" is SQLite's offset-then-count form: offset 20 and limit 10 give the
     * 21st to 30th rows. There is no ORDER BY, so the order is whatever SQLite returns. The handle
     * stays open because loadChatBot reads the cursor afterwards.
     */
    private Cursor queryChatBot(int offset, int limit) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        query.append("SELECT * FROM ")
                .append("chat")
                .append(" LIMIT ")
                .append(offset)
                .append(" , ")
                .append(limit);
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        return cursor;
    }


    /**
     * The insert goes through the UNIQUE ... ON CONFLICT REPLACE rule of usersugar, so an existing
     * row with the same userid, readingtime and entrydate is replaced. The returned value does not
     * depend on db.insert's result.
     */
    public boolean insertUserSugar(UserSugar userSugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = populateContentValues(userSugar);
        if(db!=null && db.isOpen()){
            db.insert("usersugar", null, values);
            db.close();
        }
        return true;
    }

    /**
     * Readings of zero or below are dropped without writing anything. Each accepted call adds a
     * row, since usersugaroffline has no key.
     */
    public void insertSugarOffline(UserSugar userSugar) {
        if (userSugar.getReading() > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = populateContentValuesOffline(userSugar);
            if(db!=null && db.isOpen()){
                db.insert("usersugaroffline", null, values);
                db.close();
            }
        }
    }

   /**
    * Upsert for usersugar driven by checkExist: no match inserts, a matching id updates that row,
    * and a matching userid, entrydate and readingtime updates the row with that triple. checkExist
    * and the write each open their own handle.
    */
   public void saveUserSugar(UserSugar userSugar) {
       String status = checkExist(userSugar);
       if (status == null) {
           insertUserSugar(userSugar);
       } else if (status.equals("SAME_ID")) {
           SQLiteDatabase db = this.getWritableDatabase();
           db.update("usersugar", populateContentValues(userSugar), "id = ? ", new String[] {""+userSugar.getId()});
           db.close();
       } else if (status.equals("SAME_READINGTIME")) {
           // The UNIQUE constraint on this triple allows at most one such row, so this rewrites a
           // single reading, id included.
           SQLiteDatabase db = this.getWritableDatabase();
           db.update("usersugar", populateContentValues(userSugar), "userid = ? AND entrydate = ? AND readingtime = ? "
                   , new String[] {""+userSugar.getUserid(), userSugar.getEntrydate(), userSugar.getReadingtime()});
           db.close();
       }
   }

    /**
     * Reads usersugar back into UserSugar objects; order=true returns at most one row, the
     * greatest apptime in text order. The id column is not read, so id is never set on the
     * returned objects. An empty table gives an empty list, and an exception while reading returns
     * the rows read so far.
     */
    public Collection<UserSugar> loadUserSugar(boolean order) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        query.append("SELECT * FROM ")
                .append("usersugar");
        // Without order, every row of every user is returned.
        if (order)
            query.append(" ORDER BY apptime DESC LIMIT 1");
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        ArrayList<UserSugar> userSugar = new ArrayList<UserSugar>();
        try {
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // below does not run.
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    UserSugar sugar = new UserSugar();
                    sugar.setUserid(NumberFormatHelper.getLongValue(cursor.getString(cursor.getColumnIndex("userid"))));
                    sugar.setEntrydate(cursor.getString(cursor.getColumnIndex("entrydate")));
                    sugar.setApptime(DateFormatHelper.strToDateTime(cursor.getString(cursor.getColumnIndex("apptime"))));
                    sugar.setUnits(cursor.getString(cursor.getColumnIndex("units")));
                    sugar.setReading(cursor.getInt(cursor.getColumnIndex("reading")));
                    sugar.setReadingtime(cursor.getString(cursor.getColumnIndex("readingtime")));
                    sugar.setReadingtype(cursor.getString(cursor.getColumnIndex("readingtype")));
                    sugar.setReadingdevice(cursor.getString(cursor.getColumnIndex("readingdevice")));
                    sugar.setDevicenumber(cursor.getString(cursor.getColumnIndex("devicenumber")));
                    userSugar.add(sugar);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            if (db.isOpen())
                db.close();
        } catch (Exception ex) {
            Log.e("error", "Excepton "+ ex);
            ex.printStackTrace();
        }
        return userSugar;

    }

    /**
     * limit=true returns at most the current user's newest usersugaroffline row by numeric
     * apptime; limit=false returns all of that user's rows whose id is 0, the flag written by
     * updateLastTwo, sugarUpdateMealTypeOffline, updateNotesOfflineDB, sugarUpdateOfflineContour
     * and sugarUpdateOfflinePost and set to 1 by sugarUpdateOffline. A failure returns whatever
     * was collected so far, possibly nothing.
     */
    public ArrayList<UserSugar> getSugarAll(boolean limit) {
        ArrayList<UserSugar> userSugar = new ArrayList<UserSugar>();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SQLiteDatabase db = getReadableDatabase();
            StringBuffer query = new StringBuffer();
            ArrayList<String> params = new ArrayList<String>();
            // The id comes from the app user model when that is not empty, and from
            // App.getCurrentUser() otherwise. It is a long, so concatenating it into the SQL adds only
            // digits.
            long userId = !Utils.isEmptyUserModel(App.getUserModel()) ? Long.parseLong(App.getUserModel().getUserid()) : App.getCurrentUser().getId();
            query.append("SELECT * FROM ")
                    .append("usersugaroffline");
            if (limit) {
                query.append(" WHERE userid = " + userId + " ORDER BY apptime DESC LIMIT 1");
            } else {
                query.append(" WHERE id = 0 AND userid = " + userId);
            }
            Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
            try {
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (cursor.isAfterLast() == false) {
                        UserSugar sugar = new UserSugar();
                        sugar.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        sugar.setUserid(NumberFormatHelper.getLongValue(cursor.getString(cursor.getColumnIndex("userid"))));
                        sugar.setEntrydate(cursor.getString(cursor.getColumnIndex("entrydate")));
                        Calendar cal = Calendar.getInstance();
                        // apptime holds epoch milliseconds, so it is parsed as a long; a
                        // non-numeric value throws and ends the loop through the inner catch.
                        cal.setTimeInMillis(Long.parseLong(cursor.getString(cursor.getColumnIndex("apptime"))));
                        sugar.setApptime(cal.getTime());
                        sugar.setUnits(cursor.getString(cursor.getColumnIndex("units")));
                        sugar.setReading(cursor.getInt(cursor.getColumnIndex("reading")));
                        sugar.setReadingtime(cursor.getString(cursor.getColumnIndex("readingtime")));
                        sugar.setReadingtype(cursor.getString(cursor.getColumnIndex("readingtype")));
                        sugar.setReadingdevice(cursor.getString(cursor.getColumnIndex("readingdevice")));
                        sugar.setDevicenumber(cursor.getString(cursor.getColumnIndex("devicenumber")));
                        // notes exists only once onCreate or onUpgrade has added it; otherwise
                        // getColumnIndex gives -1 and the read throws into the catch.
                        sugar.setNotes(cursor.getString(cursor.getColumnIndex("notes")));
                        userSugar.add(sugar);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
                if (db.isOpen())
                    db.close();
            } catch (Exception ex) {
                Log.e("error", "Excepton "+ ex);
                ex.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return userSugar;
    }

    /**
     * Returns the greatest apptime in usersugaroffline over all users, in epoch milliseconds, or 0
     * when the table is empty or the value cannot be parsed. With LIMIT 1 the loop runs at most
     * once, and the Calendar round trip keeps the same millisecond value.
     */
    public long getLastSugar() {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        ArrayList<String> params = new ArrayList<String>();
        query.append("SELECT * FROM ")
                .append("usersugaroffline")
                .append(" ORDER BY apptime DESC LIMIT 1");
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        long sugarTime = 0;
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(Long.parseLong(cursor.getString(cursor.getColumnIndex("apptime"))));
                    sugarTime = cal.getTime().getTime();
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", "Excepton "+ ex);
            ex.printStackTrace();
        }
        return sugarTime;
    }


    /**
     * Deletes every usersugar row of every user.
     */
    public void removeUserSugar() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from usersugar");
        db.close();
    }


    /**
     * Deletes every usersugaroffline row, including rows still flagged with id 0.
     */
    public void removeUserSugarAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from usersugaroffline");
        db.close();
    }

    /**
     * Sets the id flag to 0 on the rows matching the fixed readingdevice and entrydate arguments,
     * which puts them into getSugarAll(false)'s result.
     */
    public void updateLastTwo() {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", "0");
        db.update("usersugaroffline", values, "readingdevice = ? AND entrydate = ? "
                , new String[] {"GLUCOMETER", "2019-05-23"});
        db.close();
    }

    /**
     * Finds the row by apptime formatted with DateFormatHelper.dateTimeToStr, as
     * populateContentValues stores it, plus entrydate and readingtime; every column, id included,
     * is then rewritten from userSugar.
     */
    public void sugarUpdate(UserSugar userSugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("usersugar", populateContentValues(userSugar), "apptime = ? AND entrydate = ? AND readingtime = ? "
                , new String[] {DateFormatHelper.dateTimeToStr(userSugar.getApptime()), userSugar.getEntrydate(), userSugar.getReadingtime()});
        db.close();
    }

    /**
     * Rewrites the row whose stored apptime equals this reading's milliseconds and sets id to 1,
     * which takes it out of getSugarAll(false). apptime is written untruncated here, unlike
     * populateContentValuesOffline, and the match is exact on the number: apptime 12000 ms matches
     * a row stored as 12000.
     */
    public void sugarUpdateOffline(UserSugar sugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", "1");
        values.put("userid", sugar.getUserid());
        values.put("entrydate", sugar.getEntrydate());
        values.put("apptime", sugar.getApptime().getTime());
        values.put("units", sugar.getUnits());
        values.put("reading", sugar.getReading());
        values.put("readingtime", sugar.getReadingtime());
        values.put("readingtype", sugar.getReadingtype());
        values.put("readingdevice", sugar.getReadingdevice());
        values.put("devicenumber", sugar.getDevicenumber());
        db.update("usersugaroffline", values, "apptime = ? "
                , new String[] {String.valueOf(sugar.getApptime().getTime())});
        db.close();
    }

    /**
     * Sets readingtime to mealType and readingtype to Type on the rows of user Id whose apptime
     * equals appTime, and sets id to 0. appTime has to be the epoch-millisecond number as decimal
     * text, the form apptime is stored in: "12000" matches a row stored at 12000 ms.
     */
    public void sugarUpdateMealTypeOffline(String appTime, String mealType, String Id, String Type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", 0);
        values.put("readingtime", mealType);
        values.put("readingtype", Type);
        db.update("usersugaroffline", values, "userid = ? AND apptime = ?"
                , new String[] {Id, appTime});
        db.close();
    }

    /**
     * Same row match as sugarUpdateMealTypeOffline, writing notes and setting id to 0; the notes
     * column must already exist, as added in onCreate or onUpgrade.
     */
    public void updateNotesOfflineDB(String appTime, String notes, String Id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", 0);
        values.put("notes", notes);
        db.update("usersugaroffline", values, "userid = ? AND apptime = ?"
                , new String[] {Id, appTime});
        db.close();
    }

    /**
     * Same as sugarUpdateOfflinePost except that devicenumber is always written as "0".
     */
    public void sugarUpdateOfflineContour(UserSugar sugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", "0");
        values.put("userid", sugar.getUserid());
        values.put("entrydate", sugar.getEntrydate());
        values.put("apptime", sugar.getApptime().getTime());
        values.put("units", sugar.getUnits());
        values.put("reading", sugar.getReading());
        values.put("readingtime", sugar.getReadingtime());
        values.put("readingtype", sugar.getReadingtype());
        values.put("readingdevice", sugar.getReadingdevice());
        values.put("devicenumber", "0");
        db.update("usersugaroffline", values, "apptime = ? "
                , new String[] {String.valueOf(sugar.getApptime().getTime())});
        db.close();
    }

    /**
     * True when usersugaroffline has a row with this apptime in milliseconds and this userid; any
     * exception, for example from a null apptime, gives false.
     */
    public boolean checkIfRecordExistSugar(UserSugar userSugar) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String query = "SELECT apptime FROM usersugaroffline WHERE apptime = ? AND userid = ?";
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userSugar.getApptime().getTime()), String.valueOf(userSugar.getUserid())});
            if (cursor.moveToFirst()) {
                db.close();
                return true;
            }
            db.close();
            return false;
        } catch (Exception e) {
            Log.d("Exception occured", "Exception occured " + e);
            return false;
        }
    }

    /**
     * DatabaseUtils.queryNumEntries runs a COUNT over fooduniverse; isFoodUniverseLoaded only
     * checks that it is above zero.
     */
    public long getFoodCount(){
        SQLiteDatabase db = this.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "fooduniverse");
        db.close();
        return count;
    }

    /**
     * Rewrites every column of the rows whose stored apptime equals this reading's milliseconds
     * and sets id to 0, putting them into getSugarAll(false)'s result.
     */
    public void sugarUpdateOfflinePost(UserSugar sugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", "0");
        values.put("userid", sugar.getUserid());
        values.put("entrydate", sugar.getEntrydate());
        values.put("apptime", sugar.getApptime().getTime());
        values.put("units", sugar.getUnits());
        values.put("reading", sugar.getReading());
        values.put("readingtime", sugar.getReadingtime());
        values.put("readingtype", sugar.getReadingtype());
        values.put("readingdevice", sugar.getReadingdevice());
        values.put("devicenumber", sugar.getDevicenumber());
        db.update("usersugaroffline", values, "apptime = ? "
                , new String[] {String.valueOf(sugar.getApptime().getTime())});
        db.close();
    }

    /**
     * Moves the newest usersugaroffline reading, over all users, to userId. getLastSugar runs
     * first while the arguments are built; on an empty table it returns 0, so the update looks for
     * apptime 0.
     */
    public void updateUserIdSugar(String userId) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        db.update("usersugaroffline", values, "apptime = ?", new String[]{String.valueOf(getLastSugar())});
        db.close();
    }

    public boolean isFieldExist(SQLiteDatabase db, String tableName, String fieldName) {
        boolean isExist = false;
        String selectQuery = "PRAGMA table_info(" + tableName + ")";
        Cursor res = db.rawQuery(selectQuery, null);
        res.moveToFirst();
        do {
            String currentColumn = res.getString(1);
            if (currentColumn.equals(fieldName)) {
                isExist = true;
            }
        } while (res.moveToNext());
        return isExist;
    }

    /**
     * Replaces the row with the same id.
     */
    public void saveUserData(UserData data) {
        // created is always the current time; key1 to key3 and value1 to value3 are not in values,
        // and replace deletes the old row before inserting, so those columns end up NULL for this
        // id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USERDATA_COLUMN_ID, data.getId());
        values.put(USERDATA_COLUMN_USERID, data.getUserid());
        values.put(USERDATA_COLUMN_TRACK, data.getTrack());
        values.put(USERDATA_COLUMN_ENTRYDATE, data.getEntrydate());
        values.put(USERDATA_COLUMN_CREATED, System.currentTimeMillis());
        db.replace(USERDATA_TABLE_NAME, null, values);
        db.close();
    }

    /**
     * The rows of the given user, and of its track when that is set, keyed by entry date.
     */
    public Map<String, UserData> getUserData(UserData data) {
        // A null or empty track adds no track condition, so all of the user's rows are returned;
        // two rows with the same entrydate leave only the one read later in the map.
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer("SELECT * FROM " + USERDATA_TABLE_NAME + " WHERE ");
        List<String> params = new ArrayList<String>();
        buildQuery(true, query, USERDATA_COLUMN_USERID, "" + data.getUserid(), params);
        buildQuery(false, query, USERDATA_COLUMN_TRACK, data.getTrack(), params);
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        Map<String, UserData> userData = new HashMap<String, UserData>();
        while (cursor.moveToNext()) {
            UserData row = new UserData();
            row.setId(cursor.getLong(cursor.getColumnIndex(USERDATA_COLUMN_ID)));
            row.setUserid(cursor.getLong(cursor.getColumnIndex(USERDATA_COLUMN_USERID)));
            row.setTrack(cursor.getString(cursor.getColumnIndex(USERDATA_COLUMN_TRACK)));
            row.setEntrydate(cursor.getString(cursor.getColumnIndex(USERDATA_COLUMN_ENTRYDATE)));
            userData.put(row.getEntrydate(), row);
        }
        cursor.close();
        db.close();
        return userData;
    }

    public void saveUserCards(UserCards card) {
        // replace on the id key overwrites the card with the same id; a missing modified date is
        // stored as the current time in milliseconds, which queryUserCards turns back into a Date.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USERCARDS_COLUMN_ID, card.getId());
        values.put(USERCARDS_COLUMN_USERID, card.getUserid());
        values.put(USERCARDS_COLUMN_TRACK, card.getTrack());
        values.put(USERCARDS_COLUMN_CARDNAME, card.getCardname());
        values.put(USERCARDS_COLUMN_VISIBLE, card.getVisible());
        values.put(USERCARDS_COLUMN_MODIFIED, card.getModified() != null ? card.getModified().getTime() : System.currentTimeMillis());
        db.replace(USERCARDS_TABLE_NAME, null, values);
        db.close();
    }

    /**
     * Shared reader for loadUserCards and getUserCard: null columns selects all of them, where and
     * args are bound by SQLiteDatabase.query, and each row becomes a UserCards. visible is
     * declared TEXT but read with getInt.
     */
    private Collection<UserCards> queryUserCards(String where, String[] args) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(USERCARDS_TABLE_NAME, null, where, args, null, null, null);
        ArrayList<UserCards> cards = new ArrayList<UserCards>();
        while (cursor.moveToNext()) {
            UserCards card = new UserCards();
            card.setId(cursor.getLong(cursor.getColumnIndex(USERCARDS_COLUMN_ID)));
            card.setUserid(cursor.getLong(cursor.getColumnIndex(USERCARDS_COLUMN_USERID)));
            card.setTrack(cursor.getString(cursor.getColumnIndex(USERCARDS_COLUMN_TRACK)));
            card.setCardname(cursor.getString(cursor.getColumnIndex(USERCARDS_COLUMN_CARDNAME)));
            card.setVisible(cursor.getInt(cursor.getColumnIndex(USERCARDS_COLUMN_VISIBLE)));
            card.setModified(new Date(cursor.getLong(cursor.getColumnIndex(USERCARDS_COLUMN_MODIFIED))));
            cards.add(card);
        }
        cursor.close();
        db.close();
        return cards;
    }

    public Collection<UserCards> loadUserCards(String track, long userId) {
        // userId is turned into text so it can be bound with the track.
        return queryUserCards("track = ? AND userid = ?", new String[] {track, "" + userId});
    }

    /**
     * The card with this name in this track (deck), or null.
     */
    public UserCards getUserCard(String cardname, String track) {
        Collection<UserCards> cards = queryUserCards("cardname = ? AND track = ?", new String[] {cardname, track});
        // When several cards match, the first row SQLite returns is taken.
        return cards.isEmpty() ? null : cards.iterator().next();
    }

    /**
     * Replaces the row with the same id. foodtype goes to servingtype.
     */
    public void saveUserFood(UserFood userFood) {
        // replace deletes the old row with this id first, so userdataid, foodid and numserving,
        // which are not set here, become NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USERFOOD_COLUMN_ID, userFood.getId());
        values.put(USERFOOD_COLUMN_USERID, userFood.getUserid());
        values.put(USERFOOD_COLUMN_ENTRYDATE, userFood.getEntrydate());
        values.put(USERFOOD_COLUMN_CREATED, System.currentTimeMillis());
        values.put(USERFOOD_COLUMN_SERVINGTYPE, userFood.getFoodtype());
        values.put(USERFOOD_COLUMN_CALORIEVALUE, userFood.getCalories());
        values.put(USERFOOD_COLUMN_CARBVALUE, userFood.getCarbs());
        values.put(USERFOOD_COLUMN_PROTEINVALUE, userFood.getProteins());
        db.replace(USERFOOD_TABLE_NAME, null, values);
        db.close();
    }

    /**
     * One map serves both fooduniverse inserts and recentfoods replaces; its keys must stay equal
     * to the columns of both tables and to the names read in getCurrentFoodUniverse.
     */
    private ContentValues foodUniverseValues(FoodUniverse food) {
        ContentValues values = new ContentValues();
        values.put("id", food.getId());
        values.put("name", food.getName());
        values.put("description", food.getDescription());
        values.put("stdqty", food.getStdqty());
        values.put("foodmeasureunitid", food.getFoodmeasureunitid());
        values.put("calorievalue", food.getCalorievalue());
        values.put("carbvalue", food.getCarbvalue());
        values.put("proteinvalue", food.getProteinvalue());
        values.put("category", food.getCategory());
        values.put("subcategory", food.getSubcategory());
        values.put("unit", food.getUnit());
        values.put("fatvalue", food.getFatvalue());
        values.put("fibrevalue", food.getFibrevalue());
        values.put("sortorder", food.getSortorder());
        values.put("glycemixindex", food.getGlycemicindex());
        values.put("image", food.getImage());
        values.put("continent", food.getContinent());
        values.put("suggestedfood", food.getSuggestedfood());
        return values;
    }

    /**
     * All inserts share one transaction, so the rows are committed together in a single commit
     * instead of one per food. db.insert reports a failed row as -1 rather than throwing, so such
     * a row is skipped and the rest still commits.
     */
    public void insertFoodUniverseData(Collection<FoodUniverse> foods) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        for (FoodUniverse food : foods) {
            db.insert(FOODUNIVERSE_TABLE_NAME, null, foodUniverseValues(food));
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Each call opens, writes and closes on its own; the Collection overload does a batch in one
     * transaction.
     */
    public void insertFoodUniverseData(FoodUniverse food) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(FOODUNIVERSE_TABLE_NAME, null, foodUniverseValues(food));
        db.close();
    }

    /**
     * True once fooduniverse has a row; onUpgrade and onDowngrade empty it again.
     */
    public boolean isFoodUniverseLoaded() {
        return getFoodCount() > 0;
    }

    /**
     * Inserts one unit at a time through the single-unit overload, so each unit opens and closes
     * the database and there is no shared transaction.
     */
    public void insertFoodMeasuringUnit(Collection<FoodMeasuringUnit> units) {
        for (FoodMeasuringUnit unit : units) {
            insertFoodMeasuringUnit(unit);
        }
    }

    public void insertFoodMeasuringUnit(FoodMeasuringUnit unit) {
        // measuringUnit has no key, so inserting an id that is already present adds a second row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FOODMEASURINGUNIT_COLUMN_ID, unit.getId());
        values.put(FOODMEASURINGUNIT_COLUMN_NAME, unit.getName());
        values.put(FOODMEASURINGUNIT_COLUMN_STDUNIT, unit.getStdunit());
        values.put(FOODMEASURINGUNIT_COLUMN_SMALLQTY, unit.getSmallqty());
        values.put(FOODMEASURINGUNIT_COLUMN_MEDIUMQTY, unit.getMediumqty());
        values.put(FOODMEASURINGUNIT_COLUMN_LARGEQTY, unit.getLargeqty());
        db.insert(FOODMEASURINGUNIT_TABLE_NAME, null, values);
        db.close();
    }

    /**
     * The first unit with this id, or null.
     */
    public FoodMeasuringUnit getFoodMeasuringUnit(int id) {
        // id is bound as text; if repeated inserts left duplicates, moveToFirst takes the first
        // row SQLite returns.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + FOODMEASURINGUNIT_TABLE_NAME + " WHERE id = ?", new String[] {"" + id});
        FoodMeasuringUnit unit = null;
        if (cursor.moveToFirst()) {
            unit = new FoodMeasuringUnit();
            unit.setId(cursor.getLong(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_ID)));
            unit.setName(cursor.getString(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_NAME)));
            unit.setStdunit(cursor.getString(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_STDUNIT)));
            unit.setSmallqty(cursor.getDouble(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_SMALLQTY)));
            unit.setMediumqty(cursor.getDouble(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_MEDIUMQTY)));
            unit.setLargeqty(cursor.getDouble(cursor.getColumnIndex(FOODMEASURINGUNIT_COLUMN_LARGEQTY)));
        }
        cursor.close();
        db.close();
        return unit;
    }

    /**
     * Foods whose name contains nameFilter, by sortorder. The caller closes the cursor.
     */
    public Cursor getFoodUniverseCursor(String nameFilter) {
        // CursorAdapter needs a column named _id, so id is exposed under that name as well; the
        // handle stays open for the returned cursor. A null filter becomes "%%", which matches any
        // non-null name.
        return getReadableDatabase().rawQuery("SELECT id as _id, * FROM " + FOODUNIVERSE_TABLE_NAME
                + " WHERE name like ? ORDER BY sortorder ASC", new String[] {"%" + (nameFilter == null ? "" : nameFilter) + "%"});
    }

    /**
     * The cursor must be on a row of fooduniverse or recentfoods; null when a column cannot be
     * read.
     */
    public FoodUniverse getCurrentFoodUniverse(Cursor c) {
        // sortorder, foodmeasureunitid, stdqty and suggestedfood are read with getInt, so a
        // fractional stored value is cut: a sortorder of 2.7 becomes 2.
        try {
            FoodUniverse food = new FoodUniverse();
            food.setId(c.getInt(c.getColumnIndexOrThrow("id")));
            food.setName(c.getString(c.getColumnIndexOrThrow("name")));
            food.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
            food.setStdqty(c.getInt(c.getColumnIndexOrThrow("stdqty")));
            food.setFoodmeasureunitid(c.getInt(c.getColumnIndexOrThrow("foodmeasureunitid")));
            food.setCalorievalue(c.getDouble(c.getColumnIndexOrThrow("calorievalue")));
            food.setCarbvalue(c.getDouble(c.getColumnIndexOrThrow("carbvalue")));
            food.setProteinvalue(c.getDouble(c.getColumnIndexOrThrow("proteinvalue")));
            food.setCategory(c.getString(c.getColumnIndexOrThrow("category")));
            food.setSubcategory(c.getString(c.getColumnIndexOrThrow("subcategory")));
            food.setUnit(c.getString(c.getColumnIndexOrThrow("unit")));
            food.setFatvalue(c.getDouble(c.getColumnIndexOrThrow("fatvalue")));
            food.setFibrevalue(c.getDouble(c.getColumnIndexOrThrow("fibrevalue")));
            food.setSortorder(c.getInt(c.getColumnIndexOrThrow("sortorder")));
            food.setGlycemicindex(c.getString(c.getColumnIndexOrThrow("glycemixindex")));
            food.setImage(c.getString(c.getColumnIndexOrThrow("image")));
            food.setContinent(c.getString(c.getColumnIndexOrThrow("continent")));
            food.setSuggestedfood(c.getInt(c.getColumnIndexOrThrow("suggestedfood")));
            return food;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps each row through getCurrentFoodUniverse, so a row it cannot map is added as null, then
     * closes the cursor and the given handle; each caller passes a freshly opened one.
     */
    private FoodUniverse[] readFoods(SQLiteDatabase db, String query, String[] args) {
        Cursor cursor = db.rawQuery(query, args);
        ArrayList<FoodUniverse> foods = new ArrayList<FoodUniverse>();
        while (cursor.moveToNext()) {
            foods.add(getCurrentFoodUniverse(cursor));
        }
        cursor.close();
        db.close();
        return foods.toArray(new FoodUniverse[0]);
    }

    /**
     * Every space-separated word of the filter must appear in the name; null matches all. At most
     * 100 rows, by sortorder.
     */
    public FoodUniverse[] getMatchingFoodUniverse(String filter) {
        // Starting the WHERE with "1" keeps it valid when no token is added. Example: "red apple"
        // gives "1 AND name like ? AND name like ?" with ["%red%", "%apple%"]; two spaces in a row
        // make an empty token "%%", which matches any non-null name, and SQLite's LIKE ignores
        // ASCII case.
        StringBuffer where = new StringBuffer("1");
        List<String> params = new ArrayList<String>();
        if (filter != null) {
            for (String token : filter.split(" ")) {
                where.append(" AND name like ?");
                params.add("%" + token + "%");
            }
        }
        return readFoods(getReadableDatabase(), "SELECT * FROM " + FOODUNIVERSE_TABLE_NAME + " WHERE " + where
                + " ORDER BY sortorder ASC LIMIT 0,100", params.toArray(new String[] {}));
    }

    /**
     * One random food marked as suggested, or null when there is none.
     */
    public FoodUniverse getRandomSuggestedFoodUniverse() {
        // ORDER BY RANDOM() LIMIT 1 picks one row at random among those with suggestedfood above
        // zero; readFoods closes the handle.
        FoodUniverse[] foods = readFoods(getReadableDatabase(), "SELECT * FROM " + FOODUNIVERSE_TABLE_NAME
                + " WHERE suggestedfood > 0 ORDER BY RANDOM() LIMIT 1", null);
        return foods.length > 0 ? foods[0] : null;
    }

    /**
     * Deletes every catalogue row; loadFoodUniverseInNewThread calls it right before inserting the
     * new rows.
     */
    public void removeFoodUniverse() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(FOODUNIVERSE_TABLE_NAME, null, null);
        db.close();
    }

    /**
     * Deletes every measuring unit; loadFoodUniverseInNewThread calls it right before inserting
     * the new units.
     */
    public void removeFoodMeasuringUnits() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(FOODMEASURINGUNIT_TABLE_NAME, null, null);
        db.close();
    }

    /**
     * Replaces fooduniverse and measuringUnit with the rows of the bundled food database
     * (DataBaseHelper), on a new thread.
     */
    public void loadFoodUniverseInNewThread() {
        // Returns at once while the work runs on the new thread. Every row is read into memory and
        // the source database is closed before anything is written, so reading and writing do not
        // overlap on this thread. Any exception is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DataBaseHelper foodDb = new DataBaseHelper(context);
                    foodDb.createDatabase();
                    SQLiteDatabase db = foodDb.getReadableDatabase();
                    ArrayList<FoodUniverse> foods = new ArrayList<FoodUniverse>();
                    Cursor cursor = db.rawQuery("SELECT * FROM fooduniverse", null);
                    while (cursor.moveToNext()) {
                        foods.add(foodDb.getCurrentFoodUniverse(cursor));
                    }
                    cursor.close();
                    ArrayList<FoodMeasuringUnit> units = new ArrayList<FoodMeasuringUnit>();
                    // Only the ids are selected here; each unit is then read through
                    // foodDb.getFoodMeasuringUnit, one query per id.
                    cursor = db.rawQuery("SELECT id FROM measuringUnit", null);
                    while (cursor.moveToNext()) {
                        units.add(foodDb.getFoodMeasuringUnit(cursor.getInt(0)));
                    }
                    cursor.close();
                    foodDb.closeDataBase();
                    // Its own helper: each write below closes its handle, and the shared one of
                    // getInstance stays open for the other threads.
                    DBHelper target = new DBHelper(context);
                    // Each table is emptied before its insert because neither fooduniverse nor
                    // measuringUnit has a key to replace on; without the delete every reload would
                    // add a second copy of the catalogue.
                    target.removeFoodUniverse();
                    target.insertFoodUniverseData(foods);
                    target.removeFoodMeasuringUnits();
                    target.insertFoodMeasuringUnit(units);
                } catch (Exception e) {
                    Log.e("DBHelper", "food universe not loaded " + e);
                }
            }
        }).start();
    }

    /**
     * Stores the food under foodtype (the callers pass the user id); the same food and foodtype
     * replaces the earlier row.
     */
    public void insertRecentFood(FoodUniverse food, String foodtype) {
        // Reuses the column map of foodUniverseValues and adds foodtype as the second half of the
        // (id, foodtype) key.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = foodUniverseValues(food);
        values.put(RECENTFOODS_COLUMN_FOODTYPE, foodtype);
        db.replace(RECENTFOODS_TABLE_NAME, null, values);
        db.close();
    }

    public void saveUserRecentFood(FoodUniverse food, String foodtype) {
        // Same as insertRecentFood.
        insertRecentFood(food, foodtype);
    }

    /**
     * Recent foods of this foodtype whose name contains filter. The caller closes the cursor.
     */
    public Cursor getRecentFoodCursor(String foodtype, String filter) {
        // As in getFoodUniverseCursor, id is also exposed as _id for CursorAdapter and the handle
        // stays open; rows come without ORDER BY.
        return getReadableDatabase().rawQuery("SELECT id as _id, * FROM " + RECENTFOODS_TABLE_NAME
                + " WHERE foodtype = ? AND name like ?", new String[] {foodtype, "%" + (filter == null ? "" : filter) + "%"});
    }

    public FoodUniverse[] getRecentFoodArray(String foodtype) {
        // All rows of this foodtype, unordered, read through readFoods, which closes its handle.
        return readFoods(getReadableDatabase(), "SELECT * FROM " + RECENTFOODS_TABLE_NAME + " WHERE foodtype = ?", new String[] {foodtype});
    }

    /**
     * Replaces the entry with the same id.
     */
    public void saveRecentFoodEntry(FoodEntry entry) {
        // fat, fibre and servingtype are not set, so after replace removes the old row they are
        // NULL for this id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FOODENTRY_COLUMN_ID, entry.getId());
        values.put(FOODENTRY_COLUMN_FOODUNIVERSE_ID, entry.getFooduniverseid());
        values.put(FOODENTRY_COLUMN_NAME, entry.getName());
        values.put(FOODENTRY_COLUMN_DESC, entry.getDescription());
        values.put(FOODENTRY_COLUMN_CATEGORY, entry.getCategory());
        values.put(FOODENTRY_COLUMN_SUBCATEGORY, entry.getSubcategory());
        values.put(FOODENTRY_COLUMN_GLYCEMIXINDEX, entry.getGlycemicindex());
        values.put(FOODENTRY_COLUMN_CALORIE, entry.getCalorie());
        values.put(FOODENTRY_COLUMN_CARB, entry.getCarb());
        values.put(FOODENTRY_COLUMN_PROTEIN, entry.getProtein());
        values.put(FOODENTRY_COLUMN_NUMSERVING, entry.getNumserving());
        values.put(FOODENTRY_COLUMN_ENTRYDATE, entry.getEntrydate());
        db.replace(FOODENTRY_TABLE_NAME, null, values);
        db.close();
    }

    /**
     * The foodentry table has no user column, so these are all entries, newest entry date first.
     */
    public FoodEntry[] getRecentFoodEntries(String userId) {
        // entrydate is stored as text, so the ordering follows its string value.
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + FOODENTRY_TABLE_NAME + " ORDER BY entrydate DESC", null);
        ArrayList<FoodEntry> entries = new ArrayList<FoodEntry>();
        while (c.moveToNext()) {
            FoodEntry entry = new FoodEntry();
            entry.setId(c.getInt(c.getColumnIndex(FOODENTRY_COLUMN_ID)));
            entry.setFooduniverseid(c.getInt(c.getColumnIndex(FOODENTRY_COLUMN_FOODUNIVERSE_ID)));
            entry.setName(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_NAME)));
            entry.setDescription(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_DESC)));
            entry.setCategory(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_CATEGORY)));
            entry.setSubcategory(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_SUBCATEGORY)));
            entry.setGlycemicindex(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_GLYCEMIXINDEX)));
            entry.setCalorie(c.getDouble(c.getColumnIndex(FOODENTRY_COLUMN_CALORIE)));
            entry.setCarb(c.getDouble(c.getColumnIndex(FOODENTRY_COLUMN_CARB)));
            entry.setProtein(c.getDouble(c.getColumnIndex(FOODENTRY_COLUMN_PROTEIN)));
            entry.setNumserving(c.getDouble(c.getColumnIndex(FOODENTRY_COLUMN_NUMSERVING)));
            entry.setEntrydate(c.getString(c.getColumnIndex(FOODENTRY_COLUMN_ENTRYDATE)));
            entries.add(entry);
        }
        c.close();
        db.close();
        return entries.toArray(new FoodEntry[0]);
    }

    /**
     * Returns false when db.insert reports failure with -1.
     */
    public boolean insertBotChat(ChatBotModel chatBotModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        long row = db.insert("chat", null, insertChatBotValues(chatBotModel));
        db.close();
        return row != -1;
    }

    public Collection<ChatBotModel> loadChatBot(int offset, int limit) {
        // Rows come in the offset and limit window of queryChatBot; each becomes a ChatBotModel
        // with its text, date and sent values.
        Cursor cursor = queryChatBot(offset, limit);
        ArrayList<ChatBotModel> chats = new ArrayList<ChatBotModel>();
        while (cursor.moveToNext()) {
            ChatBotModel chat = new ChatBotModel();
            chat.setChatText(cursor.getString(cursor.getColumnIndex("text")));
            chat.setChatDate(cursor.getString(cursor.getColumnIndex("date")));
            chat.setChatSent(cursor.getString(cursor.getColumnIndex("sent")));
            chats.add(chat);
        }
        cursor.close();
        return chats;
    }

    /**
     * The sender goes to sendername and the action to text, with the time of the insert.
     */
    public boolean insertUserChat(UserChat userChat) {
        // id and userid are not set; senttime is written as the DateFormatHelper text of the
        // current time.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USERCHAT_COLUMN_SENDERNAME, userChat.getChat_primary_user());
        values.put(USERCHAT_COLUMN_TEXT, userChat.getAction());
        values.put(USERCHAT_COLUMN_SENTTIME, DateFormatHelper.dateTimeToStr(new Date()));
        long row = db.insert(USERCHAT_TABLE_NAME, null, values);
        db.close();
        return row != -1;
    }

    public Collection<UserChat> loadUserChat(int offset, int count) {
        // Same "LIMIT offset , count" form as queryChatBot, without ORDER BY; only sendername and
        // text are read back, so senttime is not set on the returned objects.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + USERCHAT_TABLE_NAME + " LIMIT " + offset + " , " + count, null);
        ArrayList<UserChat> chats = new ArrayList<UserChat>();
        while (cursor.moveToNext()) {
            UserChat chat = new UserChat();
            chat.setChat_primary_user(cursor.getString(cursor.getColumnIndex(USERCHAT_COLUMN_SENDERNAME)));
            chat.setAction(cursor.getString(cursor.getColumnIndex(USERCHAT_COLUMN_TEXT)));
            chats.add(chat);
        }
        cursor.close();
        db.close();
        return chats;
    }
}
