/*
 * Generic response holder pairing a payload of type T with a Status; both fields are public and
 * also reachable through plain accessors.
 */
package com.prilanor.android.ibase.bean;

public final class ResponseBody<T> {

    public T result;

    public Status status;

    public final T getResult() {
        return result;
    }

    public final void setResult(T t) {
        result = t;
    }

    public final Status getStatus() {
        return status;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }
}
