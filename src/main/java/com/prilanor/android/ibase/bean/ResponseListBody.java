/*
 * Like ResponseBody, but the result is a ResultBean page of T items next to a Status; all fields
 * are public, mutable and null until set.
 */
package com.prilanor.android.ibase.bean;

public final class ResponseListBody<T> {

    public ResultBean<T> result;
    public Status status;

    public final ResultBean<T> getResult() {
        return result;
    }

    public final void setResult(ResultBean<T> resultBean) {
        result = resultBean;
    }

    public final Status getStatus() {
        return status;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }
}
