/*
 * Four independent strings with plain getters and setters. Offer text and offerCode are kept
 * apart, so what is displayed and the code can differ, and nothing here validates either or
 * replaces null.
 */
package com.lantalin.beato.model;

/**
 * A promotional offer shown with its code.
 */
public class PromoOffer {
    private String title;
    private String description;
    private String offer;
    private String offerCode;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getOffer() { return offer; }
    public void setOffer(String offer) { this.offer = offer; }
    public String getOfferCode() { return offerCode; }
    public void setOfferCode(String offerCode) { this.offerCode = offerCode; }
}
