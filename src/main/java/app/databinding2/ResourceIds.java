/*
 * Binds names to fixed 32-bit int identifiers, held as public static final fields of one class, so
 * callers can name an identifier instead of writing its hex literal. The class has no methods and
 * no mutable state; it is only a table of constants that other code reads. Most fields get their
 * value in the declaration, which makes them compile-time constants that the Java compiler copies
 * into any class using them. A few are declared blank and assigned in the static initializer at
 * the end. Their values exist only once the class has been initialized, and other classes read
 * them at run time rather than copying them.
 */
package app.databinding2;

/**
 * Declared final, so it cannot be subclassed, and each field is static, so no instance is needed
 * to reach a value. Every literal here shares the upper half 0x7f07 and differs only in the lower
 * 16 bits, so a field can be told apart by its last four hex digits alone.
 */
public final class ResourceIds {
  /**
   * First value in the table. 0x7f070006 is 0x7f07 × 65536 + 6 = 2,131,165,190, which is below
   * Integer.MAX_VALUE (2,147,483,647), so the literal fits a signed int and stays positive. The
   * low half here starts at 6, not 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * This field and the others initialized in place with a literal are constant variables, so javac
   * inlines the number, here 0x7f070007, into each class that reads it. Changing the literal in
   * this file has no effect on those classes until they are recompiled as well.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Names that differ only in a numeric suffix, such as _000 here and _015 on the next field,
   * still get distinct values, 0x7f07000b and 0x7f07000c. The suffix is not an offset into the
   * values, so callers must pick the field by its full name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The suffixes _00001 and _00012 on this field and the next do not carry into the values. These
   * are 0x7f070013 and 0x7f070014, consecutive, even though the suffixes differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_star_black_16dp = 0x7f070027;

  public static final int abc_ic_star_black_36dp = 0x7f070028;

  public static final int abc_ic_star_black_48dp = 0x7f070029;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

  public static final int abc_ic_voice_search_api_material = 0x7f07002d;

  public static final int abc_item_background_holo_dark = 0x7f07002e;

  public static final int abc_item_background_holo_light = 0x7f07002f;

  public static final int abc_list_divider_material = 0x7f070030;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

  public static final int abc_list_focused_holo = 0x7f070032;

  public static final int abc_list_longpressed_holo = 0x7f070033;

  public static final int abc_list_pressed_holo_dark = 0x7f070034;

  public static final int abc_list_pressed_holo_light = 0x7f070035;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

  public static final int abc_list_selector_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_holo_light = 0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

  public static final int abc_ratingbar_indicator_material = 0x7f07003e;

  public static final int abc_ratingbar_material = 0x7f07003f;

  public static final int abc_ratingbar_small_material = 0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

  public static final int abc_seekbar_thumb_material = 0x7f070046;

  public static final int abc_seekbar_tick_mark_material = 0x7f070047;

  public static final int abc_seekbar_track_material = 0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

  public static final int abc_spinner_textfield_background_material = 0x7f07004a;

  public static final int abc_switch_thumb_material = 0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

  public static final int abc_tab_indicator_material = 0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

  public static final int abc_text_cursor_material = 0x7f07004f;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_material = 0x7f07005a;

  public static final int abc_vector_test = 0x7f07005b;

  /**
   * The low half keeps rising across the change of name prefix: after abc_vector_test at 0x5b this
   * field takes 0x5c. Name order and value order agree along the table. Code that compares or
   * range-checks these ints would depend on that ordering, while lookups by field name do not.
   */
  public static final int account_switch = 0x7f07005c;

  public static final int account_switch_blue = 0x7f07005d;

  public static final int account_switch_no = 0x7f07005e;

  public static final int apk_icon = 0x7f07005f;

  public static final int app_launch_icon = 0x7f070060;

  public static final int arrow_down_black_56_32 = 0x7f070061;

  /**
   * The values are not contiguous. The field before holds 0x7f070061 and this one holds
   * 0x7f070063, so no field here holds 0x7f070062. Code must not step through a range of values
   * expecting each step to match a field, and must not derive a neighbour's value by adding 1.
   */
  public static final int arrow_right_96_96 = 0x7f070063;

  public static final int arrow_right_black = 0x7f070064;

  public static final int arrow_right_bule = 0x7f070065;

  public static final int arrow_right_grey = 0x7f070066;

  public static final int arrow_right_white = 0x7f070067;

  public static final int arrow_up_black_56_32 = 0x7f070068;

  public static final int audio_man = 0x7f070069;

