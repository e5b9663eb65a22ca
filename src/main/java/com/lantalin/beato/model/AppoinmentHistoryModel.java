/*
 * Holds one past appointment and moves it between Android components as a Parcelable. The upload
 * and prescription lists travel as string lists. Price and docid travel as ints. The parcel order
 * differs from the field declaration order, with appt_ts before prescription_text, so the
 * constructor and writeToParcel must stay aligned with each other, not with the declarations.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppoinmentHistoryModel implements Parcelable {
    public String doctor_name;
    public String created;
    public List<String> p_upload;
    public List<String> issued_prescription;
    public String communication;
    public int price;
    public String p_query;
    public String status;
    public int docid;
    public String prescription_text;
    public String appt_ts;

    /**
     * Reads in writeToParcel's order. createStringArrayList returns a new list, or null if null
     * was written.
     */
    public AppoinmentHistoryModel( Parcel in ) {
        doctor_name = in.readString();
        created = in.readString();
        p_upload = in.createStringArrayList();
        issued_prescription = in.createStringArrayList();
        communication = in.readString();
        price = in.readInt();
        p_query = in.readString();
        status = in.readString();
        docid = in.readInt();
        // appt_ts is read before prescription_text, reversing their declaration order to match the
        // writes.
        appt_ts = in.readString();
        prescription_text = in.readString();
    }

    public static final Creator<AppoinmentHistoryModel> CREATOR = new Creator<AppoinmentHistoryModel>() {
        @Override
        public AppoinmentHistoryModel createFromParcel( Parcel in ) {
            return new AppoinmentHistoryModel( in );
        }

        @Override
        public AppoinmentHistoryModel[] newArray( int size ) {
            return new AppoinmentHistoryModel[size];
        }
    };

    /**
     * No-arg constructor leaves all fields null or zero, for filling in directly.
     */
    public AppoinmentHistoryModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( doctor_name );
        dest.writeString( created );
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeStringList( p_upload );
        dest.writeStringList( issued_prescription );
        dest.writeString( communication );
        dest.writeInt( price );
        dest.writeString( p_query );
        dest.writeString( status );
        dest.writeInt( docid );
        dest.writeString( appt_ts );
        dest.writeString( prescription_text );
    }
}
