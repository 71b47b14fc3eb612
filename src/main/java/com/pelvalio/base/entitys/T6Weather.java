package com.pelvalio.base.entitys;

public class T6Weather {
    /** 天气 小工具颜色 默认0*/
    public int color = 0;
    /** 天气小工具信息 {"亭湖区(上海市)": "30℃"}*/
    public String city = "长沙市";
    public String temperature = "";
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;

}
