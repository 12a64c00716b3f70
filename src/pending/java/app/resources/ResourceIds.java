/*
 * Holds a table of named int identifiers as public static final fields. Most get their value where
 * they are declared. The rest are declared blank and filled in by the static initializer at the
 * end. The values rise strictly in the alphabetical order of the names, so no two fields share a
 * value.
 */
package app.resources;

public final class ResourceIds {
    /**
     * The order follows the names as plain strings, not their numeric suffixes.
     * accessibility_custom_action_0 and _1 take 2131230757 and 2131230758, then _10 takes
     * 2131230759, and _2 comes only at 2131230769.
     */
    public static final int accessibility_action_clickable_span = 2131230756;
    public static final int accessibility_custom_action_0 = 2131230757;
    public static final int accessibility_custom_action_1 = 2131230758;
    public static final int accessibility_custom_action_10 = 2131230759;
    public static final int accessibility_custom_action_11 = 2131230760;
    public static final int accessibility_custom_action_12 = 2131230761;
    public static final int accessibility_custom_action_13 = 2131230762;
    public static final int accessibility_custom_action_14 = 2131230763;
    public static final int accessibility_custom_action_15 = 2131230764;
    public static final int accessibility_custom_action_16 = 2131230765;
    public static final int accessibility_custom_action_17 = 2131230766;
    public static final int accessibility_custom_action_18 = 2131230767;
    public static final int accessibility_custom_action_19 = 2131230768;
    public static final int accessibility_custom_action_2 = 2131230769;
    public static final int accessibility_custom_action_20 = 2131230770;
    public static final int accessibility_custom_action_21 = 2131230771;
    public static final int accessibility_custom_action_22 = 2131230772;
    public static final int accessibility_custom_action_23 = 2131230773;
    public static final int accessibility_custom_action_24 = 2131230774;
    public static final int accessibility_custom_action_25 = 2131230775;
    public static final int accessibility_custom_action_26 = 2131230776;
    public static final int accessibility_custom_action_27 = 2131230777;
    public static final int accessibility_custom_action_28 = 2131230778;
    public static final int accessibility_custom_action_29 = 2131230779;
    public static final int accessibility_custom_action_3 = 2131230780;
    public static final int accessibility_custom_action_30 = 2131230781;
    public static final int accessibility_custom_action_31 = 2131230782;
    public static final int accessibility_custom_action_4 = 2131230783;
    public static final int accessibility_custom_action_5 = 2131230784;
    public static final int accessibility_custom_action_6 = 2131230785;
    public static final int accessibility_custom_action_7 = 2131230786;
    public static final int accessibility_custom_action_8 = 2131230787;
    public static final int accessibility_custom_action_9 = 2131230788;
    /**
     * The values are not contiguous: 2131230788 for accessibility_custom_action_9 jumps to
     * 2131230799 here.
     */
    public static final int action_container = 2131230799;
    public static final int action_divider = 2131230802;
    public static final int action_image = 2131230803;
    public static final int action_text = 2131230810;
    public static final int actions = 2131230811;
    public static final int async = 2131230823;
    /**
     * Declared without an initializer. The language requires each such blank final static field to
     * be assigned exactly once in the static block below.
     */
    public static final int back;
    public static final int back_tiny;
    public static final int battery_level;
    public static final int battery_time_layout;
    /**
     * Fields initialized inline like this one are constant expressions and can serve as switch
     * case labels. The blank ones filled in the static block cannot.
     */
    public static final int blocking = 2131230852;
    public static final int bottom_progress;
    public static final int bottom_seek_progress;
    public static final int brightness_progressbar;
    public static final int chronometer = 2131230898;
    public static final int clarity;
    public static final int current;
    public static final int dialog_button = 2131230951;
    public static final int duration_image_tip;
    public static final int duration_progressbar;
    public static final int forever = 2131231033;
    public static final int fullscreen;
    public static final int icon = 2131231057;
    public static final int icon_group = 2131231059;
    public static final int info = 2131231072;
    public static final int italic = 2131231074;
    public static final int layout_bottom;
    public static final int layout_top;
    public static final int line1 = 2131231123;
    public static final int line3 = 2131231124;
    public static final int loading;
    public static final int normal = 2131231228;
    public static final int notification_background = 2131231230;
    public static final int notification_main_column = 2131231231;
    public static final int notification_main_column_container = 2131231232;
    public static final int poster;
    public static final int replay_text;
    public static final int retry_btn;
    public static final int retry_layout;
    public static final int right_icon = 2131231284;
    public static final int right_side = 2131231286;
    public static final int start;
    public static final int start_layout = 2131231372;
    public static final int surface_container;
    /**
     * The tag_ fields form one consecutive run from 2131231390 to 2131231397, one step per name.
     */
    public static final int tag_accessibility_actions = 2131231390;
    public static final int tag_accessibility_clickable_spans = 2131231391;
    public static final int tag_accessibility_heading = 2131231392;
    public static final int tag_accessibility_pane_title = 2131231393;
    public static final int tag_screen_reader_focusable = 2131231394;
    public static final int tag_transition_group = 2131231395;
    public static final int tag_unhandled_key_event_manager = 2131231396;
    public static final int tag_unhandled_key_listeners = 2131231397;
    public static final int text = 2131231402;
    public static final int text2 = 2131231403;
    public static final int time = 2131231422;
    /**
     * Blank like back. Its value, 2131231424, is set in the static block and falls between time
     * (2131231422) and total (2131231433), so the ascending order holds.
     */
    public static final int title;
    public static final int total;
    public static final int tv_brightness;
    public static final int tv_current;
    public static final int tv_duration;
    public static final int tv_volume;
    public static final int video_current_time;
    public static final int video_item = 2131231564;
    public static final int video_quality_wrapper_area = 2131231566;
    public static final int volume_image_tip;
    public static final int volume_progressbar;

    static {
        // These assignments run once, when the class is initialized, before any code outside the
        // class can read the fields. Leaving one of the blank fields out of this block would not
        // compile.
        back = 2131230829;
        back_tiny = 2131230830;
        battery_level = 2131230842;
        battery_time_layout = 2131230843;
        bottom_progress = 2131230855;
        bottom_seek_progress = 2131230856;
        brightness_progressbar = 2131230858;
        clarity = 2131230907;
        current = 2131230933;
        duration_image_tip = 2131230970;
        duration_progressbar = 2131230971;
        fullscreen = 2131231037;
        layout_bottom = 2131231113;
        layout_top = 2131231120;
        loading = 2131231158;
        poster = 2131231264;
        replay_text = 2131231277;
        retry_btn = 2131231278;
        retry_layout = 2131231279;
        start = 2131231369;
        surface_container = 2131231380;
        title = 2131231424;
        total = 2131231433;
        tv_brightness = 2131231521;
        tv_current = 2131231526;
        tv_duration = 2131231529;
        tv_volume = 2131231556;
        video_current_time = 2131231563;
        volume_image_tip = 2131231585;
        // 2131231586 is the largest value in the table.
        volume_progressbar = 2131231586;
    }
}