  public static final int audio_pause = 0x7f07006a;

  public static final int audio_play = 0x7f07006b;

  public static final int audio_progress_bg = 0x7f07006c;

  public static final int audio_repeat = 0x7f07006d;

  public static final int audio_sex_bg = 0x7f07006e;

  public static final int audio_woman = 0x7f07006f;

  public static final int avd_hide_password = 0x7f070070;

  public static final int avd_show_password = 0x7f070071;

  public static final int base_list_empty = 0x7f070072;

  /**
   * Digits inside names such as bg_141414_4dp are part of the identifier only. The field's value,
   * 0x7f070073, has no numeric relation to them, so a value cannot be found or checked from the
   * digits in its name.
   */
  public static final int bg_141414_4dp = 0x7f070073;

  public static final int bg_141414_50_4dp = 0x7f070074;

  public static final int bg_141414_8dp = 0x7f070075;

  public static final int bg_5657f0 = 0x7f070076;

  public static final int bg_5657f0_4dp_skt1 = 0x7f070077;

  public static final int bg_5657f0_6dp = 0x7f070078;

  public static final int bg_5657f0_8dp = 0x7f070079;

  public static final int bg_5657f0_8dp_skt1 = 0x7f07007a;

  public static final int bg_5657f0_8dp_skt1_so = 0x7f07007b;

  public static final int bg_5657f0_8dp_white_skt1 = 0x7f07007c;

  public static final int bg_8384f8_8dp = 0x7f07007d;

  public static final int bg_a3a4fb_8dp = 0x7f07007e;

  public static final int bg_apk_upgrde_button = 0x7f07007f;

  public static final int bg_b8b9ff = 0x7f070080;

  public static final int bg_black_70_16dp = 0x7f070081;

  public static final int bg_btn_5657f0_r8 = 0x7f070082;

  public static final int bg_circle_fff_w2 = 0x7f070083;

  public static final int bg_dy_account_check = 0x7f070084;

  public static final int bg_f2f2ff_4dp = 0x7f070085;

  /**
   * Names sort as text, not as numbers. bg_ffffff_12 (0x7f070086) and bg_ffffff_16 (0x7f070087)
   * come before bg_ffffff_8 (0x7f070088) because '1' precedes '8'. A larger suffix therefore does
   * not imply a larger value.
   */
  public static final int bg_ffffff_12 = 0x7f070086;

  public static final int bg_ffffff_16 = 0x7f070087;

  public static final int bg_ffffff_8 = 0x7f070088;

  public static final int bg_pro_question = 0x7f070089;

  public static final int bg_prompter_question = 0x7f07008a;

  public static final int bg_radio_checked = 0x7f07008b;

  public static final int bg_radio_unchecked = 0x7f07008c;

  public static final int bg_radius_8 = 0x7f07008d;

  public static final int bg_seekbar_text_teleprompter = 0x7f07008e;

  public static final int bg_splash = 0x7f07008f;

  public static final int bg_splash_logo_text = 0x7f070090;

  public static final int bg_stroke_r8_w1_dcdee0 = 0x7f070091;

  public static final int bg_switch_close = 0x7f070092;

  public static final int bg_switch_open = 0x7f070093;

  public static final int bg_switch_open_telepro = 0x7f070094;

  public static final int bg_video_extract = 0x7f070095;

  public static final int bg_video_rank = 0x7f070096;

  public static final int bg_white_bottom_8dp = 0x7f070097;

  public static final int bg_white_skt1_dcdeeo = 0x7f070098;

  public static final int bg_white_top_8dp = 0x7f070099;

  public static final int bk_5657f0 = 0x7f07009a;

  public static final int bk_5657f0_8dp = 0x7f07009b;

  public static final int bk_f2f2ff_6 = 0x7f07009c;

  public static final int black_arrows_icon = 0x7f07009d;

  public static final int black_background = 0x7f07009e;

  public static final int black_close_icon = 0x7f07009f;

  public static final int brvah_sample_footer_loading = 0x7f0700a0;

  public static final int brvah_sample_footer_loading_progress = 0x7f0700a1;

  public static final int btn_checkbox_checked_mtrl = 0x7f0700a2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a5;

  public static final int btn_radio_off_mtrl = 0x7f0700a6;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a7;

  public static final int btn_radio_on_mtrl = 0x7f0700a8;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a9;

  public static final int btn_server = 0x7f0700aa;

  public static final int btn_stroke_5657f0_r8 = 0x7f0700ab;

  public static final int category_hot = 0x7f0700ac;

