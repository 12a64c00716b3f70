package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import android.util.Log;

public final class Router {

    /** The instance the Kotlin callers reach as Router.instance. */
    public static final Router instance = new Router();

    /** The intent of the activity a route path names, null when no route has that path. */
    public Intent getActivityIntent(String path) {
        try {
            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
            // completion resolves the postcard's destination class and throws a RuntimeException
            // when it can't, which becomes the null result.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
            return new Intent(app.binding.common.CommonApplication.instance, postcard.getDestination());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts the intent from the activity in front. */
    public void getStartActivityIntent(Intent intent) {
        // Throws when Foreground is uninitialised or has no top activity.
        Foreground.getInstance().getTopActivity().startActivity(intent);
    }

    public static void navigateUrl(Context context, String url) {
        try {
            if(url != null && url.length() != 0){
                // Matches https too. Query pairs become string extras; "url" is set afterwards, so
                // it overrides a query key of that name, and "*web_login_tag*" gets the needLogin
                // value or null. Without a "?", parseParams reads the whole URL as one key with
                // value "".
                if(url.startsWith("http")){
                    //   H5网页
                    HashMap params = UrlParamParser.parseParams(url);
                    Bundle bundle = new Bundle();
                    Iterator iterator = params.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    bundle.putString("url", url);
                    bundle.putString("*web_login_tag*", (String) params.get("needLogin"));
                    navigate("/web/webviewActivity", bundle);
                }else if(url.startsWith("demolink://") || url.startsWith("lorlavel://")){
                    if (url.contains("/mini/page")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        intent.setFlags(268435456);
                        Activity topActivity = Foreground.getInstance().getTopActivity();
                        topActivity.startActivity(intent);
                    } else {
                        // 取 :// 之后、? 之前的部分作为路由路径（保留开头的 /）
                        String uri = url.substring(url.indexOf("://") + 2, url.contains("?") ? url.indexOf("?") : url.length());
                        HashMap params = UrlParamParser.parseParams(url);
                        Bundle bundle = new Bundle();
                        Iterator iterator = params.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            bundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        navigate(context, uri, bundle);
                    }
                }else if(url.startsWith("/")){
                    // Uri.parse keeps the text as given, so parsing params from its string matches
                    // parsing the raw url. The Uri, query included, is what ARouter receives.
                    Uri parUri = Uri.parse(url);
                    String uriString = parUri.toString();
                    HashMap params = UrlParamParser.parseParams(uriString);
                    Bundle bundle = new Bundle();
                    Iterator iterator = params.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    navigate(parUri, bundle);
                }else{
                    // Any other scheme, for example "tel:123", is offered to the system as a view
                    // intent from the top activity.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setFlags(268435456);
                    Activity topActivity = Foreground.getInstance().getTopActivity();
                    topActivity.startActivity(intent);
                }
            }
        }catch (Exception exception){
            // Every failure, such as an uninitialised Foreground or a null top activity, ends the
            // call silently.
            String message = exception.getMessage();
        }
    }

    //   承载访问网页功能的activity页面
    public static void openNativeWeb(String url) {
        // Null or empty URLs are ignored.
        if (!TextUtils.isEmpty(url)) {
            navigate("/web/nativeWebActivity", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("url", url)}));
        }
    }


    public static void navigate(Context context, String url) {
        String message = "url = " + url;
        if (DebugConfig.enabled) {
            Log.d("JumpUtil", message);
        }

        ARouter.getInstance().build((String)url).navigation(context);
    }

    public static void navigate(Context context, String url, Bundle bundle) {
        String message = "url = " + url;
        if (DebugConfig.enabled) {
            Log.d("JumpUtil", message);
        }

        // A null bundle falls back to the overload without extras; the (Uri, Bundle) and (String,
        // Bundle) forms do the same.
        if (bundle == null) {
            navigate(context, url);
        } else {
            ARouter.getInstance().build((String)url).with(bundle).navigation(context);
        }

    }

    public static void navigate(String url) {
        String message = "url = " + url;
        if (DebugConfig.enabled) {
            Log.d("JumpUtil", message);
        }

        ARouter.getInstance().build(url).navigation();
    }

    public static void navigate(Uri uri, Bundle bundle) {
        String message = "url = " + uri.toString();
        if (DebugConfig.enabled) {
            Log.d("JumpUtil", message);
        }

        if (bundle == null) {
            String uriMessage = "url = " + uri;
            if (DebugConfig.enabled) {
                Log.d("JumpUtil", uriMessage);
            }
            ARouter.getInstance().build(uri).navigation();
        } else {
            ARouter.getInstance().build(uri).with(bundle).navigation();
        }
    }

    public static void navigate(String url, Bundle bundle) {
        String message = "url = " + url;
        if (DebugConfig.enabled) {
            Log.d("JumpUtil", message);
        }

        if (bundle == null) {
            navigate(url);
        } else {
            ARouter.getInstance().build((String)url).with(bundle).navigation();
        }
    }

    public static void openMiniPage(String path) {
        Intent intent = new Intent();
        // The single-argument encode uses the platform default charset. For path "a/b?c=1" the
        // query becomes page=a%2Fb%3Fc%3D1, a URL that navigateUrl's mini-page branch would also
        // send as this intent.
        intent.setData(Uri.parse("demolink://mini/page?page=" + URLEncoder.encode(path)));
        intent.setFlags(268435456);
        Activity topActivity = Foreground.getInstance().getTopActivity();
        topActivity.startActivity(intent);
    }

    // Names under which some screens and bindings call the navigation above.
    public static void open(String url) { navigate(url); }

    /**
     * Unlike open(String), which takes only an ARouter path, this form and openNativePage accept
     * any URL handled by navigateUrl.
     */
    public static void open(Context context, String url) { navigateUrl(context, url); }

    public static void navigateWithBundle(String url, Bundle bundle) { navigate(url, bundle); }

    public static void navigateWithExtras(String url, Bundle bundle) { navigate(url, bundle); }

    public static void openNativePage(Context context, String url) { navigateUrl(context, url); }
}
