/*
 * Lists four search result categories, each pairing a request type string with a tab position and
 * a display label. The index values follow declaration order, 0 to 3, which matches how the result
 * pager turns a position into values()[position].
 */
package com.prilanor.android.module_search.bean;

public enum SEARCH_TYPE {
    AUTHOR("user", 0, "\u8fbe\u4eba"),
    VIDEO("video", 1, "\u89c6\u9891"),
    MUSIC("music", 2, "\u97f3\u4e50"),
    TOPIC("challenge", 3, "\u8bdd\u9898");

    public final String type;
    public final int index;
    public final String typeName;

    SEARCH_TYPE(String type, int index, String typeName) {
        this.type = type;
        this.index = index;
        this.typeName = typeName;
    }

    public final String getType() {
        return type;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTypeName() {
        return typeName;
    }
}