  public static final int close_gray = 0x7f0700ad;

  public static final int close_stoke_white = 0x7f0700ae;

  public static final int common_dlg_update = 0x7f0700af;

  public static final int common_dlg_update_close = 0x7f0700b0;

  public static final int common_error_icon = 0x7f0700b1;

  public static final int corner_50000000_20 = 0x7f0700b2;

  public static final int corner_50000000_4dp = 0x7f0700b3;

  public static final int corner_5657f0_2dp = 0x7f0700b4;

  public static final int corner_5657f0_8dp = 0x7f0700b5;

  public static final int corner_75000000_20 = 0x7f0700b6;

  public static final int corner_8182f5_28px = 0x7f0700b7;

  public static final int corner_bottom_gray_20 = 0x7f0700b8;

  public static final int corner_e6e6e6_8dp = 0x7f0700b9;

  public static final int corner_f2f2ff_bottom_16px = 0x7f0700ba;

  public static final int corner_f4f5f8_30px = 0x7f0700bb;

  public static final int corner_f5f7f9_17px = 0x7f0700bc;

  public static final int corner_f5f7f9_32px = 0x7f0700bd;

  public static final int corner_ffbd37_30px = 0x7f0700be;

  public static final int corner_ffd8d8_8px = 0x7f0700bf;

  public static final int corner_gray_20 = 0x7f0700c0;

  public static final int corner_stoke_fffff_5657f0 = 0x7f0700c1;

  public static final int corner_white_32 = 0x7f0700c2;

  public static final int corner_white_4 = 0x7f0700c3;

  public static final int corner_white_8 = 0x7f0700c4;

  public static final int decection_value = 0x7f0700c5;

  public static final int design_bottom_navigation_item_background = 0x7f0700c6;

  public static final int design_fab_background = 0x7f0700c7;

  public static final int design_ic_visibility = 0x7f0700c8;

  public static final int design_ic_visibility_off = 0x7f0700c9;

  public static final int design_password_eye = 0x7f0700ca;

  public static final int design_snackbar_background = 0x7f0700cb;

  public static final int detection_bg = 0x7f0700cc;

  public static final int detection_head_bg = 0x7f0700cd;

  public static final int download_task_progress = 0x7f0700ce;

  public static final int dy_logo = 0x7f0700cf;

  public static final int dy_url_1 = 0x7f0700d0;

  public static final int dy_url_2 = 0x7f0700d1;

  public static final int dy_url_3 = 0x7f0700d2;

  public static final int dy_url_4 = 0x7f0700d3;

  public static final int dy_url_5 = 0x7f0700d4;

  public static final int edit_icon_copy_home = 0x7f0700d5;

  /**
   * Declared without a value and assigned 0x7f0700d6 in the static initializer below. Because it
   * has no initializer, it is not a constant variable under the Java language rules. It cannot
   * serve as a switch case label or an annotation element value, and every read from another class
   * happens at run time, after this class has been initialized.
   */
  public static final int editor_icon_cancle_line;

  public static final int editor_icon_cancle_line_black;

  public static final int editor_icon_cancle_reset;

  public static final int editor_icon_cancle_reset_black;

  /**
   * Like the four blank fields above it, this one gets its value, 0x7f0700da, only from the static
   * block. Java requires each blank static final to be definitely assigned exactly once there, so
   * removing or duplicating its assignment line stops the class from compiling.
   */
  public static final int editor_icon_copy;

  public static final int editor_icon_copy_black;

  /**
   * The table returns here to an in-place constant, 0x7f0700dc, one above the last static-block
   * value, 0x7f0700db, used by editor_icon_copy_black. Both styles of declaration share one number
   * sequence, so any new value has to be checked against the field list and the static block
   * together.
   */
  public static final int editor_icon_delete = 0x7f0700dc;

  public static final int editor_icon_edit = 0x7f0700dd;

  public static final int editor_icon_edit_article = 0x7f0700de;

  /**
   * Gets 0x7f0700df, and its _black partner gets 0x7f0700e0, in the static block. Together they
   * fill the slots between editor_icon_edit_article at 0x7f0700de and editor_icon_not_have_article
   * at 0x7f0700e1.
   */
  public static final int editor_icon_line;

  public static final int editor_icon_line_black;

  public static final int editor_icon_not_have_article = 0x7f0700e1;

  public static final int editor_icon_not_login = 0x7f0700e2;

  public static final int editor_icon_photo = 0x7f0700e3;

