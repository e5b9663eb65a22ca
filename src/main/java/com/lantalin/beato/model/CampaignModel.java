/*
 * Six campaign strings that default to empty and can be passed in a Parcel, either alone or nested
 * inside CategoryModel. writeToParcel and the Parcel constructor walk the fields in one fixed
 * order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CampaignModel implements Parcelable {
    public String clickid = "";
    public String utmsource = "";
    public String utmmedium = "";
    public String utmcampaign = "";
    public String utmterm = "";
    public String utmcontent = "";

    public static final Creator<CampaignModel> CREATOR = new Creator<CampaignModel>() {
        @Override
        public CampaignModel createFromParcel(Parcel in) {
            return new CampaignModel(in);
        }

        @Override
        public CampaignModel[] newArray(int size) {
            return new CampaignModel[size];
        }
    };

    public CampaignModel() {
    }

    /**
     * Values read here replace the empty defaults, so a null written by writeToParcel comes back
     * as null rather than as an empty string.
     */
    protected CampaignModel(Parcel in) {
        clickid = in.readString();
        utmsource = in.readString();
        utmmedium = in.readString();
        utmcampaign = in.readString();
        utmterm = in.readString();
        utmcontent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clickid);
        dest.writeString(utmsource);
        dest.writeString(utmmedium);
        dest.writeString(utmcampaign);
        dest.writeString(utmterm);
        dest.writeString(utmcontent);
    }
}
