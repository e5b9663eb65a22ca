/*
 * Describes one subscription offer with title, image and url; the flags offer, claim, download,
 * claim_disabled and tooltip each come with a matching text field, and activity_name alone starts
 * non-null.
 */
package com.lantalin.beato.model;

public class SubscriptionOfferModel {

    public String title;
    public String image;
    public boolean offer;
    public String offer_text;
    public String url;
    public boolean claim;
    public String claim_text;
    public boolean download;
    public String download_url;
    public String download_type;
    public String download_text;
    public boolean claim_disabled;
    public String claim_disabled_text;
    public String activity_name="";
    public String request_callback;
    public boolean tooltip;
    public String tooltip_text;

}
