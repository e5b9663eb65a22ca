/*
 * Mutable holder of one post or video whose fields callers set one by one. The new and bookmarked
 * flags are plain stored booleans, not computed from created or any other field here.
 */
package com.lantalin.beato.model;

/**
 * A blog post or video of the learn tabs, with the user's bookmark and whether it is new.
 */
public class BlogModel {
    /**
     * id and categoryid default to 0 and the String fields to null when a caller never sets them.
     */
    private int id;
    private String title;
    private String description;
    private String imageurl;
    private String blogUrl;
    private String created;
    private int categoryid;
    private String categoryname;
    /**
     * Both flags default to false; the is-prefixed getters make bean-style tools see them as
     * properties named blogNew and blogBookmarked.
     */
    private boolean blogNew;
    private boolean blogBookmarked;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getBlogUrl() { return blogUrl; }
    public void setBlogUrl(String blogUrl) { this.blogUrl = blogUrl; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public void setCategoryid(int categoryid) { this.categoryid = categoryid; }
    public void setCategoryname(String categoryname) { this.categoryname = categoryname; }
    public boolean isBlogNew() { return blogNew; }
    public void setBlogNew(boolean blogNew) { this.blogNew = blogNew; }
    public boolean isBlogBookmarked() { return blogBookmarked; }
    public void setBlogBookmarked(boolean blogBookmarked) { this.blogBookmarked = blogBookmarked; }
}
