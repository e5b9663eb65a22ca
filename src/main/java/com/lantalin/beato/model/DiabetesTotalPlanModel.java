/*
 * Plain holder of display strings, URLs and an isSubscribed flag, whose fields start null or
 * false.
 */
package com.lantalin.beato.model;

public class DiabetesTotalPlanModel {
    public String Icon_url;
    public String msg;
    public String offer;
    public boolean isSubscribed;
    public String CTAaction;
    public String CTA_actionTitle;
    public String subscription_banner_url;
    public String subscription_page_url;
}
