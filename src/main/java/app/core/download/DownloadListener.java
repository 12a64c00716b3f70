/*
 * Callback receiving download progress and the finished file.
 */
package app.core.download;

import java.io.File;

public interface DownloadListener {
    void onProgress( int progress);

    void onComplete( File file);
}
