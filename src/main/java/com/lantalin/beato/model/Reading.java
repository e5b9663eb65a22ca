package com.lantalin.beato.model;

/**
 * A reading time the user can pick on the manual reading screen.
 */
public class Reading {
    private String title;
    private String type;
    private boolean selected;
    private int icon;

    public Reading(String title, String type, boolean selected, int icon) {
        this.title = title;
        this.type = type;
        this.selected = selected;
        this.icon = icon;
    }

    public String getTitle() { return title; }
    public String getType() { return type; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public int getIcon() { return icon; }
}
