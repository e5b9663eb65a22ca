/*
 * Holds one address record and moves it between Android components as a Parcelable. The no-arg
 * constructor sets every string to empty. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them. CREATOR is the entry point Android uses to rebuild instances.
 * toString lists every field for logging.
 */
package com.lantalin.beato.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressModel implements Parcelable {
    public int id;
    public String userid;
    public String city;
    public String address;
    public String state;
    public String pincode;
    public String name;
    public String email;
    public String phone;
    public String gateway;
    public String country;
    /**
     * Flag carried through the parcel as a single byte; it has no other logic here.
     */
    public boolean selected;

    /**
     * Starts every string as "" rather than null, so toString and string use of a fresh instance
     * see empty text.
     */
    public AddressModel() {
        id = 0;
        userid = "";
        city = "";
        address = "";
        state = "";
        pincode = "";
        name = "";
        email = "";
        phone = "";
        gateway = "";
        country = "";
        selected = false;
    }

    /**
     * The defaults below are all overwritten by the reads that follow. A null string written to
     * the parcel therefore comes back as null, not "".
     */
    protected AddressModel(Parcel in) {
        id = 0;
        userid = "";
        city = "";
        address = "";
        state = "";
        pincode = "";
        name = "";
        email = "";
        phone = "";
        gateway = "";
        country = "";
        selected = false;
        // Reads must follow writeToParcel's order exactly. Swapping two reads would silently put
        // values into the wrong fields, such as the city landing in the address.
        id = in.readInt();
        userid = in.readString();
        city = in.readString();
        address = in.readString();
        state = in.readString();
        pincode = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        gateway = in.readString();
        country = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userid);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(state);
        dest.writeString( pincode);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(gateway);
        dest.writeString(country);
        // A boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ?1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Override
    public String toString() {
        return "AddressModel{" +
                "id=" + id +
                ", userid='" + userid + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", state='" + state + '\'' +
                ", pincode='" + pincode + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", gateway='" + gateway + '\'' +
                ", country='" + country + '\'' +
                ", selected=" + selected +
                '}';
    }
}
