/*
 * Static helpers for binding images and views. loadImage is the central dispatcher: it sends null
 * or blank models to the error drawable, integer resources and drawables straight to the view, GIF
 * and WebP URLs to their own Glide requests, and everything else through buildRequest. The
 * dp-based and transform entry points turn sizes and corner codes into a
 * RoundedCornersTransformation and call back into loadImage. Other helpers attach click listeners
 * and text watchers, configure RecyclerViews, compute an uppercase hex MD5 and read the app
 * version, and the one-line methods at the end forward to these under other names.
 */
package app.databinding3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvvm.RequestLauncher;
import app.binding.common.CommonApplication;
import app.layout.AutoLayout;
import app.layout.listener.DelayedClickListener;
import app.layout.listener.TextAlignWatcher;
import app.layout.listener.TextCallback;
import app.layout.listener.ThrottledClickListener;

import com.prilanor.android.ibase.mvvm.layoutmanager.SafeLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public class ImageLoader {

    /**
     * Contexts that are not an Activity, such as the application context, never count as
     * finishing, so loads against them always go ahead.
     */
    public static boolean isActivityFinishing(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    /**
     * Returns a configured bitmap request, or null when the view is null, the view's activity is
     * finishing, or Glide.with throws. Callers treat null as "skip the load". The finishing check
     * uses the view's context, while the request is built on the context that is passed in.
     */
    public static <T> RequestBuilder<Bitmap> buildRequest(ImageView imageView, T model, int width, int height, Transformation<Bitmap> transformation,
                                              Drawable errorDrawable, Context context) {
        RequestBuilder<Bitmap> requestBuilder;
        RequestOptions options;
        if (imageView == null || isActivityFinishing(imageView.getContext())) {
            return null;
        }
        try {
            // Any exception from Glide.with becomes a null result instead of propagating to the
            // binding.
            requestBuilder = Glide.with(context).asBitmap().load(model);
        } catch (Exception e) {
            return null;
        }

        boolean hasSize = false;

        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Sizes of 1 or less, including the -1 that the simpler entry points pass, leave Glide to
        // size the image from the view. For example, 300x150 sets an override and -1x-1 does not.
        if (width > 1 && height > 1) {
            options = options.override(width,  height);
            hasSize = true;
        }
        if (transformation != null) {
            // ARGB_8888 keeps an alpha channel, so the corners that a rounded or circular crop
            // cuts away can stay transparent.
            options = options.format(DecodeFormat.PREFER_ARGB_8888);
            // center crop first, then the given transformation
            Transformation[] transformations = {new CenterCrop(), transformation};
            // MultiTransformation applies its transformations in array order, so the crop is
            // applied to the bitmap before the caller's transformation.
            options = options.transform(new MultiTransformation<Bitmap>(transformations));
        }

        // Small explicit targets, with both sides from 2 to 200, also decode as ARGB_8888. For
        // example, 120x120 does; 120x300 or an unsized request does not unless a transformation
        // already set it.
        if (hasSize && width <= 200 && height <= 200) {
            options = options.format(DecodeFormat.PREFER_ARGB_8888);
        }

        // One drawable serves as the fallback for a null model, as the error image for a failed
        // load and as the placeholder while loading.
        if (errorDrawable != null) {
            options = options.fallback(errorDrawable);
            options = options.error(errorDrawable);
            options = options.placeholder(errorDrawable);
        }

        return requestBuilder.apply(options);
    }

    /**
     * Checks the model's kind in a fixed order and stops at the first match. Integer and Drawable
     * models never reach Glide, and the size scaling below only affects URL and other models.
     */
    @SuppressLint("CheckResult")
    public static <T> void loadImage(ImageView imageView, T model, int width, int height, Transformation<Bitmap> transformation,
                                     Drawable errorDrawable, Context context) {
        // A null or whitespace-only string shows errorDrawable when both it and the view exist;
        // otherwise the view keeps its current image.
        if (model == null || (model instanceof String && isBlank((String) model))) {
            if (errorDrawable == null || imageView == null) {
                return;
            } else {
                imageView.setImageDrawable(errorDrawable);
                return;
            }
        }

        if (imageView == null) {
            return;
        }

        if (model instanceof Integer) {
            int res = (Integer) model;
            // Resource ids of 0 or below are ignored and the current image stays.
            if (res > 0) {
                imageView.setImageResource(res);
            }
            return;
        }

        if (model instanceof Drawable) {
            imageView.setImageDrawable((Drawable) model);
            return;
        }

        // Sizes are scaled by AutoLayout.scaleValue only when both sides exceed 200. For example,
        // 300x100 stays unscaled, and the -1 defaults are never touched.
        if (width > 200 && height > 200) {
            width = AutoLayout.scaleValue(width);
            height = AutoLayout.scaleValue(height);
        }

        if (model instanceof String) {
            String url = (String) model;
            // The query string is cut off before the extension check, so "a.gif?x=1" still counts
            // as a GIF. Without a "?", urls[0] is the whole URL.
            String[] urls = url.split("\\?");

            if (urls[0].endsWith(".gif")) {
                RequestBuilder gifRequest = null;
                // The two GIF branches differ only in whether the error drawable is attached. Both
                // skip a finishing activity and leave gifRequest null in that case.
                if (errorDrawable != null && !isActivityFinishing(imageView.getContext())) {
                    try {
                        gifRequest = Glide.with(context).asGif().fallback(errorDrawable).placeholder(errorDrawable)
                                .error(errorDrawable).load(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

                    // Unlike in buildRequest, any positive size sets an override here, so 1x1 is
                    // accepted.
                    if (width > 0 && height > 0) {
                        options = options.override(width,  height);
                    }

                    gifRequest = gifRequest.apply(options);

                } else if (!isActivityFinishing(imageView.getContext())) {
                    try {
                        gifRequest = Glide.with(context).asGif().load(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

                    if (width > 0 && height > 0) {
                        options = options.override(width,  height);
                    }

                    gifRequest = gifRequest.apply(options);

                }
                // gifRequest is null when the view's activity was finishing; nothing is loaded
                // then.
                if (gifRequest == null) {
                    return;
                }
                gifRequest.into(imageView);
                return;
            }

            if (urls[0].endsWith(".webp")) {
                // WebP URLs ignore the size, transformation and error drawable, and are not
                // checked for a finishing activity. optionalTransform(CircleCrop) crops them to a
                // circle.
                RequestBuilder webpRequest = Glide.with(context).asDrawable().load(model)
                        .optionalTransform(new CircleCrop());
                webpRequest.into(imageView);
                return;
            }
        }

        // Every other model goes through buildRequest, including strings that are neither GIF nor
        // WebP URLs.
        RequestBuilder<Bitmap> requestBuilder = buildRequest(imageView, model, width, height, transformation, errorDrawable, context);
        if (requestBuilder == null){
            return;
        }
        requestBuilder.into(imageView);
    }

    public static final void loadImageWithContext(ImageView view, Object imageUrl) {
        Context context = null;
        if (view != null) {
            // A null view gives a null context, but loadImage returns before it uses the context,
            // because the view is null.
            context = view.getContext();
        }

        loadImageSimple(view, imageUrl, context);
    }

    public static <T> void loadImageSimple(ImageView view, T imageUrl, Context context) {
        // -1 sizes mean no override and no scaling; no transformation and no error drawable are
        // set.
        loadImage(view, imageUrl, -1, -1, null, null, context);
    }

    public static <T> void loadImageWithResPlaceholder(ImageView view, T imageUrl, int errorRes, Context context) {
        // Unlike the other entry points, this one throws on a null view, because getContext runs
        // before loadImage's null checks.
        Drawable errorHolder = ContextCompat.getDrawable(view.getContext(), errorRes);
        loadImage(view, imageUrl, -1, -1, null, errorHolder, context);
    }

    public static <T> void loadImageWithTransform(ImageView view, T imageUrl, int width, int height, int size, int cornerType, Drawable errorHolder, Context context) {
        // An unknown cornerType gives a null transformation, so buildRequest skips the crop and
        // the ARGB_8888 step.
        Transformation<Bitmap> transform = createSpacingDecoration(view.getContext(), size, cornerType);
        loadImage(view, imageUrl, width, height, transform, errorHolder, context);
    }

    /**
     * Maps corner codes to corner sets: 1 top, 2 bottom, 3 left, 4 right, 5 all, 6 top-left, 7
     * top-right, 8 bottom-left and 9 bottom-right; any other code returns null. size is the radius
     * in pixels and the margin is 0.
     */
    public static RoundedCornersTransformation createSpacingDecoration(Context context, int size, int cornerType) {
        if (cornerType == 5) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.ALL);
        } else if (cornerType == 1) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.TOP);
        } else if (cornerType == 2) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.BOTTOM);
        } else if (cornerType == 3) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.LEFT);
        } else if (cornerType == 4) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.RIGHT);
        } else if (cornerType == 6) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.TOP_LEFT);
        } else if (cornerType == 7) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.TOP_RIGHT);
        } else if (cornerType == 8) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        } else if (cornerType == 9) {
            return new RoundedCornersTransformation(size,  0,  RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        } else {
            return null;
        }
    }

    public static final void loadImageWithPlaceholder(ImageView view,  Object imageUrl, Drawable picture) {
        loadImage(view, imageUrl, -1, -1, null, picture, view != null ? view.getContext() : null);
    }

    /**
     * Converts dp to pixels with the application's display density, adding 0.5 before truncating,
     * and rounds all four corners. For example, dp 8 at density 2.75 gives (int)(22.0 + 0.5) = 22
     * px. A dp of 0 or less loads the image without rounding.
     */
    public static final void loadImageDpSize(ImageView view, Object resource, int dp, Drawable picture) {

        float scale;
        DisplayMetrics displayMetrics;
        if (dp > 0) {
            Application application = CommonApplication.instance;
            // CommonApplication.instance must be set before any of the dp helpers run;
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(application);
            Resources resources2 = application.getResources();
            // When resources or metrics are missing, density stays 0, so the radius becomes
            // (int)(0 + 0.5) = 0 px.
            float density = 0.0f;
            if (!(resources2 == null || (displayMetrics = resources2.getDisplayMetrics()) == null)) {
                density = displayMetrics.density;
            }
            scale = density;
            loadImageWithTransform(view,  resource,  -1,  -1,  (int) ((((float) dp) * scale) + 0.5), 5, picture, view != null ? view.getContext() : null);
            return;
        }
        loadImage(view,  resource,  -1,  -1,  null,  picture, view != null ? view.getContext() : null);
    }

    /**
     * Uses the same dp conversion but keeps the caller's size and corner code. With a dp of 0 or
     * less, Integer and Drawable resources are set on the view directly, and only other models go
     * to loadImage.
     */
    public static final void loadImageDp(ImageView view, Object resource, int width, int height, int dp, int cornerType, Drawable picture) {

        float scale;
        DisplayMetrics displayMetrics;
        if (dp > 0) {
            Application application = CommonApplication.instance;
            Intrinsics.checkNotNull(application);
            Resources resources2 = application.getResources();
            float density = 0.0f;
            if (!(resources2 == null || (displayMetrics = resources2.getDisplayMetrics()) == null)) {
                density = displayMetrics.density;
            }
            scale = density;
            loadImageWithTransform(view,  resource,  width,  height,  (int) ((((float) dp) * scale) + 0.5),  cornerType,  picture, view != null ? view.getContext() : null);
            return;
        }
        Context context = view != null ? view.getContext() : null;
        if (resource instanceof Integer) {
            int res = (Integer) resource;
            if (view != null && res > 0) {
                view.setImageResource(res);
            }
        } else if (resource instanceof Drawable) {
            if (view != null) {
                view.setImageDrawable((Drawable) resource);
            }
        } else {
            loadImage(view,  resource,  width,  height,  null,  picture,  context);
        }
    }

    /**
     * Works like loadImageDpSize but uses a corner code chosen by the caller; the sizes stay -1.
     */
    public static final void loadImageSizedDp(ImageView view, Object resource, int dp, int type, Drawable picture) {

        float scale;
        DisplayMetrics displayMetrics;
        if (dp > 0) {
            Application application = CommonApplication.instance;
            Intrinsics.checkNotNull(application);
            Resources resources2 = application.getResources();
            float density = 0.0f;
            if (!(resources2 == null || (displayMetrics = resources2.getDisplayMetrics()) == null)) {
                density = displayMetrics.density;
            }
            scale = density;
            loadImageWithTransform(view,  resource,  -1,  -1,  (int) ((((float) dp) * scale) + 0.5),  type,  picture, view != null ? view.getContext() : null);
            return;
        }
        loadImage(view,  resource,  -1,  -1,  null,  picture,  view != null ? view.getContext() : null);
    }

    /**
     * Loads the image as a circle, with buildRequest applying a center crop before CircleCrop.
     * picture must not be null; the check throws otherwise.
     */
    public static final void loadCropImage(ImageView view, String imageUrl, Drawable picture) {
        Intrinsics.checkParameterIsNotNull(picture, "errorHolder");
        Context context = view != null ? view.getContext() : null;
        Transformation<Bitmap> transform = new CircleCrop();
        loadImage(view, imageUrl, -1, -1, transform, picture, context);
    }

    /**
     * Mode 1 loads as a GIF and every other mode as a drawable. No placeholder, size or
     * finishing-activity check is applied, and a null view throws.
     */
    public static final void loadImageByMode(ImageView view, Object imageUrl, int mode) {
        RequestBuilder request;
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (mode != 1) {
            if (mode != 2) {
                request = Glide.with(view.getContext()).asDrawable().load(imageUrl);
            } else {
                Glide.with(view.getContext()).asDrawable().load(imageUrl).into(view);
                return;
            }
        } else {
            request = Glide.with(view.getContext()).asGif().load(imageUrl);
        }
        request.into(view);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 uppercase hex
     * characters, two per digest byte with the high nibble first. Returns an empty string when MD5
     * is unavailable.
     */
    public static String md5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char[] result = new char[(digest.length * 2)];
            int pos = 0;
            for (byte b : digest) {
                int next = pos + 1;
                // The & 15 removes sign extension: byte 0xA5 becomes int 0xFFFFFFA5, >>> 4 gives
                // 0x0FFFFFFA, and & 15 gives 10, which is 'A'.
                result[pos] = hexChars[(b >>> 4) & 15];
                // pos moves forward two places for each byte, one for each hex character.
                pos = next + 1;
                result[next] = hexChars[b & 15];
            }
            return new String(result);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static final <Data> void setRefreshData(BaseQuickAdapter<Data, ?> adapter, List<? extends Data> list) {
        // only mutable lists are handed over, read-only ones become null
        boolean mutable = list instanceof List && (!(list instanceof kotlin.jvm.internal.markers.KMappedMarker) || list instanceof kotlin.jvm.internal.markers.KMutableList);
        adapter.setNewInstance(mutable ? (List<Data>) list : null);
    }

    public static void setItemAnimatorEnabled(RecyclerView view, Boolean enabled) {
        // Only false has an effect: the item animator is removed. true leaves the current
        // animator, and a null Boolean throws when it is unboxed.
        if (!enabled) {
            view.setItemAnimator(null);
            if (view.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    public static final SafeLinearLayoutManager initLinearLayoutManager(RecyclerView recyclerView, Context context) {
        // Installs a new SafeLinearLayoutManager and returns it so callers can configure it
        // further.
        SafeLinearLayoutManager manager = new SafeLinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        return manager;
    }

    public static final void setThrottledClickListener(View view, View.OnClickListener clickListener) {
        // Each call creates a new LongRef set to 0 and passes it only to this listener, so
        // separate views never share it.
        LongRef lastClickTime = new LongRef();
        lastClickTime.element = 0L;
        view.setOnClickListener(new ThrottledClickListener(lastClickTime, clickListener, view));
    }

    public static final void setDelayedClickListener(View view, View.OnClickListener clickListener, int interval) {
        LongRef lastClickTime = new LongRef();
        // Same as above, with the caller's interval passed to DelayedClickListener.
        lastClickTime.element = 0L;
        view.setOnClickListener(new DelayedClickListener(interval, lastClickTime, clickListener, view));
    }

    public static final void setTextChangedListener(EditText editText, TextCallback textChanged, boolean rightToLeft) {
        if (rightToLeft) {
            // start | center_vertical, right-to-left text direction
            editText.setGravity(8388627);
            editText.setTextDirection(4);
        }
        // The watcher is added in both cases, and rightToLeft is passed on to it too.
        editText.addTextChangedListener(new TextAlignWatcher(textChanged, rightToLeft, editText));
    }

    public static void async$default(RequestLauncher launcher, Function2 block, MutableLiveData data, Function2 callback, int mask, Object handler) {
        // A non-null handler is rejected. The 4 bit of mask means the callback was left out, so
        // null is passed instead. For example, mask 4 drops the callback, while mask 0 or 3 keeps
        // it.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: async");
        }
        launcher.request(block, data, (mask & 4) != 0 ? null : callback);
    }

    public static final boolean isNull(Object value) {
        return value == null;
    }

    public static String getVersionName(Context context) {
        try {
            // Any failure in the package lookup returns an empty string instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static final boolean isNullObject(Object value) {
        return value == null;
    }

    public static boolean isBlank(String text) {
        // null, empty, and strings made only of space, tab, CR or LF count as blank. Any other
        // character, such as a non-breaking space, makes the text non-blank.
        if (text != null && !"".equals(text)) {
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isBlankText(String text) {
        // Applies the same rule as isBlank.
        if (text != null && !"".equals(text)) {
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    return false;
                }
            }
        }
        return true;
    }

    // Names under which the bindings and screens call the adapters above.
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) { setThrottledClickListener(view, listener); }
    public static void setClickListener(View view, View.OnClickListener listener) { setThrottledClickListener(view, listener); }
    public static void setOnClick(View view, View.OnClickListener listener) { setThrottledClickListener(view, listener); }
    public static void click(View view, View.OnClickListener listener) { setThrottledClickListener(view, listener); }
    /**
     * This overload with an interval uses the delayed listener, not the throttled one.
     */
    public static void setThrottledClickListener(View view, View.OnClickListener listener, int interval) { setDelayedClickListener(view, listener, interval); }
    public static boolean isNullValue(Object value) { return isNull(value); }
    /**
     * Whitespace-only text also counts as empty, because this goes through isBlank.
     */
    public static boolean isEmpty(String text) { return isBlank(text); }
    public static String getAppVersionName(Context context) { return getVersionName(context); }
    public static void load(ImageView view, Object resource) { loadImageWithContext(view, resource); }
    public static void setImage(ImageView view, Object resource) { loadImageWithContext(view, resource); }
    public static void setImageDrawable(ImageView view, Object resource) { loadImageWithContext(view, resource); }
    public static void setImageWithPlaceholder(ImageView view, Object imageUrl, Drawable picture) { loadImageWithPlaceholder(view, imageUrl, picture); }
    /**
     * Corners are rounded only when dp is positive.
     */
    public static void loadRoundedImage(ImageView view, Object resource, int dp, int type, Drawable picture) { loadImageSizedDp(view, resource, dp, type, picture); }
    public static RoundedCornersTransformation createOptions(Context context, int size, int cornerType) { return createSpacingDecoration(context, size, cornerType); }
    /**
     * This three-argument overload takes the placeholder path, with -1 sizes and the view's own
     * context.
     */
    public static void loadImage(ImageView view, Object imageUrl, Drawable picture) { loadImageWithPlaceholder(view, imageUrl, picture); }
    public static void setFlag(RecyclerView view, Boolean enabled) { setItemAnimatorEnabled(view, enabled); }
    public static void launchRequest(RequestLauncher launcher, Function2 block, MutableLiveData data, Function2 callback, int mask, Object handler) { async$default(launcher, block, data, callback, mask, handler); }
}
