/*
 * Plain holder of eleven public String fields with no initializers or methods, so every field
 * starts null.
 */
package com.lantalin.beato.model;

public class BannerModel {
    public String id;
    public String name;
    public String section;
    public String created;
    public String status;
    public String iconurl;
    public String text;
    public String clickevent;
    public String language;
    public String sortorder;
    public String imageurl;
}
