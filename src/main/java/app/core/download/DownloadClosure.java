/*
 * Runs the download body that the permission aspect proceeds into. It reads the companion, URL,
 * type, listener and join point from the closure state at positions 0 to 4, picks a target folder
 * on external storage from the type, and builds an okdownload DownloadTask. If the task's file
 * already exists, the listener gets onComplete at once and nothing is enqueued. Otherwise the task
 * is enqueued with a DownloadProgressListener that forwards completion. The state layout must
 * match the array built in DownloadUtilsCompanion.a.
 */
package app.core.download;

import android.net.Uri;
import android.os.Environment;

import app.util.DeviceUtils;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Around-advice closure that runs the body of the companion's download method.
 */
public class DownloadClosure extends org.aspectj.runtime.internal.AroundClosure {
    @Override
    public Object run(Object[] closureArgs) {
        Object[] state = this.state;
        Object companionArg = state[0];
        DownloadUtils.DownloadUtilsCompanion companion = (DownloadUtils.DownloadUtilsCompanion)companionArg;
        Object urlArg = state[1];
        String url = (String)urlArg;
        Object typeArg = state[2];
        int type = 0;
        // A null type leaves type at 0, which selects the app file folder below and the "-1" name
        // sentinel.
        if (typeArg != null) {
            if (typeArg instanceof Number) {
               type = ((Number)typeArg).intValue();
            } else {
                throw new ClassCastException(typeArg.getClass().getName() + " can not be converted to int");
            }
        }

        DownloadListener downloadListener = (DownloadListener)state[3];
        org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
        String fileName = null;
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(downloadListener, "downloadListener");
        Uri fileUri;
        if (companion == null) {
            throw null;
        } else {
            Environment.getExternalStorageDirectory();
            File filePatch;
            // Types 1 and 2 go to the camera folder, or a brand-specific folder when
            // DeviceUtils.isBrand matches. Every other type goes to the app file folder; for
            // example, type 3 gives /ExampleApp/file/ with a name ending in ".apk".
            switch(type) {
                case 1:
                case 2:
                    if (DeviceUtils.isBrand("VIVO")) {
                        filePatch = new File(Environment.getExternalStorageDirectory().getPath() + "/\u76f8\u673a/");
                    } else {
                        filePatch = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
                    }

                    fileUri = Uri.fromFile(filePatch);
                    break;
                default:
                    filePatch = new File(Environment.getExternalStorageDirectory().getPath() + "/ExampleApp/file/");
                    fileUri = Uri.fromFile(filePatch);
            }

            // buildFileName returns "-1" for unknown types, so fileName stays null and no explicit
            // name is passed to the task.
            if (!Intrinsics.areEqual((Object) companion.buildFileName(url, type), (Object) "-1")) {
                fileName = companion.buildFileName(url, type);
            }

            DownloadTask downloadTask = new DownloadTask(url, fileUri, 0, 4096, 16384, 65536, 2000, true, 30, null, fileName, true, false, null, null, null);

            try {
                Intrinsics.checkExpressionValueIsNotNull(downloadTask, "downloadTask");
                // An already downloaded file short-circuits the download: the listener is
                // completed with it and the method returns before enqueueing.
                File file = downloadTask.getFile();
                if (file != null) {
                    File it = file;
                    if (it.exists()) {
                        downloadListener.onComplete(downloadTask.getFile());
                        return null;
                    }
                }
            } catch (Throwable error) {

                error.getMessage();
            }

            // A fresh zero counter is created per call and handed to the progress listener.
            LongRef progress = new LongRef();
            progress.element = 0L;
            downloadTask.enqueue(new DownloadProgressListener(downloadListener, type, progress));
            return null;
        }
    }

    public DownloadClosure(Object[] state) {
        super(state);
    }
}
