/*
 * Gathers small view and text helpers that take Kotlin function types, so Kotlin lambdas pass
 * straight in. Every click helper ends in setOnClick and so in ImageLoader's throttled listener;
 * the timed helpers tie their work to a view's window or an activity's finishing state.
 */
package app.ext;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import app.databinding3.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

/**
 * View and text helpers that the code reaches under several names (app.ext, text.util, util.ext,
 * util.view FileUtil).
 */
public final class FileUtil {
   private FileUtil() {
   }

   /** Adds the filters after those the EditText already has. */
   public static void addFilters(EditText editText, InputFilter[] filters) {
      InputFilter[] old = editText.getFilters();
      // Copies the old filters into a longer array and appends the new ones after them; for
      // example 2 existing filters plus 1 new gives 3, with the new one last, so it runs after
      // them.
      InputFilter[] all = Arrays.copyOf(old, old.length + filters.length);
      System.arraycopy(filters, 0, all, old.length, filters.length);
      editText.setFilters(all);
   }

   /** How many characters of the text are one of the given characters. */
   public static int countChars(CharSequence text, char[] chars) {
      int count = 0;
      for (int i = 0; i < text.length(); i++) {
         // A linear search in chars for each character of text; for example "a-b-c" with chars
         // {'-'} counts 2.
         if (kotlin.collections.ArraysKt.contains(chars, text.charAt(i))) {
            count++;
         }
      }
      return count;
   }

   /** A click through the app's throttled listener, handing the view to the action. */
   public static void setOnClick(View view, Function1<? super View, ?> action) {
      // The method reference adapts the Kotlin function to the listener ImageLoader expects,
      // dropping the action's result.
      ImageLoader.setThrottledClickListener(view, action::invoke);
   }

   public static void setDebouncedClickListener(View view, Function1<? super View, ?> action) {
      setOnClick(view, action);
   }

   public static int dpToPx(int dp) {
      return app.util.ScreenHelper.dpToPx(dp);
   }

   /**
    * Counts down millis in steps of interval: onTick(timer, millis left) at each step, onFinish at the end; the view
    * leaving its window stops it.
    */
   public static CountDownTimer countDown(View view, long millis, long interval, Function2 onTick, Function0 onFinish) {
      CountDownTimer timer = new CountDownTimer(millis, interval) {
         @Override
         public void onTick(long millisUntilFinished) {
            // Passing this gives the callback the timer itself, so it can cancel the countdown
            // from inside a tick.
            onTick.invoke(this, millisUntilFinished);
         }

         @Override
         public void onFinish() {
            onFinish.invoke();
         }
      };
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            // cancel also stops onFinish, so a view that leaves its window before the end gets no
            // finish action.
            timer.cancel();
         }
      });
      return timer.start();
   }

   /** Runs the action after delay ms unless the activity is finishing by then. */
   public static void postDelayed(Activity activity, long delay, Function0 action) {
      // The decor view's post runs the action on the main thread; isFinishing is tested when the
      // delay ends, not when it is posted.
      activity.getWindow().getDecorView().postDelayed(() -> {
         if (!activity.isFinishing()) {
            action.invoke();
         }
      }, delay);
   }

   /** A throttled click that runs the action (a route to open, for example). */
   public static void bindNavigation(View view, Function1<? super View, ?> action) {
      setOnClick(view, action);
   }

   public static void setVisible(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }
}
