/*
 * Plain mutable holder for one history entry: five public string fields, each also reachable
 * through a getter and setter pair, with no validation or copying on either path.
 */
package com.prilanor.android.common.bean.detection;

public final class HistoryItem {
    public String id;
    public String nickname;
    public String avatarThumb;
    public String updateTime;
    public String link;

    /**
     * Delegates to the full constructor with five empty strings, so a default instance starts with
     * no null field.
     */
    public HistoryItem() {
        this("", "", "", "", "");
    }

    /**
     * Stores the arguments as given; a null argument is kept as null.
     */
    public HistoryItem(String id, String nickname, String avatarThumb, String updateTime, String link) {
        this.id = id;
        this.nickname = nickname;
        this.avatarThumb = avatarThumb;
        this.updateTime = updateTime;
        this.link = link;
    }

    /**
     * Returns a constant false without reading any field.
     */
    public final boolean autoStatus() {
        return false;
    }

    public final String getAvatarThumb() {
        return avatarThumb;
    }

    public final String getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
