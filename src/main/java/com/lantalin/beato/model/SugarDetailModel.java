/*
 * Carries one sugar reading with its user, device and time fields, plus glucometer and strip ids,
 * a price and discount strings shown alongside it.
 */
package com.lantalin.beato.model;

public class SugarDetailModel {
    public int count;
	public String id;
    public String userid;
    public String created;
    public String devicenumber;
    public String appTime;
    public String reading;
    public String units;
    public String readingtime;
    public String readingtype;
    public String readingstatus;
    public String readingdevice;

    public UserSugar userSugar;
    public String entrydate;

    public long glucometerid;
    public int glucometerPrice;

    public String glucometerCategoryId;
    public String stripsCategoryId;

    /**
     * These discount strings default to "0" so an unset discount reads as that text rather than
     * null; labTestDiscount and the medSupport pair below have no default and stay null.
     */
    public String glucoDiscount = "0";
    public String stripDiscount = "0";
    public String medDiscount = "0";
    public String glucoDiscountHi = "0";
    public String stripDiscountHi = "0";
    public String medDiscountHi = "0";

    public long[] stripsIdsArray;
    public String labTestDiscount;
    public String labTestDiscountHi;
    public String medSupportDiscount;
    public String medSupportDiscountHi;

    public String docDiscount = "0";
    public String docDiscountHi = "0";
    public String dietDiscount = "0";
    public String dietDiscountHi = "0";
    public String showActivationPopup;
    public String glucoUrl;
    /**
     * educatorid starts at 0, and fname and phone at the text "0" rather than null.
     */
    public int educatorid = 0;
    public String fname = "0";
    public String phone = "0";
}
