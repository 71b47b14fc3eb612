/*
 * Mutable holder for an image path and resource, a current count, a target count defaulting to
 * 1000, and opaque white ARGB text.
 */
package com.pelvalio.base.entitys;

public class Bushu {
    public String imagePath;       // 图片路径（数据源）
    public int imageResource;      // 下面图片
    public int currentCount;       // 当前控件数值
    public int textColor = 0xFFFFFFFF;
    public int destCount = 1000;
}
