/*
 * Holds a title, video url, url text and image url as package-private fields, reachable directly
 * within this package or through the getter and setter pairs.
 */
package com.lantalin.beato.model;

public class UrlModel {
    String Title;
    String VideoUrl;
    String UrlText;
    String ImgUrl;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
    public String getUrlText() {
        return UrlText;
    }

    public void setUrlText(String urlText) {
        UrlText = urlText;
    }
    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
