package com.lantalin.beato.model;

/**
 * One prescription (or diet plan) file of a list: its name, date and file path.
 */
public class PrescriptionModel implements ListItem {
    private String name = "";
    private String date;
    private String imagePath;

    public PrescriptionModel() {
    }

    public PrescriptionModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }

    @Override
    public int getItemType() { return TYPE_ITEM; }
}