  /**
   * Gets 0x7f0700e4, and editor_icon_reset_black gets 0x7f0700e5, from the static block. These sit
   * between editor_icon_photo at 0x7f0700e3 and editor_icon_video_banner at 0x7f0700e6, so the run
   * from 0xd5 to 0xe7 has no holes once the static block has run.
   */
  public static final int editor_icon_reset;

  public static final int editor_icon_reset_black;

  public static final int editor_icon_video_banner = 0x7f0700e6;

  /**
   * Placed after the editor_ fields because its second letter 'i' sorts after 'd'. Its value,
   * 0x7f0700e7, follows editor_icon_video_banner's 0x7f0700e6, which matches that placement.
   */
  public static final int eidtor_icon_search_empty = 0x7f0700e7;

  public static final int empty_error = 0x7f0700e8;

  /**
   * No field here takes 0x7f0700e9. empty_error holds 0x7f0700e8 and this field holds 0x7f0700ea,
   * another place where adding 1 to a neighbour gives a value with no field.
   */
  public static final int empty_valuation = 0x7f0700ea;

  public static final int fun_bg = 0x7f0700eb;

  public static final int go_to_next = 0x7f0700ec;

  public static final int gradient_5657f0_3d8afa = 0x7f0700ed;

  public static final int gradient_9078f6_6414e5_30dp = 0x7f0700ee;

  public static final int gradient_f9d74f_fca32a_px38 = 0x7f0700ef;

  public static final int gradient_fff5dd_ffffff_32px = 0x7f0700f0;

  public static final int gradient_ffffff_f5f5f9 = 0x7f0700f1;

  public static final int gray_outline = 0x7f0700f2;

  public static final int home_qd_logo = 0x7f0700f3;

  public static final int home_tab_color_select = 0x7f0700f4;

  public static final int home_top_bg = 0x7f0700f5;

  public static final int ic_check_word_type1_sel = 0x7f0700f6;

  public static final int ic_check_word_type2_sel = 0x7f0700f7;

  public static final int ic_check_word_type3_sel = 0x7f0700f8;

  public static final int ic_check_word_type4_sel = 0x7f0700f9;

  public static final int ic_check_word_type_unsel = 0x7f0700fa;

  /**
   * Skips one value: ic_check_word_type_unsel holds 0x7f0700fa and this field holds 0x7f0700fc, so
   * no field here has 0x7f0700fb.
   */
  public static final int ic_default_avatar = 0x7f0700fc;

  public static final int ic_get_dy_user_link_help = 0x7f0700fd;

  /**
   * Skips two values: the previous field holds 0x7f0700fd and this one holds 0x7f070100, leaving
   * 0x7f0700fe and 0x7f0700ff without a field. The low half also carries from 0xff to 0x100 inside
   * that skip.
   */
  public static final int ic_mtrl_checked_circle = 0x7f070100;

  public static final int ic_mtrl_chip_checked_black = 0x7f070101;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070102;

  public static final int ic_mtrl_chip_close_circle = 0x7f070103;

  public static final int ic_not_selected = 0x7f070104;

  /**
   * ic_not_selected holds 0x7f070104 and this field holds 0x7f070106. No field here uses
   * 0x7f070105.
   */
  public static final int ic_selected_green = 0x7f070106;

  public static final int icon_douyin_music = 0x7f070107;

  public static final int icon_dy_account_check = 0x7f070108;

  public static final int icon_dy_account_list_empty = 0x7f070109;

  public static final int icon_dy_account_uncheck = 0x7f07010a;

  public static final int icon_float_prompter = 0x7f07010b;

  public static final int icon_head_loading = 0x7f07010c;

  public static final int icon_history = 0x7f07010d;

  public static final int icon_is_bind_phone = 0x7f07010e;

  public static final int icon_message_empty = 0x7f07010f;

  public static final int icon_mine_arrow_detail = 0x7f070110;

  public static final int icon_msg_arrow_right = 0x7f070111;

  public static final int icon_permission_notify = 0x7f070112;

  public static final int icon_permission_phone = 0x7f070113;

  public static final int icon_phone_land = 0x7f070114;

  public static final int icon_phone_port = 0x7f070115;

  public static final int icon_prompter_clear = 0x7f070116;

  public static final int icon_prompter_paste = 0x7f070117;

  public static final int icon_qc_log = 0x7f070118;

  public static final int icon_share = 0x7f070119;

  public static final int icon_slide_list_del = 0x7f07011a;

  public static final int icon_text_prompter = 0x7f07011b;

  public static final int icon_video_rank = 0x7f07011c;

