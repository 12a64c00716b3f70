/*
 * Holds a flat table of 516 named int constants and nothing else: no methods, and no state that
 * changes once the class is initialized. Other code reads the values directly by field name, and
 * nothing here looks them up, checks them or maps them back to names. Values rise with each
 * declaration, from 2131165190 to 2131165724, with 19 values skipped, so no two fields share a
 * value. Every field except place_img_circle is a compile-time constant, so callers copy its value
 * into their own compiled code. place_img_circle alone is assigned in the static block at the end
 * and is read from this class at run time.
 */
package app.message;

/**
 * Every member is static, so callers write DrawableIds.name and never need an instance. A constant
 * field's value is copied into each class that uses it when that class is compiled. Changing a
 * number here therefore only reaches those callers after they are recompiled too.
 */
public final class DrawableIds {
    /**
     * Opens the run at 2131165190. The abc_ names that follow take 86 consecutive values,
     * 2131165190 through 2131165275, with no gap. A new field placed inside this block has no free
     * value there, and reusing a neighbour's number would make two fields equal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * Suffixes are compared character by character, so _000 comes before _015 and takes the lower
     * value, 2131165195 against 2131165196. The _00001 and _00012 pair a few lines down is ordered
     * the same way.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    /**
     * Dark and light variants whose names differ only in their last word land on adjacent values,
     * dark first because 'd' precedes 'l'. Here that gives 2131165242 and 2131165243.
     */
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    /**
     * Left, middle and right handles each take a dark and light pair of adjacent values, six in
     * all, 2131165264 through 2131165269.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    /**
     * The abc_textfield_ names follow every abc_text_select_ name because the underscore in
     * 'text_' sorts before the 'f' in 'textf'. That is why they start at 2131165270 rather than in
     * an earlier slot.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * Closes the abc_ block at 2131165275. account_switch carries on directly with 2131165276, so
     * the change of prefix leaves no gap.
     */
    public static final int abc_vector_test = 2131165275;
    public static final int account_switch = 2131165276;
    public static final int account_switch_blue = 2131165277;
    public static final int account_switch_no = 2131165278;
    public static final int apk_icon = 2131165279;
    public static final int app_launch_icon = 2131165280;
    /**
     * Takes 2131165281, and the next field jumps to 2131165283. That makes 2131165282 the first of
     * the 19 values in the range that no field here holds.
     */
    public static final int arrow_down_black_56_32 = 2131165281;
    public static final int arrow_right_96_96 = 2131165283;
    public static final int arrow_right_black = 2131165284;
    public static final int arrow_right_bule = 2131165285;
    public static final int arrow_right_grey = 2131165286;
    public static final int arrow_right_white = 2131165287;
    public static final int arrow_up_black_56_32 = 2131165288;
    public static final int audio_man = 2131165289;
    public static final int audio_pause = 2131165290;
    public static final int audio_play = 2131165291;
    public static final int audio_progress_bg = 2131165292;
    public static final int audio_repeat = 2131165293;
    public static final int audio_sex_bg = 2131165294;
    public static final int audio_woman = 2131165295;
    public static final int avd_hide_password = 2131165296;
    public static final int avd_show_password = 2131165297;
    public static final int base_list_empty = 2131165298;
    /**
     * The bg_ fields fill 39 consecutive values, 2131165299 through 2131165337, without a break.
     */
    public static final int bg_141414_4dp = 2131165299;
    /**
     * Sorts after bg_141414_4dp because '4' precedes '5' at the first differing character. It
     * therefore takes 2131165300, between bg_141414_4dp (2131165299) and bg_141414_8dp
     * (2131165301).
     */
    public static final int bg_141414_50_4dp = 2131165300;
    public static final int bg_141414_8dp = 2131165301;
    public static final int bg_5657f0 = 2131165302;
    public static final int bg_5657f0_4dp_skt1 = 2131165303;
    public static final int bg_5657f0_6dp = 2131165304;
    public static final int bg_5657f0_8dp = 2131165305;
    /**
     * Within the bg_5657f0_8dp_ names, a name that is a prefix of a longer one sorts first, and
     * 's' precedes 'w'. So _skt1 takes 2131165306, _skt1_so 2131165307 and _white_skt1 2131165308.
     */
    public static final int bg_5657f0_8dp_skt1 = 2131165306;
    public static final int bg_5657f0_8dp_skt1_so = 2131165307;
    public static final int bg_5657f0_8dp_white_skt1 = 2131165308;
    public static final int bg_8384f8_8dp = 2131165309;
    public static final int bg_a3a4fb_8dp = 2131165310;
    public static final int bg_apk_upgrde_button = 2131165311;
    public static final int bg_b8b9ff = 2131165312;
    public static final int bg_black_70_16dp = 2131165313;
    public static final int bg_btn_5657f0_r8 = 2131165314;
    public static final int bg_circle_fff_w2 = 2131165315;
    public static final int bg_dy_account_check = 2131165316;
    public static final int bg_f2f2ff_4dp = 2131165317;
    public static final int bg_ffffff_12 = 2131165318;
    public static final int bg_ffffff_16 = 2131165319;
    public static final int bg_ffffff_8 = 2131165320;
    public static final int bg_pro_question = 2131165321;
    public static final int bg_prompter_question = 2131165322;
    public static final int bg_radio_checked = 2131165323;
    public static final int bg_radio_unchecked = 2131165324;
    public static final int bg_radius_8 = 2131165325;
    public static final int bg_seekbar_text_teleprompter = 2131165326;
    public static final int bg_splash = 2131165327;
    public static final int bg_splash_logo_text = 2131165328;
    public static final int bg_stroke_r8_w1_dcdee0 = 2131165329;
    public static final int bg_switch_close = 2131165330;
    public static final int bg_switch_open = 2131165331;
    public static final int bg_switch_open_telepro = 2131165332;
    public static final int bg_video_extract = 2131165333;
    public static final int bg_video_rank = 2131165334;
    public static final int bg_white_bottom_8dp = 2131165335;
    public static final int bg_white_skt1_dcdeeo = 2131165336;
    public static final int bg_white_top_8dp = 2131165337;
    /**
     * bk_ follows bg_ because 'k' sorts after 'g'. black_arrows_icon then follows bk_ at
     * 2131165341 because 'l' sorts after 'k'.
     */
    public static final int bk_5657f0 = 2131165338;
    public static final int bk_5657f0_8dp = 2131165339;
    public static final int bk_f2f2ff_6 = 2131165340;
    public static final int black_arrows_icon = 2131165341;
    public static final int black_background = 2131165342;
    public static final int black_close_icon = 2131165343;
    public static final int brvah_sample_footer_loading = 2131165344;
    public static final int brvah_sample_footer_loading_progress = 2131165345;
    /**
     * The btn_ fields form one unbroken block of ten values, 2131165346 through 2131165355.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165346;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165347;
    public static final int btn_checkbox_unchecked_mtrl = 2131165348;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165349;
    public static final int btn_radio_off_mtrl = 2131165350;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165351;
    public static final int btn_radio_on_mtrl = 2131165352;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165353;
    public static final int btn_server = 2131165354;
    public static final int btn_stroke_5657f0_r8 = 2131165355;
    public static final int category_hot = 2131165356;
    public static final int close_gray = 2131165357;
    public static final int close_stoke_white = 2131165358;
    public static final int common_dlg_update = 2131165359;
    public static final int common_dlg_update_close = 2131165360;
    public static final int common_error_icon = 2131165361;
    /**
     * The corner_ fields take 19 consecutive values, 2131165362 to 2131165380. Suffixes that start
     * with a digit, such as _50000000_20, come before ones that start with a letter, such as
     * _bottom_gray_20, because digits sort before lowercase letters.
     */
    public static final int corner_50000000_20 = 2131165362;
    public static final int corner_50000000_4dp = 2131165363;
    public static final int corner_5657f0_2dp = 2131165364;
    public static final int corner_5657f0_8dp = 2131165365;
    public static final int corner_75000000_20 = 2131165366;
    public static final int corner_8182f5_28px = 2131165367;
    public static final int corner_bottom_gray_20 = 2131165368;
    public static final int corner_e6e6e6_8dp = 2131165369;
    public static final int corner_f2f2ff_bottom_16px = 2131165370;
    public static final int corner_f4f5f8_30px = 2131165371;
    public static final int corner_f5f7f9_17px = 2131165372;
    public static final int corner_f5f7f9_32px = 2131165373;
    public static final int corner_ffbd37_30px = 2131165374;
    public static final int corner_ffd8d8_8px = 2131165375;
    public static final int corner_gray_20 = 2131165376;
    public static final int corner_stoke_fffff_5657f0 = 2131165377;
    public static final int corner_white_32 = 2131165378;
    public static final int corner_white_4 = 2131165379;
    public static final int corner_white_8 = 2131165380;
    /**
     * Sorts before the design_ block because 'c' precedes 's' after the shared 'de'. It takes
     * 2131165381, and design_ starts at 2131165382.
     */
    public static final int decection_value = 2131165381;
    public static final int design_bottom_navigation_item_background = 2131165382;
    public static final int design_fab_background = 2131165383;
    public static final int design_ic_visibility = 2131165384;
    public static final int design_ic_visibility_off = 2131165385;
    public static final int design_password_eye = 2131165386;
    public static final int design_snackbar_background = 2131165387;
    public static final int detection_bg = 2131165388;
    public static final int detection_head_bg = 2131165389;
    public static final int download_task_progress = 2131165390;
    /**
     * dy_logo holds 2131165391, and dy_url_1 through dy_url_5 follow without a gap. So dy_url_n
     * equals 2131165391 + n for n from 1 to 5; for example, dy_url_3 is 2131165394.
     */
    public static final int dy_logo = 2131165391;
    public static final int dy_url_1 = 2131165392;
    public static final int dy_url_2 = 2131165393;
    public static final int dy_url_3 = 2131165394;
    public static final int dy_url_4 = 2131165395;
    public static final int dy_url_5 = 2131165396;
    /**
     * Comes before every editor_ name because '_' sorts before 'o' after 'edit', so it takes
     * 2131165397. The editor_ names then run through 2131165414.
     */
    public static final int edit_icon_copy_home = 2131165397;
    public static final int editor_icon_cancle_line = 2131165398;
    public static final int editor_icon_cancle_line_black = 2131165399;
    public static final int editor_icon_cancle_reset = 2131165400;
    public static final int editor_icon_cancle_reset_black = 2131165401;
    public static final int editor_icon_copy = 2131165402;
    public static final int editor_icon_copy_black = 2131165403;
    public static final int editor_icon_delete = 2131165404;
    public static final int editor_icon_edit = 2131165405;
    public static final int editor_icon_edit_article = 2131165406;
    public static final int editor_icon_line = 2131165407;
    public static final int editor_icon_line_black = 2131165408;
    public static final int editor_icon_not_have_article = 2131165409;
    public static final int editor_icon_not_login = 2131165410;
    public static final int editor_icon_photo = 2131165411;
    public static final int editor_icon_reset = 2131165412;
    public static final int editor_icon_reset_black = 2131165413;
    public static final int editor_icon_video_banner = 2131165414;
    /**
     * eidtor_ sorts after every editor_ name because 'i' follows 'd' at the second character. It
     * therefore gets 2131165415, at the end of that run rather than among the editor_ names.
     */
    public static final int eidtor_icon_search_empty = 2131165415;
    public static final int empty_error = 2131165416;
    /**
     * 2131165417 is skipped between empty_error (2131165416) and this field.
     */
    public static final int empty_valuation = 2131165418;
    public static final int fun_bg = 2131165419;
    public static final int go_to_next = 2131165420;
    public static final int gradient_5657f0_3d8afa = 2131165421;
    public static final int gradient_9078f6_6414e5_30dp = 2131165422;
    public static final int gradient_f9d74f_fca32a_px38 = 2131165423;
    public static final int gradient_fff5dd_ffffff_32px = 2131165424;
    public static final int gradient_ffffff_f5f5f9 = 2131165425;
    public static final int gray_outline = 2131165426;
    public static final int home_qd_logo = 2131165427;
    public static final int home_tab_color_select = 2131165428;
    public static final int home_top_bg = 2131165429;
    /**
     * The four numbered _sel variants take 2131165430 to 2131165433. _unsel follows at 2131165434
     * because 'u' sorts after the digits.
     */
    public static final int ic_check_word_type1_sel = 2131165430;
    public static final int ic_check_word_type2_sel = 2131165431;
    public static final int ic_check_word_type3_sel = 2131165432;
    public static final int ic_check_word_type4_sel = 2131165433;
    public static final int ic_check_word_type_unsel = 2131165434;
    /**
     * 2131165435 is skipped just before this field.
     */
    public static final int ic_default_avatar = 2131165436;
    public static final int ic_get_dy_user_link_help = 2131165437;
    /**
     * Two values, 2131165438 and 2131165439, are skipped between ic_get_dy_user_link_help and this
     * field.
     */
    public static final int ic_mtrl_checked_circle = 2131165440;
    public static final int ic_mtrl_chip_checked_black = 2131165441;
    public static final int ic_mtrl_chip_checked_circle = 2131165442;
    public static final int ic_mtrl_chip_close_circle = 2131165443;
    public static final int ic_not_selected = 2131165444;
    /**
     * 2131165445 is skipped between ic_not_selected (2131165444) and this field.
     */
    public static final int ic_selected_green = 2131165446;
    /**
     * Every icon_ name follows every ic_ name because the underscore after 'ic' sorts before 'o'.
     * The icon_ names fill 24 consecutive values, 2131165447 to 2131165470.
     */
    public static final int icon_douyin_music = 2131165447;
    public static final int icon_dy_account_check = 2131165448;
    public static final int icon_dy_account_list_empty = 2131165449;
    public static final int icon_dy_account_uncheck = 2131165450;
    public static final int icon_float_prompter = 2131165451;
    public static final int icon_head_loading = 2131165452;
    public static final int icon_history = 2131165453;
    public static final int icon_is_bind_phone = 2131165454;
    public static final int icon_message_empty = 2131165455;
    public static final int icon_mine_arrow_detail = 2131165456;
    public static final int icon_msg_arrow_right = 2131165457;
    public static final int icon_permission_notify = 2131165458;
    public static final int icon_permission_phone = 2131165459;
    public static final int icon_phone_land = 2131165460;
    public static final int icon_phone_port = 2131165461;
    public static final int icon_prompter_clear = 2131165462;
    public static final int icon_prompter_paste = 2131165463;
    public static final int icon_qc_log = 2131165464;
    public static final int icon_share = 2131165465;
    public static final int icon_slide_list_del = 2131165466;
    public static final int icon_text_prompter = 2131165467;
    public static final int icon_video_rank = 2131165468;
    public static final int icon_voice_prompter = 2131165469;
    public static final int icon_web_authorize_titlebar_back = 2131165470;
    /**
     * Oval, rectangle and triangle each get a selected and an unselected variant on adjacent
     * values, 2131165473 to 2131165478, with selected first because 's' precedes 'u'.
     */
    public static final int indicator_h_blue = 2131165471;
    public static final int indicator_h_white = 2131165472;
    public static final int indicator_oval_selected = 2131165473;
    public static final int indicator_oval_unselected = 2131165474;
    public static final int indicator_rectangle_selected = 2131165475;
    public static final int indicator_rectangle_unselected = 2131165476;
    public static final int indicator_triangle_selected = 2131165477;
    public static final int indicator_triangle_unselected = 2131165478;
    /**
     * The jz_ fields form the largest single-prefix block: 48 consecutive values, 2131165479 to
     * 2131165526.
     */
    public static final int jz_add_volume = 2131165479;
    public static final int jz_back_normal = 2131165480;
    public static final int jz_back_pressed = 2131165481;
    public static final int jz_back_tiny_normal = 2131165482;
    public static final int jz_back_tiny_pressed = 2131165483;
    public static final int jz_backward_icon = 2131165484;
    /**
     * Numeric suffixes are ordered as text, not as numbers. _10, _100, _30, _50, _70 and _90 take
     * 2131165485 to 2131165490, so _100 sits between _10 and _30, and the values do not rise with
     * the numeric level.
     */
    public static final int jz_battery_level_10 = 2131165485;
    public static final int jz_battery_level_100 = 2131165486;
    public static final int jz_battery_level_30 = 2131165487;
    public static final int jz_battery_level_50 = 2131165488;
    public static final int jz_battery_level_70 = 2131165489;
    public static final int jz_battery_level_90 = 2131165490;
    public static final int jz_bottom_bg = 2131165491;
    public static final int jz_bottom_progress = 2131165492;
    /**
     * A name that is a prefix of another sorts first, so jz_bottom_progress (2131165492) comes
     * before jz_bottom_progress1 (2131165493). jz_bottom_seek_progress and
     * jz_bottom_seek_progress1 follow the same rule.
     */
    public static final int jz_bottom_progress1 = 2131165493;
    public static final int jz_bottom_seek_poster = 2131165494;
    public static final int jz_bottom_seek_progress = 2131165495;
    public static final int jz_bottom_seek_progress1 = 2131165496;
    public static final int jz_brightness_video = 2131165497;
    public static final int jz_clarity_popwindow_bg = 2131165498;
    public static final int jz_click_back_selector = 2131165499;
    public static final int jz_click_back_tiny_selector = 2131165500;
    public static final int jz_click_pause_selector = 2131165501;
    public static final int jz_click_play_selector = 2131165502;
    public static final int jz_click_replay_selector = 2131165503;
    public static final int jz_click_share_selector = 2131165504;
    public static final int jz_close_volume = 2131165505;
    public static final int jz_dialog_progress = 2131165506;
    public static final int jz_dialog_progress_bg = 2131165507;
    public static final int jz_enlarge = 2131165508;
    public static final int jz_forward_icon = 2131165509;
    public static final int jz_loading = 2131165510;
    public static final int jz_loading_bg = 2131165511;
    public static final int jz_pause_normal = 2131165512;
    public static final int jz_pause_pressed = 2131165513;
    public static final int jz_play_normal = 2131165514;
    public static final int jz_play_pressed = 2131165515;
    public static final int jz_restart_normal = 2131165516;
    public static final int jz_restart_pressed = 2131165517;
    public static final int jz_retry = 2131165518;
    public static final int jz_seek_poster_normal = 2131165519;
    public static final int jz_seek_poster_pressed = 2131165520;
    public static final int jz_share_normal = 2131165521;
    public static final int jz_share_pressed = 2131165522;
    public static final int jz_shrink = 2131165523;
    public static final int jz_title_bg = 2131165524;
    public static final int jz_volume_icon = 2131165525;
    public static final int jz_volume_progress_bg = 2131165526;
    public static final int layout_thumb = 2131165527;
    public static final int line_h_radius_2 = 2131165528;
    public static final int ll_line = 2131165529;
    public static final int loading_ic_bg = 2131165530;
    /**
     * The login_ fields take 2131165531 to 2131165535. login_select_icon comes before
     * login_select_icon_no because it is a prefix of it.
     */
    public static final int login_button_bg = 2131165531;
    public static final int login_icon = 2131165532;
    public static final int login_select_icon = 2131165533;
    public static final int login_select_icon_no = 2131165534;
    public static final int login_weixin_icon = 2131165535;
    public static final int logo_ic = 2131165536;
    public static final int materal_open = 2131165537;
    /**
     * The material_ names come after materal_open (2131165537) because 'a' sorts before 'i' at the
     * sixth character. They then run from 2131165538 to 2131165544.
     */
    public static final int material_ic_calendar_black_24dp = 2131165538;
    public static final int material_ic_clear_black_24dp = 2131165539;
    public static final int material_ic_edit_black_24dp = 2131165540;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165541;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165542;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165543;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165544;
    public static final int message_dot = 2131165545;
    /**
     * The mine_ fields fill 19 consecutive values, 2131165546 to 2131165564.
     */
    public static final int mine_cash_out_head_bg = 2131165546;
    public static final int mine_da_ren_icon = 2131165547;
    public static final int mine_douyin_zhanghao_icon = 2131165548;
    public static final int mine_exchange_head_bg = 2131165549;
    public static final int mine_feedback_icon = 2131165550;
    public static final int mine_float_close = 2131165551;
    public static final int mine_float_hide = 2131165552;
    public static final int mine_float_pause = 2131165553;
    public static final int mine_float_play = 2131165554;
    public static final int mine_float_rotation = 2131165555;
    public static final int mine_go_to_next = 2131165556;
    public static final int mine_help_icon = 2131165557;
    public static final int mine_icon_cash_warning = 2131165558;
    public static final int mine_invite_icon = 2131165559;
    public static final int mine_qc_about_icon = 2131165560;
    public static final int mine_sign_has = 2131165561;
    public static final int mine_sign_no = 2131165562;
    public static final int mine_sign_suc = 2131165563;
    public static final int mine_video_icon = 2131165564;
    /**
     * monitor_ comes before mtrl_ because 'o' sorts before 't'. Together the two prefixes cover
     * 2131165565 to 2131165578 with no gap.
     */
    public static final int monitor_data_empty = 2131165565;
    public static final int monitor_h_content = 2131165566;
    public static final int monitor_learn = 2131165567;
    public static final int monitor_list_top_bg = 2131165568;
    public static final int monitor_video_play = 2131165569;
    public static final int mtrl_dialog_background = 2131165570;
    public static final int mtrl_dropdown_arrow = 2131165571;
    public static final int mtrl_ic_arrow_drop_down = 2131165572;
    public static final int mtrl_ic_arrow_drop_up = 2131165573;
    public static final int mtrl_ic_cancel = 2131165574;
    public static final int mtrl_ic_error = 2131165575;
    public static final int mtrl_popupmenu_background = 2131165576;
    public static final int mtrl_popupmenu_background_dark = 2131165577;
    public static final int mtrl_tabs_default_indicator = 2131165578;
    public static final int navigation_empty_icon = 2131165579;
    /**
     * The notification_ names run from 2131165580 to 2131165590. notify_panel_notification_icon_bg
     * follows at 2131165591 because 'i' precedes 'y' at the sixth character.
     */
    public static final int notification_action_background = 2131165580;
    public static final int notification_bg = 2131165581;
    public static final int notification_bg_low = 2131165582;
    public static final int notification_bg_low_normal = 2131165583;
    public static final int notification_bg_low_pressed = 2131165584;
    public static final int notification_bg_normal = 2131165585;
    public static final int notification_bg_normal_pressed = 2131165586;
    public static final int notification_icon_background = 2131165587;
    public static final int notification_template_icon_bg = 2131165588;
    public static final int notification_template_icon_low_bg = 2131165589;
    public static final int notification_tile_bg = 2131165590;
    public static final int notify_panel_notification_icon_bg = 2131165591;
    public static final int official_bg_logo = 2131165592;
    public static final int official_logo = 2131165593;
    public static final int oval_blue_6 = 2131165594;
    public static final int oval_gray_6 = 2131165595;
    /**
     * The place_ names run from 2131165596 to 2131165603. All of them except place_img_circle get
     * their value in the declaration itself.
     */
    public static final int place_214_214_4px = 2131165596;
    public static final int place_216_286_8px = 2131165597;
    public static final int place_224_224_12dp = 2131165598;
    public static final int place_560_856_px = 2131165599;
    public static final int place_726_260_6dp = 2131165600;
    public static final int place_icon = 2131165601;
    public static final int place_img_200_248_8_px = 2131165602;
    /**
     * A blank final: it has no initializer and gets its value only in the static block at the end
     * of the class. So, unlike every other field here, it is not a compile-time constant. Other
     * classes read it from this class at run time, which first triggers class initialization, and
     * it cannot be used as a switch case label or an annotation element value.
     */
    public static final int place_img_circle;
    /**
     * 2131165605 is skipped between praise (2131165604) and progress_bg_e7e7e7_5657f0
     * (2131165606).
     */
    public static final int praise = 2131165604;
    public static final int progress_bg_e7e7e7_5657f0 = 2131165606;
    public static final int prompter_delete_icon = 2131165607;
    public static final int prompter_empty_history = 2131165608;
    public static final int prompter_history_arrow = 2131165609;
    public static final int push_small = 2131165610;
    public static final int qd_kt_more = 2131165611;
    public static final int quest_blue = 2131165612;
    public static final int question = 2131165613;
    /**
     * r16_ sorts before r2_ because '1' precedes '2' as a character. So r16_f5f7f9 takes
     * 2131165614 and r2_5657f0 takes 2131165615, even though 16 is larger than 2.
     */
    public static final int r16_f5f7f9 = 2131165614;
    public static final int r2_5657f0 = 2131165615;
    public static final int r4_5657f0 = 2131165616;
    public static final int r4_b8b9ff = 2131165617;
    public static final int r4_f2f2ff = 2131165618;
    public static final int r4_f5f7f9 = 2131165619;
    public static final int r8_white = 2131165620;
    /**
     * rank_1 to rank_3 take 2131165621 to 2131165623, so rank_n equals 2131165620 + n for n from 1
     * to 3. 2131165620 itself belongs to r8_white.
     */
    public static final int rank_1 = 2131165621;
    public static final int rank_2 = 2131165622;
    public static final int rank_3 = 2131165623;
    public static final int reset_black = 2131165624;
    public static final int reset_white = 2131165625;
    public static final int return_black = 2131165626;
    public static final int return_white = 2131165627;
    public static final int ripple_f0f0f0 = 2131165628;
    /**
     * Five values, 2131165630 to 2131165634, are skipped after this field, before
     * search_ic_user_collect at 2131165635.
     */
    public static final int search = 2131165629;
    public static final int search_ic_user_collect = 2131165635;
    /**
     * The single value 2131165636 is skipped before this field, and six values, 2131165638 to
     * 2131165643, after it. That six-value gap is the widest in the class.
     */
    public static final int search_icon_hot_blue = 2131165637;
    /**
     * Takes 2131165644, right after the six-value gap. sel_ sorts after search_ because 'l'
     * follows 'a' at the third character.
     */
    public static final int sel_radio_bg = 2131165644;
    public static final int select_gou = 2131165645;
    public static final int selected_gray = 2131165646;
    public static final int selector_tab_copywrite_lib = 2131165647;
    public static final int selector_tab_home = 2131165648;
    public static final int selector_tab_me = 2131165649;
    public static final int selector_tab_prompter = 2131165650;
    public static final int selector_web_authorize_titlebar_back = 2131165651;
    public static final int setting_black = 2131165652;
    public static final int setting_white = 2131165653;
    public static final int sort_def = 2131165654;
    public static final int sort_down = 2131165655;
    public static final int sort_up = 2131165656;
    /**
     * The splash_ fields take 2131165657 to 2131165660. They sort after sort_ because 'p' follows
     * 'o' at the second character.
     */
    public static final int splash_bg_shape_color = 2131165657;
    public static final int splash_btn_left = 2131165658;
    public static final int splash_btn_right = 2131165659;
    public static final int splash_drawable = 2131165660;
    public static final int sqb_loading = 2131165661;
    public static final int star_rank_empty = 2131165662;
    public static final int star_taijie = 2131165663;
    public static final int star_top_logo = 2131165664;
    /**
     * The stoke_ fields, 2131165665 to 2131165669, are ordered by the characters of their suffix:
     * '5' precedes '8' and '9', and a digit precedes 'w'.
     */
    public static final int stoke_5657f0_8 = 2131165665;
    public static final int stoke_5657f0_white_44px = 2131165666;
    public static final int stoke_5657f0_white_8 = 2131165667;
    public static final int stoke_8384f8_4 = 2131165668;
    public static final int stoke_96989a_28 = 2131165669;
    public static final int switch_thumb_bg = 2131165670;
    public static final int switch_track_bg = 2131165671;
    public static final int switch_track_bg_telepro = 2131165672;
    public static final int tab_h_line_ic = 2131165673;
    /**
     * The tab_home_ names run from 2131165674 to 2131165682. tab_home_no_mark (2131165678) comes
     * before tab_home_normal (2131165679) because '_' sorts before 'r'.
     */
    public static final int tab_home_copywrite_lib_normal = 2131165674;
    public static final int tab_home_copywrite_lib_selected = 2131165675;
    public static final int tab_home_me_normal = 2131165676;
    public static final int tab_home_me_selected = 2131165677;
    public static final int tab_home_no_mark = 2131165678;
    public static final int tab_home_normal = 2131165679;
    public static final int tab_home_prompter_normal = 2131165680;
    public static final int tab_home_prompter_selected = 2131165681;
    public static final int tab_home_selected = 2131165682;
    /**
     * telep_ names come before teleprompter_ names because '_' sorts before 'r'. The whole block
     * runs from 2131165683 to 2131165686.
     */
    public static final int telep_edit = 2131165683;
    public static final int telep_question = 2131165684;
    public static final int teleprompter_play_black = 2131165685;
    public static final int teleprompter_play_white = 2131165686;
    public static final int test_custom_background = 2131165687;
    public static final int thumb_seekbar_text_teleprompter = 2131165688;
    public static final int thumb_switch_text_teleprompter = 2131165689;
    public static final int tips_ic = 2131165690;
    public static final int tooltip_frame_dark = 2131165691;
    public static final int tooltip_frame_light = 2131165692;
    /**
     * trend_down, trend_no and trend_up take 2131165693 to 2131165695 in character order, so their
     * values follow the names, not any up-to-down sequence.
     */
    public static final int trend_down = 2131165693;
    public static final int trend_no = 2131165694;
    public static final int trend_up = 2131165695;
    /**
     * The valuation_ fields fill eight consecutive values, 2131165696 to 2131165703.
     */
    public static final int valuation_auth = 2131165696;
    public static final int valuation_bg = 2131165697;
    public static final int valuation_bottom_bg = 2131165698;
    public static final int valuation_bottom_line = 2131165699;
    public static final int valuation_decetion = 2131165700;
    public static final int valuation_hs_bg = 2131165701;
    public static final int valuation_value = 2131165702;
    public static final int valuation_weight = 2131165703;
    /**
     * The video_ names span 2131165704 to 2131165716 without a gap. video_text_extract_icon comes
     * before video_text_extract_icon1 under the prefix-first rule.
     */
    public static final int video_download_progress = 2131165704;
    public static final int video_empty = 2131165705;
    public static final int video_ic = 2131165706;
    public static final int video_monitor_icon1 = 2131165707;
    public static final int video_monitor_icon2 = 2131165708;
    public static final int video_monitor_icon_setting = 2131165709;
    public static final int video_monitor_list_empty = 2131165710;
    public static final int video_play = 2131165711;
    public static final int video_text_banner_icon = 2131165712;
    public static final int video_text_extract_icon = 2131165713;
    public static final int video_text_extract_icon1 = 2131165714;
    public static final int video_text_extract_success = 2131165715;
    public static final int video_text_gif = 2131165716;
    public static final int vip_blue = 2131165717;
    public static final int vip_yellow = 2131165718;
    public static final int watermark_hint_icon = 2131165719;
    /**
     * white (2131165720) comes before white_arrows_icon (2131165721) because a name that is a
     * prefix of another sorts first.
     */
    public static final int white = 2131165720;
    public static final int white_arrows_icon = 2131165721;
    public static final int white_close_icon = 2131165722;
    public static final int white_outline = 2131165723;
    /**
     * Ends the run at 2131165724. The range from 2131165190 to here holds 535 values but only 516
     * fields, so 19 values in it have no field. A new field given one of those 19 values keeps
     * every value distinct.
     */
    public static final int widget_ic = 2131165724;

    static {
        // Runs once, when the class is initialized, and is the only place place_img_circle gets
        // its value, 2131165603. That value sits between place_img_200_248_8_px (2131165602) and
        // praise (2131165604), so the run stays ascending. Without this assignment the class would
        // not compile, because a blank final static field must be assigned in a static
        // initializer.
        place_img_circle = 2131165603;
    }
}
