/*
 * Starts downloads behind a storage-permission check. The companion's a(url, type, listener)
 * builds an AspectJ join point and a DownloadClosure and passes them to
 * PermissionAspect.aroundPermission with the method's RequiresPermission annotation. The aspect
 * then decides whether to proceed into DownloadClosure.run, which does the actual download.
 * buildFileName maps the type to a file name for that run. The static initializer must create the
 * join-point static part before a is first called.
 */
package app.core.download;

import java.lang.annotation.Annotation;

import app.aop.permission.PermissionAspect;

import app.databinding3.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUtils {
    public static final DownloadUtilsCompanion companion = new DownloadUtilsCompanion((DefaultConstructorMarker) null);

    public static final class DownloadUtilsCompanion {
        public static final org.aspectj.lang.JoinPoint.StaticPart factory;
        public static Annotation annotationCache;

        // the method is looked up by the name "a" below, so it keeps that name
        @aop.annotation.RequiresPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        public final void a(String url, int type, DownloadListener downloadListener) {
            try {
                org.aspectj.lang.JoinPoint.StaticPart staticPart = factory;
                Object[] args = new Object[]{url, new Integer(type), downloadListener};
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, args);
                PermissionAspect aspect = PermissionAspect.aspectOf();
                // The order here (companion, url, type, listener, join point) is the index layout
                // DownloadClosure.run reads, so both must change together.
                Object[] closureArgs = new Object[]{this, url, new Integer(type), downloadListener, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new DownloadClosure(closureArgs).linkClosureAndJoinPoint(69648);
                // The annotation is fetched by reflection only once and then reused from the
                // static cache.
                Annotation annotation = annotationCache;
                if (annotation == null) {
                    annotation = DownloadUtilsCompanion.class.getDeclaredMethod("a", String.class, int.class, DownloadListener.class).getAnnotation(aop.annotation.RequiresPermission.class);
                   annotationCache = annotation;
                }
                aspect.aroundPermission(proceedingJoinPoint, (aop.annotation.RequiresPermission) annotation);
            } catch (Throwable thrown) {
                // Checked throwables from the aspect or the download are rethrown unchanged,
                // without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        public final String buildFileName(String url, int type) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            String filePatch;
            switch(type) {
                case 1:
                    // Type 1 appends the current time in milliseconds, so two calls for the same
                    // URL give different ".png" names. Types 2 and 3 always give the same name for
                    // a URL.
                    filePatch = ImageLoader.md5(url) + '_' + System.currentTimeMillis() + ".png";
                    break;
                case 2:
                    filePatch = ImageLoader.md5(url) + ".mp4";
                    break;
                case 3:
                    filePatch = ImageLoader.md5(url) + ".apk";
                    break;
                default:
                    // The "-1" sentinel is what DownloadClosure checks to leave the file name
                    // unset.
                    filePatch = "-1";
            }

            return filePatch;
        }

        public DownloadUtilsCompanion(DefaultConstructorMarker marker) {
        }

        public DownloadUtilsCompanion() {
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            org.aspectj.runtime.reflect.Factory factoryBuilder = new org.aspectj.runtime.reflect.Factory("DownLoadUtils.kt", DownloadUtilsCompanion.class);
            // Describes a method execution of "download" with three parameters returning void, so
            // the join point reports that signature.
            factory = factoryBuilder.makeSJP("method-execution", factoryBuilder.makeMethodSig("11", "download", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion", "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener", "url:type:downloadListener", "", "void"), 0);

        }
    }
}
