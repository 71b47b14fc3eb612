package com.pelvalio.base.entitys;

public class T1PhotoBg {
    /** 已选中背景 id 默认0，未选中背景 id 1，2，3...*/
    public int id = 0;
    /** 可扩展或额外信息 默认false*/
    public boolean isCustom = false;
}
