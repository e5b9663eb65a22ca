/*
 * Jackson 1.x fills this banner through its setters, matching JSON keys to property names, and
 * ignoreUnknown lets keys with no matching property be skipped instead of failing the read. All
 * fields are plain values; nothing here chooses which tap target applies.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A promotional banner: its image, what a tap opens (activityName with productid or categoryid,
 * or iconurl) and the analytics names it is logged with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Banner {
    /**
     * bannername and banner_name are two separate properties, read from the JSON keys of the same
     * names; a reply carrying only one leaves the other null.
     */
    private String bannername;
    private String banner_name;
    private String imageurl;
    private String iconurl;
    private String url;
    private String activityName;
    /**
     * productid and categoryid are primitives, so a key missing from the JSON leaves them 0, not
     * null.
     */
    private long productid;
    private long categoryid;
    private String section;
    private String clickevent;

    public String getBannername() { return bannername; }
    public void setBannername(String bannername) { this.bannername = bannername; }
    public String getBanner_name() { return banner_name; }
    public void setBanner_name(String banner_name) { this.banner_name = banner_name; }
    public String getImageurl() { return imageurl; }
    public void setImageurl(String imageurl) { this.imageurl = imageurl; }
    public String getIconurl() { return iconurl; }
    public void setIconurl(String iconurl) { this.iconurl = iconurl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getActivityName() { return activityName; }
    public void setActivityName(String activityName) { this.activityName = activityName; }
    public long getProductid() { return productid; }
    public void setProductid(long productid) { this.productid = productid; }
    public long getCategoryid() { return categoryid; }
    public void setCategoryid(long categoryid) { this.categoryid = categoryid; }
    public String getSection() { return section; }
    public void setSection(String section) { this.section = section; }
    public String getClickevent() { return clickevent; }
    public void setClickevent(String clickevent) { this.clickevent = clickevent; }
}
