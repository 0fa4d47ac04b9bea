package com.app.xkrjk18.bean;

/**
 * One home-page banner slide: its image, the address it opens, its title and a description that tells how to open it.
 */
public class BannerData {

    /**
     * All four fields stay null until their setters run. Nothing here checks, trims or defaults a
     * value, so readers must handle null.
     */
    private String imagePath;
    private String url;
    private String title;
    private String desc;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
