/*
 * Page of list data: the items, an int hasMore flag, an isMonitor value that starts at 0 and an
 * update time that starts empty.
 */
package com.prilanor.android.ibase.bean;

import java.util.List;

public final class ResultBean<T> {

    public int hasMore;
    public java.util.List<? extends T> list;
    public Integer isMonitor = 0;
    public String updateTime = "";

    public final int getHasMore() {
        return hasMore;
    }

    public final void setHasMore(int i) {
        hasMore = i;
    }

    public final java.util.List<T> getList() {
       // The unchecked cast only narrows the wildcard view; the stored list itself is returned and
       // its elements are not checked.
       return (List<T>) list;
    }

    public final void setList(List<? extends T> mutableList) {
        list = mutableList;
    }

    public final Integer isMonitor() {
        return isMonitor;
    }

    public final void setMonitor(Integer num) {
        isMonitor = num;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(String str) {
        updateTime = str;
    }
}
