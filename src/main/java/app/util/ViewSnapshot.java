package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSnapshot {
    /**
     * Crops width by height from the view's drawing cache at the origin. Returns null for a null
     * view or empty cache. If anything throws, returns the uncropped cache, or the uncompressed
     * crop once the cache has been destroyed.
     */
    public static final Bitmap captureView(View view, int width, int height, boolean compress) {
       Bitmap bitmap = null;
        if (view != null) {
            view.setDrawingCacheEnabled(true);
        }

        if (view != null) {
            view.buildDrawingCache();
        }

        Bitmap cacheBit = view != null ? view.getDrawingCache() : null;

        try {
            if (cacheBit != null) {
                bitmap = Bitmap.createBitmap(cacheBit, 0, 0, width, height);
                view.destroyDrawingCache();
                if (compress) {
                    Bitmap shareBt = bitmap;
                    Intrinsics.checkExpressionValueIsNotNull(shareBt, "shareBt");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    int quality = 100;
                    shareBt.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // lower the JPEG quality until the image is below 80 KB
                    while(baos.size() / 1024 >= 80L) {
                        // The first pass repeats quality 100, then each pass drops by 10. If
                        // quality goes below 0, compress throws and the uncompressed crop is returned.
                        baos.reset();
                        shareBt.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        quality -= 10;
                    }

                    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
                    bitmap = BitmapFactory.decodeStream(isBm, null, null);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            if (cacheBit.isRecycled()) {
                return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
            }
            return cacheBit;
        }

        return bitmap;
    }
}
