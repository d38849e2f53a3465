/*
 * Pairs a class with its argument Bundle, an optional title and an int resource id for one tab.
 * clss and args are final and set once; title and resid stay public and mutable.
 */
package com.dorronia.saitong.mvp.model.entity;

import android.os.Bundle;

/**
 * 标签信息
 */
public final  class TabInfo {
    public final Bundle args;
    public final Class<?> clss;
    public String title;
    public int resid;

    /**
     * Leaves title null and resid 0.
     */
    public TabInfo(Class<?> _class, Bundle _args){
        clss = _class;
        args = _args;
    }

    public TabInfo(Class<?> _class, Bundle _args,String title){
        clss = _class;
        args = _args;
        this.title=title;
    }
    public TabInfo(Class<?> _class, Bundle _args,String title,int resid){
        clss = _class;
        args = _args;
        this.title=title;
        this.resid=resid;
    }
}
