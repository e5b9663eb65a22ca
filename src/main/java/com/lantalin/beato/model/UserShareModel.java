/*
 * Holds one alert contact: id and userid are public fields with no accessors, while name and phone
 * also have a getter and setter.
 */
package com.lantalin.beato.model;

/**
 * One alert contact of the user.
 */
public class UserShareModel {
    public int id;
    public int userid;
    public String name;
    public String phone;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