  public static final int icon_voice_prompter = 0x7f07011d;

  public static final int icon_web_authorize_titlebar_back = 0x7f07011e;

  public static final int indicator_h_blue = 0x7f07011f;

  public static final int indicator_h_white = 0x7f070120;

  public static final int indicator_oval_selected = 0x7f070121;

  public static final int indicator_oval_unselected = 0x7f070122;

  public static final int indicator_rectangle_selected = 0x7f070123;

  public static final int indicator_rectangle_unselected = 0x7f070124;

  public static final int indicator_triangle_selected = 0x7f070125;

  public static final int indicator_triangle_unselected = 0x7f070126;

  public static final int jz_add_volume = 0x7f070127;

  public static final int jz_back_normal = 0x7f070128;

  public static final int jz_back_pressed = 0x7f070129;

  public static final int jz_back_tiny_normal = 0x7f07012a;

  public static final int jz_back_tiny_pressed = 0x7f07012b;

  public static final int jz_backward_icon = 0x7f07012c;

  public static final int jz_battery_level_10 = 0x7f07012d;

  /**
   * Text ordering again: jz_battery_level_100 (0x7f07012e) falls between level_10 (0x7f07012d) and
   * level_30 (0x7f07012f). Code that needs these in numeric order of the suffix must map each name
   * itself rather than walk the values upward.
   */
  public static final int jz_battery_level_100 = 0x7f07012e;

  public static final int jz_battery_level_30 = 0x7f07012f;

  public static final int jz_battery_level_50 = 0x7f070130;

  public static final int jz_battery_level_70 = 0x7f070131;

  public static final int jz_battery_level_90 = 0x7f070132;

  public static final int jz_bottom_bg = 0x7f070133;

  public static final int jz_bottom_progress = 0x7f070134;

  public static final int jz_bottom_progress1 = 0x7f070135;

  public static final int jz_bottom_seek_poster = 0x7f070136;

  public static final int jz_bottom_seek_progress = 0x7f070137;

  public static final int jz_bottom_seek_progress1 = 0x7f070138;

  public static final int jz_brightness_video = 0x7f070139;

  public static final int jz_clarity_popwindow_bg = 0x7f07013a;

  public static final int jz_click_back_selector = 0x7f07013b;

  public static final int jz_click_back_tiny_selector = 0x7f07013c;

  public static final int jz_click_pause_selector = 0x7f07013d;

  public static final int jz_click_play_selector = 0x7f07013e;

  public static final int jz_click_replay_selector = 0x7f07013f;

  public static final int jz_click_share_selector = 0x7f070140;

  public static final int jz_close_volume = 0x7f070141;

  public static final int jz_dialog_progress = 0x7f070142;

  public static final int jz_dialog_progress_bg = 0x7f070143;

  public static final int jz_enlarge = 0x7f070144;

  public static final int jz_forward_icon = 0x7f070145;

  public static final int jz_loading = 0x7f070146;

  public static final int jz_loading_bg = 0x7f070147;

  public static final int jz_pause_normal = 0x7f070148;

  public static final int jz_pause_pressed = 0x7f070149;

  public static final int jz_play_normal = 0x7f07014a;

  public static final int jz_play_pressed = 0x7f07014b;

  public static final int jz_restart_normal = 0x7f07014c;

  public static final int jz_restart_pressed = 0x7f07014d;

  public static final int jz_retry = 0x7f07014e;

  public static final int jz_seek_poster_normal = 0x7f07014f;

  public static final int jz_seek_poster_pressed = 0x7f070150;

  public static final int jz_share_normal = 0x7f070151;

  public static final int jz_share_pressed = 0x7f070152;

  public static final int jz_shrink = 0x7f070153;

  public static final int jz_title_bg = 0x7f070154;

  public static final int jz_volume_icon = 0x7f070155;

  public static final int jz_volume_progress_bg = 0x7f070156;

  public static final int layout_thumb = 0x7f070157;

  public static final int line_h_radius_2 = 0x7f070158;

  public static final int ll_line = 0x7f070159;

  public static final int loading_ic_bg = 0x7f07015a;

  public static final int login_button_bg = 0x7f07015b;

  public static final int login_icon = 0x7f07015c;

  public static final int login_select_icon = 0x7f07015d;

  public static final int login_select_icon_no = 0x7f07015e;

  public static final int login_weixin_icon = 0x7f07015f;

  public static final int logo_ic = 0x7f070160;

