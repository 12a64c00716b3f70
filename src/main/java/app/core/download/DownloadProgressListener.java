package app.core.download;

import java.io.File;
import java.util.List;
import java.util.Map;

import d.j.a.c;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Only onComplete reaches the listener from this class; onProgress is never called here.
 */
public final class DownloadProgressListener extends d.j.a.h.l.b {
    public final DownloadListener listener;
    public final int type;
    public final LongRef progress;

    @Override
    public void a(c task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
    }

    @Override
    public void a(c task, int statusCode, int contentLength, Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        Intrinsics.checkParameterIsNotNull(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void b(c task, int currentOffset, Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        Intrinsics.checkParameterIsNotNull(requestHeaderFields, "requestHeaderFields");

        try {
            // onComplete fires whenever the file exists at this callback, so it can repeat the
            // early check in DownloadClosure. Errors while checking are swallowed.
            File file = task.f();
            if (file != null) {
                File it = file;
                if (it.exists()) {
                    this.listener.onComplete(task.f());
                }
            }
        } catch (Throwable error) {
            error.getMessage();
        }

    }

    public DownloadProgressListener(DownloadListener listener, int type,  LongRef progress) {
        this.listener = listener;
        this.type = type;
        this.progress = progress;
    }
}
