/*
 * Holds animation resource ids as int constants in a final class that is never instantiated. Every
 * field but one is a compile-time constant, so its value is copied into the code that reads it
 * when that code is compiled. anim_sqb_dialog is a blank final set in the static block. Its value
 * is read from this class at run time, and it cannot serve as a switch case label or an annotation
 * value.
 */
package app.binding.common;

public final class AnimRes {
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Declared without a value, so Java requires the static block below to assign it exactly once
     * during class initialization.
     */
    public static final int anim_sqb_dialog;
    public static final int base_dialog_enter = 0x7f01000e;
    public static final int base_dialog_exit = 0x7f01000f;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
    public static final int design_bottom_sheet_slide_in = 0x7f01001c;
    public static final int design_bottom_sheet_slide_out = 0x7f01001d;
    public static final int design_snackbar_in = 0x7f01001e;

    public static final int design_snackbar_out = 0x7f01001f;
    public static final int fragment_close_enter = 0x7f010020;
    public static final int fragment_close_exit = 0x7f010021;
    public static final int fragment_fade_enter = 0x7f010022;
    public static final int fragment_fade_exit = 0x7f010023;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010024;
    public static final int fragment_open_enter = 0x7f010025;

    public static final int fragment_open_exit = 0x7f010026;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010027;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010028;
    public static final int mtrl_card_lowers_interpolator = 0x7f010029;
    public static final int nav_default_enter_anim = 0x7f01002a;
    public static final int nav_default_exit_anim = 0x7f01002b;
    public static final int nav_default_pop_enter_anim = 0x7f01002c;
    public static final int nav_default_pop_exit_anim = 0x7f01002d;
    /**
     * These two continue at 0x7f010030, two past nav_default_pop_exit_anim, so the values do not
     * form one contiguous run.
     */
    public static final int push_bottom_in = 0x7f010030;
    public static final int push_bottom_out = 0x7f010031;

    static {
        // Because the value is assigned here, reading anim_sqb_dialog triggers initialization of
        // AnimRes. Reading any of the other, inlined fields does not.
        anim_sqb_dialog = 0x7f01000d;
    }
}
