/*
 * Mutable holder for a photo Uri, title, day count, time text and color. toString prints
 * everything except the Uri.
 */
package com.pelvalio.base.entitys;

import android.net.Uri;

/**
 * 倒数日小工具信息
 */

public class T2Reciprocal {

    public Uri photoUri2;
    public String title;
    public int day;
    public String time;
    public int color = 0;

    @Override
    public String toString() {
        return "Reciprocal{" +
                "title='" + title + '\'' +
                ", day=" + day +
                ", time='" + time + '\'' +
                ", color=" + color +
                '}';
    }
}
