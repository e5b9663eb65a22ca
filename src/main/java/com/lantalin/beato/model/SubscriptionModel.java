/*
 * Carries a user's subscription plan state: plan name, image, expiry and type strings, download
 * link, offers list, deactivation options and flags for upgrade, deactivate and cancel buttons.
 */
package com.lantalin.beato.model;

import java.util.ArrayList;

public class SubscriptionModel {
    public String name;
    public boolean plan_download;
    public String plan_download_url;
    public String plan_download_text;
    public boolean subscription;
    public String plan_image;
    public String plan_expiry_date;
    public String plan_type;
    public ArrayList<SubscriptionOfferModel> offers;
    public String[] deactivate_options;
    public boolean btn_upgrade;
    public boolean btn_deactivate;
    public boolean cancelSubscription;
    public String expiry;
    public String subscriptionType;
    public int orderid;
}
