/*
 * Holds one appointment entry with doctor, fees, status and action flags, and moves it between
 * Android components as a Parcelable. Three Boolean flags can be null, so each is encoded as a
 * byte with three states rather than a plain boolean. d_image comes first in the parcel even
 * though it is declared later. The constructor and writeToParcel must therefore keep the same
 * order, field by field.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppoinmentListModel implements Parcelable {
    public String doctor_name;
    public String created;
    public List<String> p_upload;
    public List<String> issued_prescription;
    public String communication;
    public String appoint_id;
    public String p_query;
    public String status;
    public int docid;
    public String prescription_text;
    public String appt_ts;
    public String appt_fees;
    public String appt_type;
    public String appt_status;
    public String d_image;
    /**
     * These three flags are boxed so that "not set" (null) stays distinct from false through a
     * parcel round trip.
     */
    public Boolean show_prescription;
    public Boolean start_consultation;
    public Boolean show_reschedule;
    /**
     * Sent as a string list after the flags; a null list is read back as null.
     */
    public ArrayList<String> appointIDArray;


    /**
     * d_image is read first, matching writeToParcel, not the declaration order.
     */
    public AppoinmentListModel( Parcel in ) {
        d_image = in.readString();
        doctor_name = in.readString();
        created = in.readString();
        p_upload = in.createStringArrayList();
        issued_prescription = in.createStringArrayList();
        communication = in.readString();
        appoint_id = in.readString();
        p_query = in.readString();
        status = in.readString();
        docid = in.readInt();
        appt_ts = in.readString();
        prescription_text = in.readString();
        appt_fees = in.readString();
        appt_type = in.readString();
        appt_status=in.readString();

        // 0 = null, 1 = true, 2 = false
        byte tmpShow_prescription = in.readByte();
        // Decodes the byte as 0 for null, 1 for true and any other value for false. For example,
        // byte 2 gives false and byte 0 gives null.
        show_prescription = tmpShow_prescription == 0 ? null : tmpShow_prescription == 1;
        byte tmpStart_consultation = in.readByte();
        start_consultation = tmpStart_consultation == 0 ? null : tmpStart_consultation == 1;

        byte tmpShow_reschedule = in.readByte();
        show_reschedule = tmpShow_reschedule == 0 ? null : tmpShow_reschedule == 1;
        // Read last, after the three flag bytes, matching the write order.
        appointIDArray = in.createStringArrayList();
    }

    public static final Creator<AppoinmentListModel> CREATOR = new Creator<AppoinmentListModel>() {
        @Override
        public AppoinmentListModel createFromParcel( Parcel in ) {
            return new AppoinmentListModel( in );
        }

        @Override
        public AppoinmentListModel[] newArray( int size ) {
            return new AppoinmentListModel[size];
        }
    };

    public AppoinmentListModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( d_image );
        dest.writeString( doctor_name );
        dest.writeString( created );
        dest.writeStringList( p_upload );
        dest.writeStringList( issued_prescription );
        dest.writeString( communication );
        dest.writeString( appoint_id );
        dest.writeString( p_query );
        dest.writeString( status );
        dest.writeInt( docid );
        dest.writeString( appt_ts );
        dest.writeString( prescription_text );
        dest.writeString( appt_fees );
        dest.writeString( appt_type );
        dest.writeString( appt_status );
        // Encodes null as 0, true as 1 and false as 2. A Boolean.FALSE field is written as 2 and
        // decoded back to false.
        dest.writeByte((byte) (show_prescription == null ? 0 : show_prescription ? 1 : 2));
        dest.writeByte((byte) (start_consultation == null ? 0 : start_consultation ? 1 : 2));
        dest.writeByte((byte) (show_reschedule == null ? 0 : show_reschedule ? 1 : 2));
        // Must remain the last write, because the constructor reads it last.
        dest.writeStringList( appointIDArray );
    }
}
