/*
 * Pairs an image resource id with a title for one list entry. LlxxxdpiAdapter reads both getters
 * to fill each row's icon and text.
 */
package com.pelvalio.base.entitys;

/**
 * 首页dpi列表
 */
public class Itemdpi {
    private int imageRes;
    private String title;
    public Itemdpi(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
