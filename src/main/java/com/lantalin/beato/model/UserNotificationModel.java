/*
 * Holds one message of the notification list as a plain bean. Within this class, id, userid,
 * notificationqueueid and state can only be written and imageurl can only be read, so outside code
 * can read back just the title, text, image URL and creation time.
 */
package com.lantalin.beato.model;

/**
 * One message of the user's notification list.
 */
public class UserNotificationModel {
    private long id;
    private long userid;
    /**
     * An int, unlike the long id and userid.
     */
    private int notificationqueueid;
    private String notificationtitle;
    private String notificationtext;
    private String imageurl;
    private String created;
    /**
     * Free text; no set of allowed states is defined here.
     */
    private String state;

    public void setId(long id) { this.id = id; }
    public void setUserid(long userid) { this.userid = userid; }
    public void setNotificationqueueid(int notificationqueueid) { this.notificationqueueid = notificationqueueid; }
    public String getNotificationtitle() { return notificationtitle; }
    public void setNotificationtitle(String notificationtitle) { this.notificationtitle = notificationtitle; }
    public String getNotificationtext() { return notificationtext; }
    public void setNotificationtext(String notificationtext) { this.notificationtext = notificationtext; }
    public String getImageurl() { return imageurl; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public void setState(String state) { this.state = state; }
}
