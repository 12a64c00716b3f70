/*
 * Holds a push payload and has getters only. Nothing here assigns the fields, so each stays null
 * unless filled from outside, and type is a boxed Integer that may be null.
 */
package com.prilanor.android.common.gtpush.bean;

/**
 * A push payload: the link it opens, its type (1 = a message for the message tab), its title and body.
 */
public final class PushInfo {
    private String link;
    private Integer type;
    private String title;
    private String body;

    public String getLink() {
        return link;
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
