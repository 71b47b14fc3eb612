package com.pelvalio.base.entitys;

public class T8talk {
    /** talk 小工具信息*/
    public String talk = "";
    /** talk 小工具颜色 默认0*/
    public int color = 0;
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;
}
