/*
 * Serializable holder whose getter and setter pairs only read and write private fields, with no
 * checks or derived values. Java serialization of an instance works because every field is an int
 * or a String.
 */
package com.lantalin.beato.model;

import java.io.Serializable;

/**
 * An article (or an article category: cat_id, name, url) of the blog screens.
 */
public class ArticlesModel implements Serializable {
    /**
     * Unset int fields stay 0, so 0 cannot tell a missing id from a real id 0.
     */
    private int id;
    private String title;
    private String description;
    private String author;
    private String imageurl;
    private String created;
    private int categoryid;
    private String categoryname;
    /**
     * cat_id, name and url describe a category and are separate from categoryid and categoryname
     * of an article; setting one pair never changes the other.
     */
    private int cat_id;
    private String name;
    private String url;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public int getCategoryid() { return categoryid; }
    public void setCategoryid(int categoryid) { this.categoryid = categoryid; }
    public String getCategoryname() { return categoryname; }
    public void setCategoryname(String categoryname) { this.categoryname = categoryname; }
    public int getCat_id() { return cat_id; }
    public void setCat_id(int cat_id) { this.cat_id = cat_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
