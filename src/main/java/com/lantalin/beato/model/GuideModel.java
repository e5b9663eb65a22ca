/*
 * Guide entry of four strings set in one constructor, where the empty initializers are replaced by
 * whatever is passed in, including null.
 */
package com.lantalin.beato.model;

public class GuideModel {

    public String title = "";
    public String description = "";
    public String image = "";
    public String document = "";

    public GuideModel(String title, String description, String image, String document) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.document = document;
    }
}
