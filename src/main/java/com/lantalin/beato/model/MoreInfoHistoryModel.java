/*
 * Carries one consultation history entry and moves it through a Parcel: doctor name, status,
 * query, drug history, appointment fields, two prescription or upload string lists and the
 * prescription text. The Parcel constructor, reached through CREATOR, reads each field back in the
 * order writeToParcel writes it, including both string lists. The nullable start_consultation flag
 * is packed into one byte with three states, so a null value survives the round trip.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MoreInfoHistoryModel implements Parcelable {



    public String doctor_name;

    public Boolean start_consultation;
    public String status;
    public String p_query;
    public String drug_history;
    public int id;
    public String appt_date;
    public String appt_type;
    public String appt_ts;
    public String appointmentId;
    public List<String> issued_prescription;
    public List<String> p_upload;
    public String prescription_text;

    // Read order must match writeToParcel
    public MoreInfoHistoryModel(Parcel in) {
        doctor_name = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        byte tmpStart_consultation = in.readByte();
        start_consultation = tmpStart_consultation == 0 ? null : tmpStart_consultation == 1;
        status = in.readString();
        p_query = in.readString();
        drug_history = in.readString();
        id = in.readInt();
        appt_date = in.readString();
        appt_type = in.readString();
        appt_ts = in.readString();
        appointmentId = in.readString();
        // createStringArrayList returns a new list in the written order, matching the
        // writeStringList calls in writeToParcel.
        issued_prescription = in.createStringArrayList();
        p_upload = in.createStringArrayList();
        prescription_text = in.readString();
    }

    public static final Creator<MoreInfoHistoryModel> CREATOR = new Creator<MoreInfoHistoryModel>() {
        @Override
        public MoreInfoHistoryModel createFromParcel(Parcel in) {
            return new MoreInfoHistoryModel(in);
        }

        @Override
        public MoreInfoHistoryModel[] newArray(int size) {
            return new MoreInfoHistoryModel[size];
        }
    };

    public MoreInfoHistoryModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }




        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(doctor_name);
            // Encodes null as 0, true as 1 and false as 2 to match the decoding in the Parcel
            // constructor; a plain boolean byte could not carry null.
            parcel.writeByte((byte) (start_consultation == null ? 0 : start_consultation ? 1 : 2));
            parcel.writeString(status);
            parcel.writeString(p_query);
            parcel.writeString(drug_history);
            parcel.writeInt(id);
            parcel.writeString(appt_date);
            parcel.writeString(appt_type);
            parcel.writeString(appt_ts);
            parcel.writeString(appointmentId);
            parcel.writeStringList(issued_prescription);
            parcel.writeStringList(p_upload);
            parcel.writeString(prescription_text);
        }
    }
