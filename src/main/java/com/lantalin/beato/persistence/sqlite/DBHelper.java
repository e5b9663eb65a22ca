package com.lantalin.beato.persistence.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ChatBotModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.model.helper.NumberFormatHelper;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class DBHelper extends SQLiteOpenHelper implements AppConstants {

    /**
     * Raising this value runs onUpgrade on existing installs, which empties the food tables. The
     * notes migration compares the old version against 35.
     */
    private static final int DATABASE_VERSION = 35;
    private static DBHelper mInstance = null;
    public Context context;
    public static final String DATABASE_NAME = "beeto.db";

    /**
     * The instance is kept for the life of the process, so only the context from the first call is
     * stored and later arguments are ignored.
     */
    public static synchronized DBHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DBHelper(ctx);
        }
        return mInstance;
    }
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }
    /**
     * Runs only when the database file has no schema yet. Upgrades of existing files go through
     * onUpgrade.
     */
    public void onCreate(SQLiteDatabase db) {
        Log.d("DBHelper", "in Oncreate");
        db.execSQL("CREATE TABLE IF NOT EXISTS userchat"
                + "(id INTEGER PRIMARY KEY, userid" +
                "INTEGER, sendername TEXT, senttime TEXT, " +
                "text TEXT)");
        db.execSQL("CREATE TABLE usercards" + "(id INTEGER PRIMARY KEY, userid" +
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
        // The same food id can appear once per foodtype.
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
        // The same id can appear once per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS chat(id INTEGER, " +
                "text text, " +
                "date text, " +
                "sent text, " +
                "PRIMARY KEY (id, date) " +
                ");");
        // Inserting a row with the same userid, readingtime and entrydate as an existing row
        // replaces that row, even when the id differs.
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
        // usersugaroffline has no primary key or unique constraint, so duplicate rows are allowed.
        // Updates find rows by apptime (epoch milliseconds), sometimes together with userid. The
        // id column acts as a status flag: the update methods set it to 0 or 1, and
        // getSugarAll(false) selects only rows with id 0.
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
        // The notes column is added after creation, the same way upgrades add it, so new installs
        // and upgraded installs end with the same column set.
        if (!isFieldExist(db, "usersugaroffline", "notes")) {
            db.execSQL("ALTER TABLE usersugaroffline ADD COLUMN notes text  DEFAULT ''");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // On any version change only fooduniverse, measuringUnit and recentfoods lose their
        // contents. Every other table is created with IF NOT EXISTS and keeps its rows.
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
        // The notes column is added only when it is missing and the old schema predates version
        // 35, so a repeated upgrade never runs ALTER TABLE on a column that already exists.
        if (!isFieldExist(sqLiteDatabase, "usersugaroffline", "notes") && i < 35) {
            sqLiteDatabase.execSQL("ALTER TABLE usersugaroffline ADD COLUMN notes text  DEFAULT ''");
        }
    }

    /**
     * SQLiteOpenHelper throws on a downgrade by default. This override rebuilds the food tables
     * and creates any missing user tables instead, so the file stays usable.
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
     * Empties the user tables. userchat, chat, foodentry, fooduniverse and measuringUnit keep
     * their rows.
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
     * apptime is written as text here. Because of the unique clause on usersugar, a row with the
     * same userid, readingtime and entrydate replaces an earlier one on insert.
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
     * The offline table stores apptime as epoch milliseconds, while usersugar stores the text form
     * from DateFormatHelper. Readers of each table parse the matching format.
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
     * The id is checked first. A reading time match on userid, entrydate and readingtime is tried
     * only when no row has the same id. null means neither match was found.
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

    private Cursor queryOnId(UserSugar userSugar) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        String cond = "";

        query.append("SELECT * FROM ")
                .append("usersugar")
                .append(" WHERE ");
        buildQuery(true, query, "id", cond + userSugar.getId(), params);
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        if (db.isOpen())
            db.close();
        return cursor;

    }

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
        if (db.isOpen())
            db.close();
        return cursor;

    }


    /**
     * false for null and for the empty string; true for everything else.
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
     * Appends "column=?" and binds the value as a parameter. Null or empty values are skipped.
     * first controls whether " AND " is placed before the condition, so the first condition that
     * is kept must pass true.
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

    private ContentValues insertChatBotValues(ChatBotModel chatBotModel) {
        ContentValues values = new ContentValues();
        values.put("text", chatBotModel.getChatText());
        values.put("date", chatBotModel.getChatDate());
        values.put("sent", chatBotModel.getChatSent());
        return values;
    }

    /**
     * SQLite reads "LIMIT a , b" as skip a rows, then return b rows. For example, offset 20 and
     * limit 10 return rows 21 to 30.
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
     * The return value of insert is not examined, so true does not confirm that a row was written.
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
     * Readings of zero or below are never stored.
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
    * Inserts when checkExist finds nothing. Otherwise it rewrites the existing row using the same
    * key that checkExist matched on.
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
           SQLiteDatabase db = this.getWritableDatabase();
           db.update("usersugar", populateContentValues(userSugar), "userid = ? AND entrydate = ? AND readingtime = ? "
                   , new String[] {""+userSugar.getUserid(), userSugar.getEntrydate(), userSugar.getReadingtime()});
           db.close();
       }
   }

    /**
     * With order set, returns only the row with the greatest apptime. That ordering uses the text
     * written by DateFormatHelper.dateTimeToStr. Without order, returns all rows. The id is not
     * read back.
     */
    public Collection<UserSugar> loadUserSugar(boolean order) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuffer query = new StringBuffer();
        List<String> params = new ArrayList<String>();
        query.append("SELECT * FROM ")
                .append("usersugar");
        if (order)
            query.append(" ORDER BY apptime DESC LIMIT 1");
        Cursor cursor = db.rawQuery(query.toString(), params.toArray(new String[] {}));
        ArrayList<UserSugar> userSugar = new ArrayList<UserSugar>();
        try {
            if (cursor != null) {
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
     * With limit set, returns only the newest row for the current user. Without it, returns every
     * row of that user whose id is 0. Any exception is logged and the list built so far is
     * returned, which may be empty.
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
            // App.getUser_2() otherwise. It is a long, so concatenating it into the SQL adds only
            // digits.
            long userId = !Utils.isEmptyUserModel(App.getUserModel()) ? Long.parseLong(App.getUserModel().getUserid()) : App.getUser_2().getId();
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
                        // apptime holds epoch milliseconds as written by the offline insert and
                        // update methods. A value that is not a number throws here and ends the
                        // loop.
                        cal.setTimeInMillis(Long.parseLong(cursor.getString(cursor.getColumnIndex("apptime"))));
                        sugar.setApptime(cal.getTime());
                        sugar.setUnits(cursor.getString(cursor.getColumnIndex("units")));
                        sugar.setReading(cursor.getInt(cursor.getColumnIndex("reading")));
                        sugar.setReadingtime(cursor.getString(cursor.getColumnIndex("readingtime")));
                        sugar.setReadingtype(cursor.getString(cursor.getColumnIndex("readingtype")));
                        sugar.setReadingdevice(cursor.getString(cursor.getColumnIndex("readingdevice")));
                        sugar.setDevicenumber(cursor.getString(cursor.getColumnIndex("devicenumber")));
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
     * Returns the newest apptime in milliseconds across all users, or 0 when the table is empty or
     * the read fails. The NUMERIC affinity of the column makes the stored milliseconds sort
     * numerically.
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
     * Removes every usersugar row for all users.
     */
    public void removeUserSugar() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from usersugar");
        db.close();
    }


    /**
     * Removes every offline reading for all users.
     */
    public void removeUserSugarAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from usersugaroffline");
        db.close();
    }

    /**
     * Gives id 0 to every GLUCOMETER row with the fixed entry date, so getSugarAll(false) returns
     * those rows.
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
     * Rewrites the usersugar rows whose apptime, entrydate and readingtime equal the given values.
     */
    public void sugarUpdate(UserSugar userSugar) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("usersugar", populateContentValues(userSugar), "apptime = ? AND entrydate = ? AND readingtime = ? "
                , new String[] {""+userSugar.getApptime(), userSugar.getEntrydate(), userSugar.getReadingtime()});
        db.close();
    }

    /**
     * Sets id to 1, which removes the matching rows from what getSugarAll(false) returns. Rows
     * match on apptime alone, across all users. The stored apptime has to equal getTime() exactly,
     * and insertSugarOffline stores whole seconds (12345 ms is stored as 12000), so the caller's
     * Date must carry no sub-second part.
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
        values.put("devicenumber", sugar.getReadingdevice());
        db.update("usersugaroffline", values, "apptime = ? "
                , new String[] {String.valueOf(sugar.getApptime().getTime())});
        db.close();
    }

    /**
     * appTime is the epoch-millisecond value passed as text. SQLite applies the NUMERIC affinity
     * of the apptime column to it before comparing. The method also resets id to 0, so the row is
     * returned again by getSugarAll(false).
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
     * Same matching as sugarUpdateMealTypeOffline. Only notes and id change, and id goes back to
     * 0.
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
     * Rewrites the rows matching apptime, sets id to 0 and devicenumber to "0".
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
     * true when a row exists with the same apptime in milliseconds and the same userid. false when
     * none exists or the query throws.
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
     * Counts rows without reading them.
     */
    public long getFoodCount(){
        SQLiteDatabase db = this.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "fooduniverse");
        db.close();
        return count;
    }

    /**
     * Rewrites the rows matching apptime with the given reading and sets id to 0.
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

    public void updateUserIdSugar(String userId) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        // Moves the newest offline reading to userId. When the table is empty, getLastSugar gives
        // 0 and only rows with apptime 0 would match.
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
}
