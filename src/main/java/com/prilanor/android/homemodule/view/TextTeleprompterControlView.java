/*
 * The constructor loads the saved TextTeleprompterConfigBean and seeds every control from it. It
 * then wires each control so that a user change updates one config field, writes the whole bean
 * back under the same key, and notifies the listener if one is set. setEventListener replays the
 * current settings so a listener attached later catches up, and setUpStyle chooses which control
 * groups are visible. The paused flag lives only in this view and is never saved.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorlavel.android.R;
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;

import app.util.MmkvStore;

/**
 * The teleprompter's settings (text size, speed, countdown, text and background colour, mirror, window alpha) and,
 * on the text prompter, pause and restart. Each change is saved under "text_teleprompter" and told to the listener.
 */
public final class TextTeleprompterControlView extends FrameLayout {
    /**
     * Parallel to TEXT_COLOR_IDS: the radio button at index i picks the colour at index i, and the
     * config stores only the index.
     */
    public static final int[] TEXT_COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFFF4D4F, 0xFF52C41A, 0xFF1890FF, 0xFF999999, 0xFFFF8A00};
    public static final int[] TEXT_COLOR_IDS = {R.id.colorWhite, R.id.colorBlack, R.id.colorRed, R.id.colorGreen, R.id.colorBlue, R.id.colorGrey, R.id.colorOrig};
    /** Index 0 black, 1 white. */
    public static final int[] BG_COLORS = {0xFF000000, 0xFFFFFFFF};
    /**
     * Parallel to BG_COLORS in the same way as the two text colour arrays.
     */
    public static final int[] BG_COLOR_IDS = {R.id.bgBlack, R.id.bgWhite};
    /**
     * Each speed bar step is a tenth above this base, so progress 7 means speed 1.2 and a saved
     * speed 1.5 seeds progress 10.
     */
    public static final float MIN_SPEED = 0.5f;
    /**
     * Text size bar progress is added to this base, so progress 4 gives size 20 and a saved size
     * 20 seeds progress 4.
     */
    public static final int MIN_TEXT_SIZE = 16;

    public interface OnControlEventListener {
        void onRestart();

        void onSpeedChanged(float speed);

        void onBackgroundColorChanged(int color);

        void onMirrorChanged(boolean mirror);

        void onDelayChanged(int seconds);

        void onPauseChanged(boolean pause);

        void onTextSizeChanged(int size);

        void onTextColorChanged(int color);
    }

    public final TextTeleprompterConfigBean config;
    public OnControlEventListener listener;
    /**
     * Toggled by the pause button and cleared by restart; kept only in memory.
     */
    public boolean paused;

    public TextTeleprompterControlView(Context context) {
        this(context, null);
    }

    public TextTeleprompterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextTeleprompterConfigBean saved = MmkvStore.getObject("text_teleprompter", TextTeleprompterConfigBean.class);
        // With nothing saved yet, the bean's own defaults are used.
        config = saved != null ? saved : new TextTeleprompterConfigBean();
        LayoutInflater.from(context).inflate(R.layout.view_text_teleprompter_control, this, true);
        // Each bar is seeded before its listener exists, and bar acts only on user changes, so
        // seeding neither saves nor notifies.
        bar(R.id.sizeProgress, config.getTextSize() - MIN_TEXT_SIZE, progress -> {
            config.setTextSize(MIN_TEXT_SIZE + progress);
            if (listener != null) listener.onTextSizeChanged(config.getTextSize());
        });
        bar(R.id.speedProgress, Math.round((config.getSpeed() - MIN_SPEED) * 10), progress -> {
            config.setSpeed(MIN_SPEED + progress / 10f);
            if (listener != null) listener.onSpeedChanged(config.getSpeed());
        });
        // Countdown progress is the number of seconds itself, with no offset.
        bar(R.id.countDownProgress, config.getCdDuration(), progress -> {
            config.setCdDuration(progress);
            if (listener != null) listener.onDelayChanged(progress);
        });
        // Window alpha is saved but has no listener callback.
        bar(R.id.alphaProgress, config.getAlpha(), config::setAlpha);
        RadioGroup colors = findViewById(R.id.rgColor);
        // Checking the saved button before attaching the listener keeps the seeding from saving or
        // notifying.
        colors.check(TEXT_COLOR_IDS[config.getTextColorIndex()]);
        colors.setOnCheckedChangeListener((group, id) -> {
            // An id missing from the array maps to index 0, the first colour.
            config.setTextColorIndex(indexOf(TEXT_COLOR_IDS, id));
            save();
            if (listener != null) listener.onTextColorChanged(TEXT_COLORS[config.getTextColorIndex()]);
        });
        RadioGroup backgrounds = findViewById(R.id.rgBG);
        backgrounds.check(BG_COLOR_IDS[config.getBgColorIndex()]);
        backgrounds.setOnCheckedChangeListener((group, id) -> {
            config.setBgColorIndex(indexOf(BG_COLOR_IDS, id));
            save();
            if (listener != null) listener.onBackgroundColorChanged(BG_COLORS[config.getBgColorIndex()]);
        });
        CompoundButton mirror = findViewById(R.id.switchMirror);
        mirror.setChecked(config.getMirrored());
        mirror.setOnCheckedChangeListener((button, checked) -> {
            config.setMirrored(checked);
            save();
            if (listener != null) listener.onMirrorChanged(checked);
        });
        TextView playAndPause = findViewById(R.id.playAndPause);
        playAndPause.setOnClickListener(v -> {
            // Pause is reported but not saved; while paused the label shows the resume text.
            paused = !paused;
            playAndPause.setText(paused ? "继续" : "暂停");
            if (listener != null) listener.onPauseChanged(paused);
        });
        findViewById(R.id.btnReset).setOnClickListener(v -> {
            // Restart clears pause and resets the label, but the listener hears only onRestart,
            // not onPauseChanged.
            paused = false;
            playAndPause.setText("暂停");
            if (listener != null) listener.onRestart();
        });
        View block = findViewById(R.id.controlBlock);
        // The settings button folds the control block in and out.
        findViewById(R.id.btnSetting).setOnClickListener(v -> block.setVisibility(block.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    /** 0: the text prompter (pause, restart, settings folded away); 1: the floating prompter's settings (window alpha, no pause). */
    public void setUpStyle(int style) {
        findViewById(R.id.llOption).setVisibility(style == 1 ? GONE : VISIBLE);
        findViewById(R.id.controlBlock).setVisibility(style == 1 ? VISIBLE : GONE);
        findViewById(R.id.barBgAlpha).setVisibility(style == 1 ? VISIBLE : GONE);
    }

    /**
     * An index into BG_COLORS, not the colour itself.
     */
    public int getCurrentBgIndex() {
        return config.getBgColorIndex();
    }

    /** Also tells the new listener the saved settings, so the prompter starts as it was left. */
    public void setEventListener(OnControlEventListener listener) {
        // Alpha and the pause state are not among the replayed values.
        this.listener = listener;
        listener.onTextSizeChanged(config.getTextSize());
        listener.onSpeedChanged(config.getSpeed());
        listener.onDelayChanged(config.getCdDuration());
        listener.onTextColorChanged(TEXT_COLORS[config.getTextColorIndex()]);
        listener.onBackgroundColorChanged(BG_COLORS[config.getBgColorIndex()]);
        listener.onMirrorChanged(config.getMirrored());
    }

    private interface ProgressAction {
        void changed(int progress);
    }

    /**
     * Sets the bar's start position, then runs action followed by save only for user-made changes,
     * so setProgress calls from code never write back.
     */
    private void bar(int id, int progress, ProgressAction action) {
        SeekBar bar = findViewById(id);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser) {
                    action.changed(value);
                    save();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Writes the whole bean under the key the constructor reads, so the next control view built
     * starts from these values.
     */
    private void save() {
        MmkvStore.putObject("text_teleprompter", config);
    }

    /**
     * Linear search returning the position of id, or 0 when it is absent.
     */
    private static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return 0;
    }
}
