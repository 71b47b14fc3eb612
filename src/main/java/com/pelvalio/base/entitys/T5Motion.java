package com.pelvalio.base.entitys;

public class T5Motion {
    /** 运动小工具 天数 */
    public int day = 0;
    /** 激励次数 */
    public int count = 0;
    /** 小工具颜色 默认0：白色 1：黑色*/
    public int color = 0;
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;
}
