package com.pelvalio.base.entitys;

public class T7memory {
    /** 内存 小工具信息 {"内存": "60%"},内存已经不适用时间单位了*/
    public String center = "--";
    public String remain = "--";
    public String all = "--";
    /** 内存 小工具颜色 默认0*/
    public int color = 0;
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;
}
