package com.lantalin.beato.model;

/**
 * The date header row of a prescription or diet plan list.
 */
public class HeaderModel implements ListItem {
    private String date;

    public HeaderModel(String date) {
        this.date = date;
    }

    public String getDate() { return date; }

    @Override
    public int getItemType() { return TYPE_HEADER; }
}