  /**
   * materal_open sorts before the material_ fields because 'a' precedes 'i' at the sixth letter.
   * Its value, 0x7f070161, is accordingly one below material_ic_calendar_black_24dp at 0x7f070162.
   */
  public static final int materal_open = 0x7f070161;

  public static final int material_ic_calendar_black_24dp = 0x7f070162;

  public static final int material_ic_clear_black_24dp = 0x7f070163;

  public static final int material_ic_edit_black_24dp = 0x7f070164;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070165;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070166;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070167;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070168;

  public static final int message_dot = 0x7f070169;

  public static final int mine_cash_out_head_bg = 0x7f07016a;

  public static final int mine_da_ren_icon = 0x7f07016b;

  public static final int mine_douyin_zhanghao_icon = 0x7f07016c;

  public static final int mine_exchange_head_bg = 0x7f07016d;

  public static final int mine_feedback_icon = 0x7f07016e;

  public static final int mine_float_close = 0x7f07016f;

  public static final int mine_float_hide = 0x7f070170;

  public static final int mine_float_pause = 0x7f070171;

  public static final int mine_float_play = 0x7f070172;

  public static final int mine_float_rotation = 0x7f070173;

  public static final int mine_go_to_next = 0x7f070174;

  public static final int mine_help_icon = 0x7f070175;

  public static final int mine_icon_cash_warning = 0x7f070176;

  public static final int mine_invite_icon = 0x7f070177;

  public static final int mine_qc_about_icon = 0x7f070178;

  public static final int mine_sign_has = 0x7f070179;

  public static final int mine_sign_no = 0x7f07017a;

  public static final int mine_sign_suc = 0x7f07017b;

  public static final int mine_video_icon = 0x7f07017c;

  public static final int monitor_data_empty = 0x7f07017d;

  public static final int monitor_h_content = 0x7f07017e;

  public static final int monitor_learn = 0x7f07017f;

  public static final int monitor_list_top_bg = 0x7f070180;

  public static final int monitor_video_play = 0x7f070181;

  public static final int mtrl_dialog_background = 0x7f070182;

  public static final int mtrl_dropdown_arrow = 0x7f070183;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070184;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070185;

  public static final int mtrl_ic_cancel = 0x7f070186;

  public static final int mtrl_ic_error = 0x7f070187;

  public static final int mtrl_popupmenu_background = 0x7f070188;

  public static final int mtrl_popupmenu_background_dark = 0x7f070189;

  public static final int mtrl_tabs_default_indicator = 0x7f07018a;

  public static final int navigation_empty_icon = 0x7f07018b;

  public static final int notification_action_background = 0x7f07018c;

  public static final int notification_bg = 0x7f07018d;

  public static final int notification_bg_low = 0x7f07018e;

  public static final int notification_bg_low_normal = 0x7f07018f;

  public static final int notification_bg_low_pressed = 0x7f070190;

  public static final int notification_bg_normal = 0x7f070191;

  public static final int notification_bg_normal_pressed = 0x7f070192;

  public static final int notification_icon_background = 0x7f070193;

  public static final int notification_template_icon_bg = 0x7f070194;

  public static final int notification_template_icon_low_bg = 0x7f070195;

  public static final int notification_tile_bg = 0x7f070196;

  public static final int notify_panel_notification_icon_bg = 0x7f070197;

  public static final int official_bg_logo = 0x7f070198;

  public static final int official_logo = 0x7f070199;

  public static final int oval_blue_6 = 0x7f07019a;

  public static final int oval_gray_6 = 0x7f07019b;

  public static final int place_214_214_4px = 0x7f07019c;

  public static final int place_216_286_8px = 0x7f07019d;

  public static final int place_224_224_12dp = 0x7f07019e;

  public static final int place_560_856_px = 0x7f07019f;

  /**
   * Blank final set to 0x7f0701a0 in the static block, between place_560_856_px at 0x7f07019f and
   * place_icon at 0x7f0701a1. The same switch-label and run-time-read rules apply to it as to the
   * editor_icon_ fields assigned there.
   */
  public static final int place_726_260_6dp;

  public static final int place_icon = 0x7f0701a1;

  public static final int place_img_200_248_8_px = 0x7f0701a2;

  public static final int place_img_circle = 0x7f0701a3;

  public static final int praise = 0x7f0701a4;

  /**
   * praise holds 0x7f0701a4 and this field holds 0x7f0701a6, so no field here takes 0x7f0701a5.
   */
  public static final int progress_bg_e7e7e7_5657f0 = 0x7f0701a6;

  public static final int prompter_delete_icon = 0x7f0701a7;

