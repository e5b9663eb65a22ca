/*
 * Article record that can be passed through a Parcel. writeToParcel and the Parcel constructor
 * handle the same six fields in the same order: five strings, with the int category id in fifth
 * place.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeatoUnbeatablesModel implements Parcelable {
    public String mArticleTitle;
    public String mName;
    public String mBloggerImage;
    public String mArticleUrl;
    public int mCategoryid;
    public String mCategoryName;

    public BeatoUnbeatablesModel() {
    }

    /**
     * The int is read between the article URL and the category name because that is where
     * writeToParcel puts it, so any change on one side must be copied to the other.
     */
    protected BeatoUnbeatablesModel(Parcel in) {
        mArticleTitle = in.readString();
        mName = in.readString();
        mBloggerImage = in.readString();
        mArticleUrl = in.readString();
        mCategoryid = in.readInt();
        mCategoryName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mArticleTitle);
        dest.writeString(mName);
        dest.writeString(mBloggerImage);
        dest.writeString(mArticleUrl);
        dest.writeInt(mCategoryid);
        dest.writeString(mCategoryName);
    }

    /**
     * CREATOR lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<BeatoUnbeatablesModel> CREATOR = new Creator<BeatoUnbeatablesModel>() {
        @Override
        public BeatoUnbeatablesModel createFromParcel(Parcel in) {
            return new BeatoUnbeatablesModel(in);
        }

        @Override
        public BeatoUnbeatablesModel[] newArray(int size) {
            return new BeatoUnbeatablesModel[size];
        }
    };


}
