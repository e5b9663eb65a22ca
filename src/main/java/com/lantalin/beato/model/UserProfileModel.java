/*
 * Public-field holder for user profile data, in which every String starts as empty rather than
 * null and profilecount starts at 0.
 */
package com.lantalin.beato.model;

public class UserProfileModel{

    public int profilecount;
    public String userid = "";
    public String name = "";
    public String image = "";
    public String isdcode = "";
    public String phone = "";
    public String otp = "" ;

}
