/*
 * Adapts okdownload's task callbacks to a DownloadListener, forwarding only completion as
 * onComplete. This happens either when the task ends with EndCause.COMPLETED or when connectStart
 * finds the target file already on disk. onProgress is never called from this class, so callers
 * get no progress updates through it.
 */
package app.core.download;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class DownloadProgressListener extends com.liulishuo.okdownload.core.listener.DownloadListener2 {
    public final DownloadListener listener;
    public final int type;
    public final LongRef progress;

    @Override
    public void taskStart(DownloadTask task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
    }

    @Override
    public void connectEnd(DownloadTask task, int statusCode, int contentLength, Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        Intrinsics.checkParameterIsNotNull(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void connectStart(DownloadTask task, int currentOffset, Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        Intrinsics.checkParameterIsNotNull(requestHeaderFields, "requestHeaderFields");

        try {
            // When a connection starts and the target file already exists, the listener is told
            // the download is complete.
            File file = task.getFile();
            if (file != null) {
                File it = file;
                if (it.exists()) {
                    this.listener.onComplete(task.getFile());
                }
            }
        } catch (Throwable error) {
            error.getMessage();
        }

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        // Any other EndCause, such as an error or a cancel, ends with no listener call.
        if (cause == EndCause.COMPLETED) {
            this.listener.onComplete(task.getFile());
        }
    }

    public DownloadProgressListener(DownloadListener listener, int type,  LongRef progress) {
        this.listener = listener;
        this.type = type;
        this.progress = progress;
    }
}
