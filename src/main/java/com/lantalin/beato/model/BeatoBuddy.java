/*
 * Public data holder whose strings default to empty and whose show flag defaults to false.
 */
package com.lantalin.beato.model;

public class BeatoBuddy {
    public String title = "";
    public String content = "";
    public String btntext = "";
    public String imgurl = "";
    public String btnaction = "";
    public Boolean beatobuddyshow = false;
}
