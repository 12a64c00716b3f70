/*
 * Plain mutable holder for one valuation record: seven string fields and two int fields, all
 * public and also exposed through getters and setters that read or write the field directly.
 */
package com.prilanor.android.common.bean.detection;

public final class ValuationItem {
    public String avatarThumb;
    public String created;
    public int id;
    public String link;
    public String nickname;
    public String rmbSymbol;
    /**
     * Stored as an int rather than a boolean; its getter is isProxy() and its setter is
     * setProxy(int), so callers compare numbers instead of testing a flag.
     */
    public int isProxy;
    public String uniqueId;
    public String valuation;

    /**
     * Fills every string field with an empty string and both int fields with zero, so a default
     * instance has no null field.
     */
    public ValuationItem() {
        this("", "", 0, "", "", "", 0, "", "");
    }

    /**
     * Seven of the nine parameters are strings, so swapping two of them in a call still compiles;
     * the argument order must match the parameter list exactly.
     */
    public ValuationItem(String avatarThumb, String created, int id, String link, String nickname, String rmbSymbol,
            int isProxy, String uniqueId, String valuation) {
        this.avatarThumb = avatarThumb;
        this.created = created;
        this.id = id;
        this.link = link;
        this.nickname = nickname;
        this.rmbSymbol = rmbSymbol;
        this.isProxy = isProxy;
        this.uniqueId = uniqueId;
        this.valuation = valuation;
    }

    public final String getAvatarThumb() {
        return avatarThumb;
    }

    public final String getCreated() {
        return created;
    }

    public final int getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getRmbSymbol() {
        return rmbSymbol;
    }

    public final String getUniqueId() {
        return uniqueId;
    }

    public final String getValuation() {
        return valuation;
    }

    public final int isProxy() {
        return isProxy;
    }

    public final void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setProxy(int isProxy) {
        this.isProxy = isProxy;
    }

    public final void setRmbSymbol(String rmbSymbol) {
        this.rmbSymbol = rmbSymbol;
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public final void setValuation(String valuation) {
        this.valuation = valuation;
    }
}
