/*
 * Carries a wide mix of public fields: appointment details, feature flags, discount texts, the
 * latest reading, product details, notification settings and user metrics such as bmi and steps.
 * It has no methods, so callers fill and read the fields directly, and no field's value depends on
 * another. Most text fields start as null. Several discount, contact and product strings start as
 * "0" or "", and a few counters and flags start as 0 or false, which tells a reader which fields
 * still need a null check.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;
import java.util.List;

public class HomeModel{



    public String err_code;
    public String err_msg;
    public String appt_type;
    public String appt_content;
    public String appt_past_title;
    public String appt_past_content;
    public String doctor_image;
    public String doctor_name;
    public int doctorid;
    public String appt_title;
    public String appointmentId;
    public String appt_ts;
    public String appTime;
    public int appt_fees;
    public String showActivationPopup;
    /**
     * Boxed Boolean flags such as this one start as null, not false, so unboxing one in a
     * condition before it is set throws NullPointerException.
     */
    public Boolean showdoctorconsult;

    public Boolean showlabtestsFlag;

    public Boolean showmedicinesFlag;

    public Boolean showglucometerFlag;

    public Boolean showstripsFlag;

    public Boolean showmedicalsupportFlag;

    /**
     * Discounts are kept as text and start as "0", so a reader that never receives a value sees
     * zero rather than null.
     */
    public String glucoDiscount = "0";

    public String stripDiscount = "0";


    public String medDiscount = "0";

    public String glucoDiscountHi = "0";

    public String stripDiscountHi = "0";


    public String medDiscountHi = "0";

    /**
     * Unlike the discounts above, this field and the three after it have no default and stay null
     * until assigned.
     */
    public String labTestDiscount;

    public String labTestDiscountHi;

    public String medSupportDiscount;

    public String medSupportDiscountHi;

    public String docDiscount = "0";


    public String docDiscountHi = "0";

    public String dietDiscount = "0";


    public String dietDiscountHi = "0";
    public int educatorid;


    /**
     * Starts as the text "0" rather than null, as phone below does.
     */
    public String fname = "0";


    public String phone = "0";
    public String Home;
    public Boolean bluetoothFlag;
    public String latest;

    public String glucometerCategoryId;
    public String stripsCategoryId;
    /**
     * A primitive long array that stays null until assigned.
     */
    public long[] stripsIdsArray;

    public Boolean appt;

    public Boolean showconnectyourdoctor;



    public DeliveryModel deliveryModel;

    public String reading;
    public String readingtime;
    public String readingtype;
    public String readingdevice;
    public String readingstatus;
    public String hba1c;


    public String id;
    public String userid;

    public int count;
    public String entrydate;
    public String created;

    /**
     * Product fields from here on mostly start as empty strings, so string calls on them do not
     * fail before they are filled.
     */
    public String Product_id = "";


    public String image = "";
    public String product = "";
    public String regular_price = "";
    public String sales_price = "";
    public String discount = "";
    public String price = "";
    public String permalink = "";
    public String catalog_visibility = "";

    public String description = "";

    public String short_description = "";
    public String customer_feedback = "";
    public String additional_product_details = "";


    public String additional_product_features = "";

    public ArrayList<String> bannerUrl;

    public int quantity = 0;


    public String category_id = "";

    public String actualprice = "";
    public String cateogryname = "";
    public String appt_date = "";
    public String time = "";
    public List<String> p_upload;
    public String p_query;
    public String androidversion;
    public String config;
    public String newfeaturecontent;
    public String notificationSettings;
    public String notificationHome;
    public String notificationShop;
    public String notificationLearn;
    public String notificationMonitor;
    public String units;
    public String devicenumber;
    public String weight = "";
    public String bp = "";
    public boolean show_cashback_text = false;
    /**
     * Unlike the other boxed flags, showWeight and showBP start as false, so they can be unboxed
     * without a null check.
     */
    public Boolean showWeight = false;
    public Boolean showBP = false;
    public String cashback_text = "";
    public int cartqty = 0;
    public String recommended_products_text = "";

    public Boolean showreferralabovediabetesessentials;

    public Boolean showreferralbelowdiabetesessentials;

    public String referralCardTitle;

    public String referralCardContent;

    /**
     * Plain ints, so bmi, steps and the calorie count read as 0 until set.
     */
    public int bmi;
    public int steps;
    public Boolean show_subscription;
    public UserSugar userSugar;
    public int routinecalories;
    public String subscription_plan;
    public String featureProducts;
    public String glucometerid;
    public int glucometerPrice;
    public String glucoUrl;
}
