package com.pelvalio.base.entitys;

/**
 * 首页dpi列表
 */
public class Itemdpi {
    /**
     * Image resource id and label text for one row of the dpi list.
     */
    private int imageViewA;
    private String textViewA;
    /**
     * Both values are stored as given; null text is not checked here.
     */
    public Itemdpi(int imageViewA, String textViewA) {
        this.imageViewA = imageViewA;
        this.textViewA = textViewA;
    }

    public int getImageViewA() {
        return imageViewA;
    }

    public void setImageViewA(int imageViewA) {
        this.imageViewA = imageViewA;
    }

    public String getTextViewA() {
        return textViewA;
    }

    public void setTextViewA(String textViewA) {
        this.textViewA = textViewA;
    }
}