  public static final int prompter_empty_history = 0x7f0701a8;

  public static final int prompter_history_arrow = 0x7f0701a9;

  public static final int push_small = 0x7f0701aa;

  public static final int qd_kt_more = 0x7f0701ab;

  public static final int quest_blue = 0x7f0701ac;

  public static final int question = 0x7f0701ad;

  public static final int r16_f5f7f9 = 0x7f0701ae;

  public static final int r2_5657f0 = 0x7f0701af;

  public static final int r4_5657f0 = 0x7f0701b0;

  public static final int r4_b8b9ff = 0x7f0701b1;

  public static final int r4_f2f2ff = 0x7f0701b2;

  public static final int r4_f5f7f9 = 0x7f0701b3;

  public static final int r8_white = 0x7f0701b4;

  /**
   * rank_1 to rank_3 take the consecutive values 0x7f0701b5 to 0x7f0701b7, so within this run
   * rank_n equals rank_1 + (n − 1). That holds only because no skip falls inside the run; it is
   * not a property of the table as a whole.
   */
  public static final int rank_1 = 0x7f0701b5;

  public static final int rank_2 = 0x7f0701b6;

  public static final int rank_3 = 0x7f0701b7;

  public static final int reset_black = 0x7f0701b8;

  public static final int reset_white = 0x7f0701b9;

  public static final int return_black = 0x7f0701ba;

  public static final int return_white = 0x7f0701bb;

  public static final int ripple_f0f0f0 = 0x7f0701bc;

  public static final int search = 0x7f0701bd;

  /**
   * Five values are skipped here. search holds 0x7f0701bd and this field holds 0x7f0701c3, so no
   * field here uses 0x7f0701be to 0x7f0701c2.
   */
  public static final int search_ic_user_collect = 0x7f0701c3;

  /**
   * Skips one more value: search_ic_user_collect holds 0x7f0701c3 and this field holds 0x7f0701c5,
   * leaving 0x7f0701c4 without a field.
   */
  public static final int search_icon_hot_blue = 0x7f0701c5;

  /**
   * The widest skip in the table: from 0x7f0701c5 to 0x7f0701cc, so the six values 0x7f0701c6 to
   * 0x7f0701cb have no field here.
   */
  public static final int sel_radio_bg = 0x7f0701cc;

  public static final int select_gou = 0x7f0701cd;

  public static final int selected_gray = 0x7f0701ce;

  public static final int selector_tab_copywrite_lib = 0x7f0701cf;

  public static final int selector_tab_home = 0x7f0701d0;

  public static final int selector_tab_me = 0x7f0701d1;

  public static final int selector_tab_prompter = 0x7f0701d2;

  public static final int selector_web_authorize_titlebar_back = 0x7f0701d3;

  public static final int setting_black = 0x7f0701d4;

  public static final int setting_white = 0x7f0701d5;

  public static final int sort_def = 0x7f0701d6;

  public static final int sort_down = 0x7f0701d7;

  public static final int sort_up = 0x7f0701d8;

  public static final int splash_bg_shape_color = 0x7f0701d9;

  public static final int splash_btn_left = 0x7f0701da;

  public static final int splash_btn_right = 0x7f0701db;

  public static final int splash_drawable = 0x7f0701dc;

  public static final int sqb_loading = 0x7f0701dd;

  public static final int star_rank_empty = 0x7f0701de;

  public static final int star_taijie = 0x7f0701df;

  public static final int star_top_logo = 0x7f0701e0;

  public static final int stoke_5657f0_8 = 0x7f0701e1;

  public static final int stoke_5657f0_white_44px = 0x7f0701e2;

  public static final int stoke_5657f0_white_8 = 0x7f0701e3;

  public static final int stoke_8384f8_4 = 0x7f0701e4;

  public static final int stoke_96989a_28 = 0x7f0701e5;

  public static final int switch_thumb_bg = 0x7f0701e6;

  public static final int switch_track_bg = 0x7f0701e7;

  public static final int switch_track_bg_telepro = 0x7f0701e8;

  public static final int tab_h_line_ic = 0x7f0701e9;

  public static final int tab_home_copywrite_lib_normal = 0x7f0701ea;

  public static final int tab_home_copywrite_lib_selected = 0x7f0701eb;

  public static final int tab_home_me_normal = 0x7f0701ec;

  public static final int tab_home_me_selected = 0x7f0701ed;

  public static final int tab_home_no_mark = 0x7f0701ee;

  public static final int tab_home_normal = 0x7f0701ef;

