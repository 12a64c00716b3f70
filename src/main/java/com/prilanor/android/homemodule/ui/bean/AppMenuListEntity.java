/*
 * Holds one list of Menu entries that is read and replaced through its accessors; serializing it
 * also needs the list and each Menu to be serializable.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.io.Serializable;
import java.util.List;

public final class AppMenuListEntity implements Serializable {
    
    public List<Menu> list;
    
    public final List<Menu> getList() {
        return list;
    }
    
    public final void setList(List<Menu> list) {
        this.list = list;
    }
    
    public AppMenuListEntity(List<Menu> list) {
        this.list = list;
    }
}
