/*
 * Keeps notifications and reminders in one local SQLite database. SQLiteOpenHelper calls onCreate
 * to build both tables from the model classes' CREATE_TABLE strings, and onUpgrade when the
 * version rises. Notification methods key rows by apptid text, while reminder methods filter by
 * notification_type and the current user's id from App. Each write method opens a writable
 * database and closes it before returning; the read methods close only their cursors.
 */
package com.lantalin.beato.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantalin.beato.App;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    private static final String DATABASE_NAME = "notification_db";

    public DatabaseHelper(Context context) {
        // Passing version 2 means an installed database at a lower version goes through onUpgrade;
        // raising the number again triggers the same drop and rebuild.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create notification table
        db.execSQL(NotificationModel.CREATE_TABLE);
        //create reminder table
        db.execSQL(AlarmModel.CREATE_TABLE);
    }

    /**
     * Drops both tables before recreating them, so every stored notification and reminder is lost
     * on each upgrade rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + NotificationModel.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AlarmModel.TABLE_NAME);
        // create new tables
        onCreate(db);
    }

    /*
     * Creating a notification
     */
    public long insertNotification(NotificationModel note) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the six schema columns are filled, since the model's id field has no matching
        // column; insert then returns the new rowid, or -1 on failure.
        ContentValues values = new ContentValues();
        // `apptid`, `title`, `body`, `image`, `name`, `type`
        values.put(NotificationModel.COLUMN_APPT_ID, note.apptid);
        values.put(NotificationModel.COLUMN_TITLE, note.title);
        values.put(NotificationModel.COLUMN_BODY, note.body);
        values.put(NotificationModel.COLUMN_IMAGE, note.image);
        values.put(NotificationModel.COLUMN_NAME, note.name);
        values.put(NotificationModel.COLUMN_TYPE, note.type);
        // insert row
        long id = db.insert(NotificationModel.TABLE_NAME, null, values);
        // close db connection
        db.close();
        // return newly inserted row id
        return id;
    }

    /**
     * Returns the first row whose apptid equals token, or null when none matches; with no unique
     * constraint on apptid, duplicate rows are possible and only one is returned.
     */
    public NotificationModel getNotification(String token) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = new StringBuffer()
                .append("SELECT * FROM ").append(NotificationModel.TABLE_NAME)
                .append(" WHERE " + NotificationModel.COLUMN_APPT_ID +
                        " = ?")
                .toString();
        NotificationModel note = null;
        // String.valueOf on a null token yields the text "null", so a null lookup matches only a
        // row stored with that literal apptid.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(token)});
        if (cursor != null && cursor.moveToFirst()) {
            // Columns are found by name, so the result does not depend on column order in the
            // schema.
            note = new NotificationModel(
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_APPT_ID)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_TITLE)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_BODY)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_IMAGE)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_NAME)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_TYPE)));
        }
        // close the cursor
        if (cursor != null) {
            cursor.close();
        }
        return note;
    }

    /**
     * Returns the row with the greatest apptid, or null when the table is empty. Because apptid is
     * TEXT, ordering is by string comparison: with apptids "9" and "10", "9" sorts higher and is
     * returned.
     */
    public NotificationModel getNotificationStack() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = new StringBuffer()
                .append("SELECT * FROM ").append(NotificationModel.TABLE_NAME)
                .append(" ORDER BY " + NotificationModel.COLUMN_APPT_ID +
                        " DESC LIMIT 1")
                .toString();
        NotificationModel note = null;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            note = new NotificationModel(
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_APPT_ID)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_TITLE)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_BODY)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_IMAGE)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_NAME)),
                    cursor.getString(cursor.getColumnIndex(NotificationModel.COLUMN_TYPE)));
        }
        // close the cursor
        if (cursor != null) {
            cursor.close();
        }
        return note;
    }

    /**
     * Reports whether any notification row has the given apptid; it runs the same query as
     * getNotification but returns only presence.
     */
    public boolean isExit(String apptId){
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = new StringBuffer()
                .append("SELECT * FROM ").append(NotificationModel.TABLE_NAME)
                .append(" WHERE " + NotificationModel.COLUMN_APPT_ID +
                        " = ?")
                .toString();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apptId)});
        // On an empty result moveToFirst leaves the cursor after the last row, so isAfterLast is
        // false only when at least one row matched.
        cursor.moveToFirst();
        boolean found = false;
        if(!cursor.isAfterLast()) {
            found = true;
        }
        cursor.close();
        return found;
    }

    /**
     * Removes every row with this apptid, including duplicates left by repeated inserts.
     */
    public void deleteNotification(String apptId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(NotificationModel.TABLE_NAME, NotificationModel.COLUMN_APPT_ID + " = ?",
                new String[]{apptId});
        db.close();
    }

    /**
     * Counts rows by loading the full result set and reading its size, so the cost grows with the
     * table.
     */
    public int getNotesCount() {
        String countQuery = "SELECT  * FROM " + NotificationModel.TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Remove all values from database
     */
    public void removeNotification()
    {
        // Deletes all notification rows regardless of user or apptid.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ NotificationModel.TABLE_NAME);
        db.close();
    }

    /**************************************************************************
     *                         Handling Reminders
     ***************************************************************************/
    public long insertReminder(AlarmModel apmt) {
        // Stores one reminder row; the id comes from the model instead of being generated, and day
        // is not written, so it is stored as NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AlarmModel.COLUMN_ID, apmt.id);
        values.put(AlarmModel.COLUMN_TITLE, apmt.title);
        values.put(AlarmModel.COLUMN_TIME, apmt.time);
        values.put(AlarmModel.COLUMN_NOTIFICATION_TYPE, apmt.notification_type);
        values.put(AlarmModel.COLUMN_USRID, apmt.userid);
        // insert row
        long id = db.insert(AlarmModel.TABLE_NAME, null, values);
        // close db connection
        db.close();
        // Returns the SQLite rowid from insert, which is separate from the id column, or -1 on
        // failure.
        return id;
    }

    /**
     * Collects ids of reminders with notification_type 1 that belong to the current user; any
     * exception is printed and the ids gathered so far are returned, possibly an empty list.
     */
    public  ArrayList<Integer> getMedReminder() {
        ArrayList<Integer> alarms = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = new StringBuffer()
                    .append("SELECT * FROM ").append(AlarmModel.TABLE_NAME)
                    .append(" WHERE " + AlarmModel.COLUMN_NOTIFICATION_TYPE +
                            " = " + 1)
                    .append(" AND " + AlarmModel.COLUMN_USRID +
                            " = ?")
                    .toString();
            // The user id is passed as a string because userid is a TEXT column bound as a
            // parameter.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(App.getCurrentUserId())});
            if (cursor != null) {
                try {
                    // moveToNext starts before the first row, so every matching row is visited
                    // once; an empty result leaves the list empty.
                    while (cursor.moveToNext()) {
                        alarms.add(cursor.getInt(cursor.getColumnIndex(AlarmModel.COLUMN_ID)));
                    }
                } finally {
                    cursor.close();
                }
            }
            // close the cursor
            if (cursor != null) {
                cursor.close();
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return alarms;
    }

    /**
     * Builds models for every notification_type 1 reminder across all users; userid is not read,
     * so each returned model has it null. A query error propagates to the caller.
     */
    public  ArrayList<AlarmModel> getMedReminders() {
        ArrayList<AlarmModel> alarms = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = new StringBuffer()
                .append("SELECT * FROM ").append(AlarmModel.TABLE_NAME)
                .append(" WHERE " + AlarmModel.COLUMN_NOTIFICATION_TYPE +
                        " = " + 1)
                .toString();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Argument order follows the AlarmModel constructor: id, title, time, day,
                    // type; day comes back null for rows written by insertReminder.
                    alarms.add(new AlarmModel(cursor.getInt(cursor.getColumnIndex(AlarmModel.COLUMN_ID)),
                            cursor.getString(cursor.getColumnIndex(AlarmModel.COLUMN_TITLE)),
                            cursor.getString(cursor.getColumnIndex(AlarmModel.COLUMN_TIME)),
                            cursor.getString(cursor.getColumnIndex(AlarmModel.COLUMN_DAY)),
                            cursor.getInt(cursor.getColumnIndex(AlarmModel.COLUMN_NOTIFICATION_TYPE))
                            ));
                }
            } finally {
                cursor.close();
            }
        }
        // close the cursor
        if (cursor != null) {
            cursor.close();
        }
        return alarms; // ArrayList<AlarmModel>
    }

    /**
     * Deletes only the current user's reminders, using the same text comparison on userid as
     * getMedReminder.
     */
    public void removeReminder()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(new StringBuffer()
                .append("delete from ").append(AlarmModel.TABLE_NAME)
                .append(" WHERE " + AlarmModel.COLUMN_USRID +
                        " = ?")
                .toString(), new Object[]{String.valueOf(App.getCurrentUserId())});
        db.close();
    }

    /**
     * Deletes every reminder for all users.
     */
    public void deleteAllReminders(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ AlarmModel.TABLE_NAME);
        db.close();
    }
}
