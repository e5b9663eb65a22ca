/*
 * Describes the notification table and carries one notification row for DatabaseHelper: the
 * constants give table and column names, CREATE_TABLE builds the schema, and the public fields
 * hold a row's text values.
 */
package com.lantalin.beato.notification;

public class NotificationModel {
    // Label table name
    public static final String TABLE_NAME = "notification";


    // Label Table Columns names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_APPT_ID = "apptid";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_BODY = "body";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";

    // property help us to keep data
    public int id;
    /**
     * Serves as the lookup key for reads and deletes, though the table puts no unique or primary
     * key constraint on it; COLUMN_ID and id have no column in CREATE_TABLE.
     */
    public String apptid;
    public String title;
    public String body;
    public String image;
    public String name;
    public String type;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_APPT_ID + " TEXT,"
                    + COLUMN_TITLE + " TEXT,"
                    + COLUMN_BODY + " TEXT,"
                    + COLUMN_IMAGE + " TEXT,"
                    + COLUMN_NAME + " TEXT,"
                    + COLUMN_TYPE + " TEXT"
                    + ")";

    // Default constructor
    public NotificationModel() {

    }

    // constructor
    public NotificationModel(String apptid, String title, String body, String image, String name, String type) {
        // Parameter order matches how DatabaseHelper reads the columns; id is not set here, so
        // models read from the database keep id at 0.
        this.apptid = apptid;
        this.title = title;
        this.body = body;
        this.image = image;
        this.name = name;
        this.type = type;
    }

}
