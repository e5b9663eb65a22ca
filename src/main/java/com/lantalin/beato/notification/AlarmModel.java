/*
 * Describes the reminder table and carries one reminder row: the constants name the table and its
 * columns, CREATE_TABLE builds the schema DatabaseHelper runs, and the public fields hold a row's
 * values for insertion and reading.
 */
package com.lantalin.beato.notification;

public class AlarmModel {

    // Label table name
    public static final String TABLE_NAME = "reminder";

    // Label Table Columns names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_DAY = "day";
    public static final String COLUMN_NOTIFICATION_TYPE = "notification_type";
    public static final String COLUMN_USRID = "userid";

    // property help us to keep data
    public int id;
    public String title;
    public String time;
    public String day;
    public int notification_type;
    /**
     * Stores the owning user as text; DatabaseHelper matches it against the current user's id to
     * select or delete that user's reminders.
     */
    public String userid;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER,"
                    + COLUMN_TITLE + " TEXT,"
                    + COLUMN_TIME + " TEXT,"
                    + COLUMN_DAY + " TEXT,"
                    + COLUMN_NOTIFICATION_TYPE + " INTEGER,"
                    + COLUMN_USRID + " TEXT"
                    + ")";

    // Default constructor
    public AlarmModel() {

    }

    // constructor
    public AlarmModel(int id, String title, String time, String day, int notification_type) {
        // Leaves userid null, so callers set it before insert when reminders are kept per user.
        this.id = id;
        this.title = title;
        this.time = time;
        this.day = day;
        this.notification_type = notification_type;
    }
}
