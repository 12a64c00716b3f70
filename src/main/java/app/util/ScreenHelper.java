/*
 * Converts between dp and px and reads screen and status-bar sizes from app resources. The static
 * context is set from CommonApplication.instance when the class loads, so the static methods work
 * without calling getInstance. That load throws if the instance is null at that moment.
 * getInstance lazily creates one shared object, whose constructor replaces the static context with
 * the given context's application context.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import app.binding.common.CommonApplication;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public class ScreenHelper     {
    public static ScreenHelper instance;
    public static Context context;
    public ScreenHelper(Context context){
        this.context = context.getApplicationContext();
    }

    public static ScreenHelper getInstance(Context context){
        if (instance==null){
            instance = new ScreenHelper(context);
            return instance;
        }else {
            return instance;
        }
    }
    public int getScreenWidth(){
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public int getScreenHeight(){
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public static int dpToPx(float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, and 27.5 + 0.5
        // truncates to 28px.
        return (int) (dp * density + 0.5);
    }
    public static int pxToDp(int px){

        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 after dividing rounds to the nearest dp: 28px at density 2.75 gives 10.18 + 0.5, which truncates to 10dp.
        return (int) (px / density + 0.5f);
    }

    public static int getStatusBarHeight() {
        try {
            // Reads the status_bar_height resource id from the platform's internal dimen class by
            // reflection, then resolves it to pixels. Any failure along the way is printed and the
            // method returns 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            Application app = CommonApplication.instance;
            Intrinsics.checkNotNull(app);
            return app.getResources().getDimensionPixelSize(x);
        } catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    static {
        // This runs once on class load and fails fast with a null check if the application
        // instance is not yet set.
        CommonApplication app = CommonApplication.instance;
        Intrinsics.checkNotNull(app);
        context = app;
    }

    public static int getDimenPixelSize(int resId) {

        Application app = CommonApplication.instance;
        Intrinsics.checkNotNull(app);
        return app.getResources().getDimensionPixelSize(resId);
    }
}
