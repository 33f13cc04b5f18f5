package com.melvivan.mcalgodb.model;

public class MenuDrawerItem {

    private String titre, url;
    private int drawableId;

    /**
     * Argument order is titre, drawableId, url, unlike the field order. There are no setters, so
     * values are fixed at construction.
     */
    public MenuDrawerItem(String titre, int drawableId, String url) {
        this.titre = titre;
        this.drawableId = drawableId;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitre() {
        return titre;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