  public static final int tab_home_prompter_normal = 0x7f0701f0;

  public static final int tab_home_prompter_selected = 0x7f0701f1;

  public static final int tab_home_selected = 0x7f0701f2;

  public static final int telep_edit = 0x7f0701f3;

  public static final int telep_question = 0x7f0701f4;

  public static final int teleprompter_play_black = 0x7f0701f5;

  public static final int teleprompter_play_white = 0x7f0701f6;

  public static final int test_custom_background = 0x7f0701f7;

  public static final int thumb_seekbar_text_teleprompter = 0x7f0701f8;

  public static final int thumb_switch_text_teleprompter = 0x7f0701f9;

  public static final int tips_ic = 0x7f0701fa;

  public static final int tooltip_frame_dark = 0x7f0701fb;

  public static final int tooltip_frame_light = 0x7f0701fc;

  public static final int trend_down = 0x7f0701fd;

  public static final int trend_no = 0x7f0701fe;

  public static final int trend_up = 0x7f0701ff;

  /**
   * The low half passes from 0x1ff on trend_up to 0x200 here. This is only a carry into the third
   * hex digit, so 0x7f070200 is still exactly one more than 0x7f0701ff.
   */
  public static final int valuation_auth = 0x7f070200;

  public static final int valuation_bg = 0x7f070201;

  public static final int valuation_bottom_bg = 0x7f070202;

  public static final int valuation_bottom_line = 0x7f070203;

  public static final int valuation_decetion = 0x7f070204;

  public static final int valuation_hs_bg = 0x7f070205;

  public static final int valuation_value = 0x7f070206;

  public static final int valuation_weight = 0x7f070207;

  public static final int video_download_progress = 0x7f070208;

  public static final int video_empty = 0x7f070209;

  public static final int video_ic = 0x7f07020a;

  public static final int video_monitor_icon1 = 0x7f07020b;

  public static final int video_monitor_icon2 = 0x7f07020c;

  public static final int video_monitor_icon_setting = 0x7f07020d;

  public static final int video_monitor_list_empty = 0x7f07020e;

  /**
   * video_play (0x7f07020f) and monitor_video_play (0x7f070181) are separate fields with unrelated
   * values. Matching fields by a shared name suffix would treat different identifiers as one.
   */
  public static final int video_play = 0x7f07020f;

  public static final int video_text_banner_icon = 0x7f070210;

  public static final int video_text_extract_icon = 0x7f070211;

  public static final int video_text_extract_icon1 = 0x7f070212;

  public static final int video_text_extract_success = 0x7f070213;

  public static final int video_text_gif = 0x7f070214;

  public static final int vip_blue = 0x7f070215;

  public static final int vip_yellow = 0x7f070216;

  public static final int watermark_hint_icon = 0x7f070217;

  public static final int white = 0x7f070218;

  public static final int white_arrows_icon = 0x7f070219;

  public static final int white_close_icon = 0x7f07021a;

  public static final int white_outline = 0x7f07021b;

  /**
   * Last literal in the table. Its low half is 0x21c = 540, giving 2,131,165,184 + 540 =
   * 2,131,165,724 in all. The span from 0x006 to 0x21c covers 535 possible values, but not every
   * one is used, as the skips above show.
   */
  public static final int widget_ic = 0x7f07021c;

  static {
    // Runs once, when the class is initialized, and gives each blank final its only assignment;
    // Java rejects a missing or repeated assignment at compile time. A read of one of these fields
    // from another class triggers this block first, so that read sees the value assigned here.
    editor_icon_cancle_line = 0x7f0700d6;
    editor_icon_cancle_line_black = 0x7f0700d7;
    editor_icon_cancle_reset = 0x7f0700d8;
    editor_icon_cancle_reset_black = 0x7f0700d9;
    editor_icon_copy = 0x7f0700da;
    editor_icon_copy_black = 0x7f0700db;
    // 0x7f0700df and 0x7f0700e0 continue the editor_ run after editor_icon_edit_article at
    // 0x7f0700de. The assignments here follow name order, so the values jump from 0x7f0700db on
    // the line above.
    editor_icon_line = 0x7f0700df;
    editor_icon_line_black = 0x7f0700e0;
    editor_icon_reset = 0x7f0700e4;
    editor_icon_reset_black = 0x7f0700e5;
    // The only blank field outside the editor_ group. Its value, 0x7f0701a0, lies far from the
    // others in this block, which is harmless because each assignment is independent and only its
    // literal decides the value.
    place_726_260_6dp = 0x7f0701a0;
  }
}
