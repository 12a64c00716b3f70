/*
 * Holds one integer notice switch value, set at construction and changeable later through its
 * setter.
 */
package com.prilanor.android.mine.ui.bean;

public final class NotifyRequestBody {
    public int noticeSwitch;

    public NotifyRequestBody(int switchState) {
        this.noticeSwitch = switchState;
    }

    public final int getNoticeSwitch() {
        return noticeSwitch;
    }

    public final void setNoticeSwitch(int s) {
        noticeSwitch = s;
    }
}
