/*
 * Guide record of four strings that can travel in an Android Parcel. writeToParcel writes title,
 * description, image URL and URL in that order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeatoGuideModel implements Parcelable {
    public String mGuideTitle;
    public String mGuideDescription;
    public String mGuideImageUrl;
    public String mGuideUrl;

    public static final Creator<BeatoGuideModel> CREATOR = new Creator<BeatoGuideModel>() {
        @Override
        public BeatoGuideModel createFromParcel(Parcel in) {
            return new BeatoGuideModel(in);
        }

        @Override
        public BeatoGuideModel[] newArray(int size) {
            return new BeatoGuideModel[size];
        }
    };

    public BeatoGuideModel() {
    }

    /**
     * The read order must mirror writeToParcel exactly, because reordering either side shifts
     * every value into the wrong field.
     */
    protected BeatoGuideModel(Parcel in) {
        mGuideTitle = in.readString();
        mGuideDescription = in.readString();
        mGuideImageUrl = in.readString();
        mGuideUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGuideTitle);
        dest.writeString(mGuideDescription);
        dest.writeString(mGuideImageUrl);
        dest.writeString(mGuideUrl);
    }
}
