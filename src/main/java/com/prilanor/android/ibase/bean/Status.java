/*
 * Status block of a response: an int code starting at 0 and a message starting as null, both
 * public and settable.
 */
package com.prilanor.android.ibase.bean;

public final class Status {

    public int code;
    public String msg;

    public final int getCode() {
        return code;
    }

    public final void setCode(int i) {
        code = i;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String str) {
        msg = str;
    }
}
