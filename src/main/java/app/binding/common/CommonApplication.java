/*
 * Creates and registers one shared Foreground lifecycle listener if none exists yet, then
 * publishes this application object through the static instance field.
 */
package app.binding.common;

import android.app.Application;

import app.util.Foreground;

public class CommonApplication extends Application {

    public static CommonApplication instance ;

    @Override
    public void onCreate() {
        super.onCreate();
        if ( Foreground.instance == null ){
            registerActivityLifecycleCallbacks(Foreground.instance = new Foreground());
        }
        Foreground foreground = Foreground.instance ;
        instance = this;
    }
}
