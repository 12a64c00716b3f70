/*
 * Holds one editor entry as id, title and content strings; title and content are fixed at
 * construction, while the id can be replaced later through setId.
 */
package com.prilanor.android.editor.ui.bean;

public final class EditorLocalModel {
    public String id;
    public final String title;
    public final String content;


    public EditorLocalModel(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
