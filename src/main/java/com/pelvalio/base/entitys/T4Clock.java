package com.pelvalio.base.entitys;

public class T4Clock {
    /** 日期颜色 默认0*/
    public int color = 0;
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;
}
