package com.pelvalio.base.entitys;

/**
 * One entry of the bundled wallpaper list: {"classes": category name, "url": picture address}.
 */
public class WallpaperEntity {
    /**
     * The field names must match the JSON keys classes and url exactly.
     */
    private String classes;
    private String url;

    public String getClasses() {
        return classes;
    }

    public String getUrl() {
        return url;
    }
}
