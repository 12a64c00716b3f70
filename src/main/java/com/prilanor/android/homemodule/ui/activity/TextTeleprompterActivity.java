/*
 * A full-screen text teleprompter. onCreate reads the orientation and the text from the intent,
 * locks the orientation, sets the scroller's top offset and wires listeners on the scroller, the
 * completion label, the control panel and the start button. It then calls startCountdown.
 * startCountdown reads the saved config and either shows a cover with a ticking countdown whose
 * end starts scrolling, or schedules a start 100 ms later. Every view lookup goes through
 * findCachedView, which keeps found views in viewCache for reuse.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;
import com.prilanor.android.homemodule.view.ScrollerContainerLayout;
import com.prilanor.android.homemodule.view.TextTeleprompterControlView;

import app.support.BaseActivity;
import app.util.MmkvStore;
import app.util.ScreenHelper;
import app.databinding3.DrawableIds;
import com.lorlavel.android.R;
import app.databinding3.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ext.FileUtil;

@Route(path = "/teleprompter/text")
public final class TextTeleprompterActivity extends BaseActivity {

    /**
     * Created lazily on the first lookup and keyed by view id. The shown code only adds entries,
     * never removes them.
     */
    public HashMap viewCache;


    /**
     * Runs on create, on restart from the control panel and on a click of the completion label.
     * Each of these first resets and stops the scroller.
     */
    public final void startCountdown() {
        // A null bean means no saved config. Scrolling then starts after 100 ms through action 0,
        // with no countdown.
        TextTeleprompterConfigBean bean = MmkvStore.getObject2("text_teleprompter", TextTeleprompterConfigBean.class);
        Function0 startAction;
        if (bean == null) {
            startAction = new TeleprompterStartAction(0, this);
        } else {
            // A cdDuration of 0 skips the cover, and scrolling starts after 100 ms through action
            // 1.
            if (bean.getCdDuration() != 0) {
                FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.cdCover);
                // The cover and the countdown digits take opposite color constants chosen by
                // bgColorIndex. Index 0 gives one pairing and any other index swaps them, so the
                // digits always contrast with the cover.
                frameLayout.setVisibility(View.VISIBLE);
                ((FrameLayout) findCachedView(ViewIds.cdCover)).setBackgroundColor(bean.getBgColorIndex() == 0 ? -16777216 : -1);
                ((TextView) findCachedView(ViewIds.tvCd)).setTextColor(bean.getBgColorIndex() == 0 ? -1 : -16777216);
                // cdDuration is in seconds. For example, 3 becomes 3000 ms of countdown, ticking
                // every 1000 ms.
                long duration = bean.getCdDuration() * 1000L;
                // Shows the remaining countdown seconds on each tick.
                final class CountdownTickCallback extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object timer, Object millisLeft) {
                        // Integer division truncates. For example, 2999 ms left shows "2" and 999
                        // ms shows "0".
                        long longValue = ((Number) millisLeft).longValue();
                        TextView countdownView = (TextView) TextTeleprompterActivity.this.findCachedView(ViewIds.tvCd);
                        countdownView.setText(String.valueOf(longValue / 1000L));
                        return Unit.INSTANCE;
                    }

                    public CountdownTickCallback() {
                        super(2);
                    }
                }
                CountdownTickCallback onTick = new CountdownTickCallback();
                TeleprompterStartAction onFinish = new TeleprompterStartAction(2, this);
                // If the content view is missing, no countdown runs and no start action is
                // scheduled, even though the cover was already made visible.
                View findViewById = findViewById(android.R.id.content);
                if (findViewById != null) {
                    FileUtil.countDown(findViewById, duration, 1000L, onTick, onFinish);
                }
                // Returns before the postDelayed call below, so with a countdown the only start
                // comes from onFinish.
                return;
            }
            startAction = new TeleprompterStartAction(1, this);
        }
        FileUtil.postDelayed(this, 100L, startAction);
    }

    /**
     * On a cache miss, the result of findViewById is stored even when it is null. Because get
     * cannot tell a stored null from a missing key, a null entry is looked up again on the next
     * call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("@@XX", "onCreate");
        // A missing orientation extra defaults to 0, meaning portrait.
        int intExtra = getIntent().getIntExtra("orientation", 0);
        String stringExtra = getIntent().getStringExtra("teleprompter_content");
        // With orientation 1, the offset is 70% of the screen width. For example, 1080 px gives
        // (int)(1080 * 0.7f) = 756. Otherwise it is 70% of the screen height.
        int screenWidth = intExtra == 1 ? (int) (((float) ScreenHelper.getInstance(this).getScreenWidth()) * 0.7f) : (int) (((float) ScreenHelper.getInstance(this).getScreenHeight()) * 0.7f);
        // 0 and 1 are the landscape and portrait values for setRequestedOrientation, so extra 1
        // locks the screen to landscape.
        setRequestedOrientation(intExtra == 1 ? 0 : 1);
        // Every findCachedView call comes after this line, since findViewById finds nothing before
        // the layout is set.
        setContentView(R.layout.act_text_teleprompter);
        ((ScrollerContainerLayout) findCachedView(ViewIds.scrollerLayout)).setTopOffset(screenWidth);
        ScrollerContainerLayout scrollerContainerLayout = (ScrollerContainerLayout) findCachedView(ViewIds.scrollerLayout);
        // The text extra is passed as is, including null when the intent lacks it.
        scrollerContainerLayout.setScrollText(stringExtra);
        // Shows the "complete" label in the current scroll text color.
        final class PlayFinishCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Log.d("@@XX", "播放结束");
                TextView completeView = (TextView) TextTeleprompterActivity.this.findCachedView(ViewIds.tvComplete);
                completeView.setVisibility(View.VISIBLE);
                TextView completeView2 = (TextView) TextTeleprompterActivity.this.findCachedView(ViewIds.tvComplete);
                TextView scrollTextView = ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout))
                        .getScrollTextView();
                TextPaint paint;
                int color;
                // When the scroll text view or its paint is missing, the label falls back to -1.
                if (scrollTextView != null && (paint = scrollTextView.getPaint()) != null) {
                    color = paint.getColor();
                } else {
                    color = -1;
                }
                // The completion label takes the scroll text color, matching onTextColorChanged,
                // which colors both together.
                completeView2.setTextColor(color);
                return Unit.INSTANCE;
            }

            public PlayFinishCallback() {
                super(0);
            }
        }
        ((ScrollerContainerLayout) findCachedView(ViewIds.scrollerLayout)).setOnPlayFinishListener(new PlayFinishCallback());
        // State 0 shows the start button; state 1 hides it and the "complete" label.
        final class PlayStateCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                // Play states other than 0 and 1 change no view.
                int intValue = ((Number) state).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        TextView completeView = (TextView) TextTeleprompterActivity.this.findCachedView(ViewIds.tvComplete);
                        completeView.setVisibility(View.GONE);
                        ImageView startView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                        startView.setVisibility(View.GONE);
                    }
                } else {
                    ImageView startView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                    startView.setVisibility(View.VISIBLE);
                    ImageView iconView;
                    int playIcon;
                    // The icon is picked by the control view's background index with the same rule
                    // as onBackgroundColorChanged: index 0 gives the white icon and any other
                    // index the black one.
                    if (((TextTeleprompterControlView) TextTeleprompterActivity.this.findCachedView(ViewIds.controlView))
                            .getCurrentBgIndex() == 0) {
                        iconView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                        playIcon = DrawableIds.teleprompter_play_white;
                    } else {
                        iconView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                        playIcon = DrawableIds.teleprompter_play_black;
                    }
                    iconView.setImageResource(playIcon);
                }
                return Unit.INSTANCE;
            }

            public PlayStateCallback() {
                super(1);
            }
        }
        ((ScrollerContainerLayout) findCachedView(ViewIds.scrollerLayout)).setOnPlayStateListener(new PlayStateCallback());
        // Clicking the completion label runs the same reset, stop and countdown sequence as
        // onRestart, so the two should change together.
        TextView textView = (TextView) findCachedView(ViewIds.tvComplete);
        // Restarts the teleprompter from the top.
        final class CompleteClickCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object clicked) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).resetChildPosition();
                ScrollerContainerLayout.stopScrollingDefault(
                        (ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout), false, 1);
                TextTeleprompterActivity.this.startCountdown();
                return Unit.INSTANCE;
            }

            public CompleteClickCallback() {
                super(1);
            }
        }
        FileUtil.setOnClick(textView, new CompleteClickCallback());
        ((TextTeleprompterControlView) findCachedView(ViewIds.controlView)).setEventListener(new TextTeleprompterControlView.OnControlEventListener() {
            @Override
            public void onRestart() {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).resetChildPosition();
                ScrollerContainerLayout.stopScrollingDefault(
                        (ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout), false, 1);
                // The countdown restarts from the saved config, so a new delay or cover color
                // picked in the panel applies on restart.
                TextTeleprompterActivity.this.startCountdown();
            }

            @Override
            public void onSpeedChanged(float speed) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).setScrollSpeed(speed);
            }

            @Override
            public void onBackgroundColorChanged(int color) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).setBackgroundColor(color);
                ImageView iconView;
                int playIcon;
                if (((TextTeleprompterControlView) TextTeleprompterActivity.this.findCachedView(ViewIds.controlView)).getCurrentBgIndex()
                        == 0) {
                    iconView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                    playIcon = DrawableIds.teleprompter_play_white;
                } else {
                    iconView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                    playIcon = DrawableIds.teleprompter_play_black;
                }
                // The play icon is re-picked from the panel's current background index after the
                // scroller color changes, keeping it consistent with the play-state callback.
                iconView.setImageResource(playIcon);
            }

            @Override
            public void onMirrorChanged(boolean mirror) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).setMirror(mirror);
            }

            // Converts seconds to milliseconds in long arithmetic. For example, 5 becomes 5000.
            @Override
            public void onDelayChanged(int seconds) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout))
                        .setDelayDuration(seconds * 1000L);
            }

            @Override
            public void onPauseChanged(boolean pause) {
                // Pausing stops scrolling and hides the start button. Resuming calls
                // startScrolling directly, without a countdown.
                if (pause) {
                    ScrollerContainerLayout.stopScrollingDefault(
                            (ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout), false, 1);
                    ImageView startView = (ImageView) TextTeleprompterActivity.this.findCachedView(ViewIds.start);
                    startView.setVisibility(View.GONE);
                } else {
                    ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).startScrolling();
                }
            }

            @Override
            public void onTextSizeChanged(int size) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).setScaleTextSize(size);
            }

            // The text color goes to both the scroll text and the completion label, so the label
            // matches when playback ends.
            @Override
            public void onTextColorChanged(int color) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).setScrollTextColor(color);
                ((TextView) TextTeleprompterActivity.this.findCachedView(ViewIds.tvComplete)).setTextColor(color);
            }
        });
        ((ImageView) findCachedView(ViewIds.start)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((ScrollerContainerLayout) TextTeleprompterActivity.this.findCachedView(ViewIds.scrollerLayout)).startScrolling();
            }
        });
        // The first countdown starts only after all listeners are registered, so the finish and
        // play-state callbacks are in place before any scrolling.
        startCountdown();
    }
}
