/*
 * Category record that can travel in a Parcel and carries a nested CampaignModel. writeToParcel
 * and the Parcel constructor process the id, three strings, the campaign and the color in one
 * shared order.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryModel implements Parcelable {
    public int categoryid;
    public String categoryname;
    public String categorydescription;
    public String categoryimage;
    public CampaignModel campaigns;
    public String color;

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    public CategoryModel() {
    }

    protected CategoryModel(Parcel in) {
        categoryid = in.readInt();
        categoryname = in.readString();
        categorydescription = in.readString();
        categoryimage = in.readString();
        // readParcelable needs CampaignModel's class loader to find its CREATOR, and the call
        // returns null when a null campaign was written.
        campaigns = in.readParcelable(CampaignModel.class.getClassLoader());
        color = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryid);
        dest.writeString(categoryname);
        dest.writeString(categorydescription);
        dest.writeString(categoryimage);
        // writeParcelable records the class name and then delegates to
        // CampaignModel.writeToParcel, passing the same flags.
        dest.writeParcelable(campaigns,flags);
        dest.writeString(color);
    }
}
