/*
 * Holds the values WeChatShare.share reads to build a mini program message; Strings start empty
 * rather than null.
 */
package app.share;

import android.graphics.Bitmap;

public final class ShareBean {
    public String title = "";
    public String description = "";
    /**
     * WeChatShare.share recycles this bitmap when imageUrl is empty, so it cannot be drawn after
     * sharing.
     */
    public Bitmap thumbBitmap;
    public String path = "";
    public String imageUrl = "";

    public String extra = "";

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
