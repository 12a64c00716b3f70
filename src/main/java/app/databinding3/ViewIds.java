/*
 * Maps names to fixed int identifiers and holds nothing else: every member is a public static
 * final int set by a literal, with no methods and no state that changes once the class is loaded.
 * Read top to bottom, the names rise in plain character-code order (capitals first, then the
 * underscore, then lower case), and the values rise with them strictly, from 2131230721 to
 * 2131231599, so no two names share a number. Each field is a compile-time constant, so javac
 * copies the literal into every class that reads it. A class compiled against an older value keeps
 * that old number until it is recompiled.
 */
package app.databinding3;

/**
 * Final, so it cannot be extended, and every member is static, so callers write ViewIds.NAME
 * without making an instance. Because the values are constant expressions and all distinct, any
 * mix of them can serve together as case labels in one switch without a duplicate-label error.
 */
public final class ViewIds {
  /**
   * The lowest value in the class. Every later field is larger, so a new entry placed in name
   * order needs a value strictly between its two neighbours to keep the ascending run that the
   * rest of the list follows.
   */
  public static final int BEND = 2131230721;

  public static final int BLOCK = 2131230722;

  public static final int BOTH = 2131230723;

  /**
   * A separate constant from the lower-case bottom, which holds 2131230853. The names differ only
   * in case, so using one in place of the other still compiles but yields a different number.
   */
  public static final int BOTTOM = 2131230724;

  public static final int BOTTOM_END = 2131230725;

  public static final int BOTTOM_START = 2131230726;

  /**
   * Sorts after BOTTOM_START because the two names first differ at their second character, where
   * 'O' is 79 and 'a' is 97. The values follow the same order: 2131230726, then 2131230727.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230727;

  public static final int BaseQuickAdapter_dragging_support = 2131230728;

  public static final int BaseQuickAdapter_swiping_support = 2131230729;

  public static final int BaseQuickAdapter_viewholder_support = 2131230730;

  /**
   * No field here holds 2131230731 or 2131230732, which lie between
   * BaseQuickAdapter_viewholder_support at 2131230730 and this value. The sequence is ascending
   * but not contiguous, so a value cannot be worked out from a field's position in the list.
   */
  public static final int FixedBehind = 2131230733;

  public static final int FixedFront = 2131230734;

  /**
   * Differs from the lower-case left at 2131231122. The pairs LEFT/left, RIGHT/right, TOP/top,
   * NONE/none and NORMAL/normal each hold two unrelated numbers.
   */
  public static final int LEFT = 2131230735;

  /**
   * Skips 2131230736, the one value between LEFT at 2131230735 and this field at 2131230737.
   */
  public static final int MatchLayout = 2131230737;

  /**
   * Upper-case twin of none, which holds 2131231227. The two differ by 489.
   */
  public static final int NONE = 2131230738;

  /**
   * Upper-case twin of normal, which holds 2131231228, one above none. That mirrors how NORMAL
   * sits one above NONE here.
   */
  public static final int NORMAL = 2131230739;

  public static final int NO_DEBUG = 2131230740;

  /**
   * Upper-case twin of right, which holds 2131231283.
   */
  public static final int RIGHT = 2131230741;

  public static final int SELECT = 2131230742;

  /**
   * Skips 2131230743, which lies between SELECT at 2131230742 and this field.
   */
  public static final int SHOW_ALL = 2131230744;

  public static final int SHOW_PATH = 2131230745;

  public static final int SHOW_PROGRESS = 2131230746;

  public static final int STYLE_IMAGE = 2131230747;

  /**
   * Comes after STYLE_IMAGE because their second characters are 'T' (84) and 'c' (99). The value
   * 2131230748 between the two is not taken. The lower-case scale is a different field, at
   * 2131231308.
   */
  public static final int Scale = 2131230749;

  /**
   * Upper-case twin of top, which holds 2131231430.
   */
  public static final int TOP = 2131230750;

  public static final int TOP_END = 2131230751;

  public static final int TOP_START = 2131230752;

  /**
   * Upper-case twin of triangle, which holds 2131231442.
   */
  public static final int TRIANGLE = 2131230753;

  /**
   * Follows TRIANGLE because the second characters are 'R' (82) and 'r' (114). It is the last name
   * that starts with a capital, at 2131230754.
   */
  public static final int Translate = 2131230754;

  /**
   * The first name that starts with a lower-case letter. The lower-case block therefore begins at
   * 2131230755, directly after Translate at 2131230754.
   */
  public static final int accelerate = 2131230755;

  public static final int accessibility_action_clickable_span = 2131230756;

  /**
   * The thirty-two fields accessibility_custom_action_0 through _31 take the consecutive values
   * 2131230757 to 2131230788, listed in character order rather than numeric order. As a result _1
   * is followed by _10 to _19, and only then by _2. The value for suffix n is therefore not
   * 2131230757 plus n.
   */
  public static final int accessibility_custom_action_0 = 2131230757;

  public static final int accessibility_custom_action_1 = 2131230758;

  /**
   * Worked case: _10 holds 2131230759, just two above _0 at 2131230757, because only _1 sorts
   * between them.
   */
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

  /**
   * _2 follows _19 at 2131230768, so it gets 2131230769, twelve above _0 rather than two.
   */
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

  /**
   * _3 lands at 2131230780, twenty-three above _0. _20 to _29 and then _2 itself all sort ahead of
   * it.
   */
  public static final int accessibility_custom_action_3 = 2131230780;

  public static final int accessibility_custom_action_30 = 2131230781;

  public static final int accessibility_custom_action_31 = 2131230782;

  public static final int accessibility_custom_action_4 = 2131230783;

  public static final int accessibility_custom_action_5 = 2131230784;

  public static final int accessibility_custom_action_6 = 2131230785;

  public static final int accessibility_custom_action_7 = 2131230786;

  public static final int accessibility_custom_action_8 = 2131230787;

  /**
   * The last of the series at 2131230788. After it, action0 takes 2131230789 with no gap.
   */
  public static final int accessibility_custom_action_9 = 2131230788;

  /**
   * Sorts before action_bar because, at their first difference, the digit '0' has code 48 and the
   * underscore 95.
   */
  public static final int action0 = 2131230789;

  public static final int action_bar = 2131230790;

  public static final int action_bar_activity_content = 2131230791;

  public static final int action_bar_arrows = 2131230792;

  public static final int action_bar_close = 2131230793;

  public static final int action_bar_container = 2131230794;

  public static final int action_bar_root = 2131230795;

  public static final int action_bar_spinner = 2131230796;

  public static final int action_bar_subtitle = 2131230797;

  public static final int action_bar_title = 2131230798;

  public static final int action_container = 2131230799;

  public static final int action_context_bar = 2131230800;

  /**
   * Skips 2131230801, which lies between action_context_bar at 2131230800 and this field.
   */
  public static final int action_divider = 2131230802;

  public static final int action_image = 2131230803;

  public static final int action_menu_divider = 2131230804;

  public static final int action_menu_presenter = 2131230805;

  public static final int action_mode_bar = 2131230806;

  public static final int action_mode_bar_stub = 2131230807;

  public static final int action_mode_close_button = 2131230808;

  /**
   * Skips 2131230809, the one value between action_mode_close_button and this field.
   */
  public static final int action_text = 2131230810;

  public static final int actions = 2131230811;

  public static final int activity_chooser_view_content = 2131230812;

  public static final int add = 2131230813;

  public static final int alertTitle = 2131230814;

  public static final int aligned = 2131230815;

  public static final int alphaProgress = 2131230817;

  public static final int always = 2131230818;

  public static final int animateToEnd = 2131230819;

  public static final int animateToStart = 2131230820;

  public static final int animation_view = 2131230821;

  public static final int asConfigured = 2131230822;

  public static final int async = 2131230823;

  public static final int auto = 2131230824;

  public static final int autoComplete = 2131230825;

  public static final int autoCompleteToEnd = 2131230826;

  public static final int autoCompleteToStart = 2131230827;

  /**
   * Skips 2131230828, which lies between autoCompleteToStart at 2131230827 and this field.
   */
  public static final int back = 2131230829;

  public static final int back_tiny = 2131230830;

  public static final int banner = 2131230831;

  public static final int bannerContainer = 2131230832;

  public static final int bannerTitle = 2131230833;

  public static final int bannerViewPager = 2131230834;

  public static final int baocun = 2131230835;

  public static final int barBgAlpha = 2131230836;

  public static final int barCountDown = 2131230837;

  public static final int barSize = 2131230838;

  public static final int barSpeed = 2131230839;

  public static final int baseline = 2131230841;

  public static final int battery_level = 2131230842;

  public static final int battery_time_layout = 2131230843;

  public static final int beginning = 2131230845;

  public static final int bg = 2131230846;

  public static final int bgBlack = 2131230847;

  public static final int bgWhite = 2131230848;

  /**
   * A separate field from bgWhite at 2131230848. The three names bgBlack, bgWhite and bg_white
   * sort in that order because 'B' (66) and 'W' (87) both come before '_' (95).
   */
  public static final int bg_white = 2131230849;

  public static final int bindingcollectiondapter_list_id = 2131230851;

  public static final int blocking = 2131230852;

  /**
   * Lower-case twin of BOTTOM, which holds 2131230724.
   */
  public static final int bottom = 2131230853;

  public static final int bottomOut = 2131230854;

  public static final int bottom_progress = 2131230855;

  public static final int bottom_seek_progress = 2131230856;

  public static final int bounce = 2131230857;

  public static final int brightness_progressbar = 2131230858;

  public static final int bt1 = 2131230859;

  public static final int bt2 = 2131230860;

  public static final int bt3 = 2131230861;

  public static final int bt4 = 2131230862;

  public static final int btnBack = 2131230863;

  /**
   * Three values, 2131230864 to 2131230866, lie between btnBack at 2131230863 and this field, and
   * none of them is held here.
   */
  public static final int btnReset = 2131230867;

  public static final int btnSetting = 2131230868;

  /**
   * Follows btnSetting because 'S' (83) precedes '_' (95). Four values, 2131230869 to 2131230872,
   * are skipped before it.
   */
  public static final int btn_share = 2131230873;

  public static final int buttonPanel = 2131230874;

  public static final int button_retry = 2131230875;

  public static final int cancel = 2131230877;

  public static final int cancel_action = 2131230878;

  public static final int cancel_button = 2131230879;

  public static final int cardView = 2131230880;

  public static final int cdCover = 2131230881;

  public static final int center = 2131230882;

  public static final int centerCrop = 2131230883;

  public static final int centerInside = 2131230884;

  public static final int center_horizontal = 2131230885;

  public static final int center_vertical = 2131230886;

  public static final int chain = 2131230887;

  public static final int change_view = 2131230889;

  public static final int checkbox = 2131230891;

  public static final int checked = 2131230892;

  public static final int chip = 2131230893;

  public static final int chip1 = 2131230894;

  public static final int chip2 = 2131230895;

  public static final int chip3 = 2131230896;

  public static final int chip_group = 2131230897;

  public static final int chronometer = 2131230898;

  public static final int circleIndicator = 2131230899;

  /**
   * A separate field from circleIndicator at 2131230899, one lower. Its neighbours in this run,
   * circle_indicator_title and circle_indicator_title_inside, continue at 2131230901 and
   * 2131230902.
   */
  public static final int circle_indicator = 2131230900;

  public static final int circle_indicator_title = 2131230901;

  public static final int circle_indicator_title_inside = 2131230902;

  /**
   * Skips 2131230903 to 2131230905 after circle_indicator_title_inside at 2131230902.
   */
  public static final int clamp = 2131230906;

  public static final int clarity = 2131230907;

  public static final int clear_text = 2131230908;

  public static final int clip_horizontal = 2131230909;

  public static final int clip_vertical = 2131230910;

  public static final int close = 2131230911;

  public static final int collapseActionView = 2131230913;

  public static final int colorBlack = 2131230914;

  public static final int colorBlue = 2131230915;

  public static final int colorGreen = 2131230916;

  public static final int colorGrey = 2131230917;

  public static final int colorOrig = 2131230918;

  public static final int colorRed = 2131230919;

  public static final int colorWhite = 2131230920;

  public static final int confirm_button = 2131230921;

  public static final int container = 2131230922;

  public static final int content = 2131230923;

  public static final int content1 = 2131230924;

  public static final int contentPanel = 2131230925;

  public static final int content_loading = 2131230926;

  public static final int controlBlock = 2131230927;

  public static final int controlView = 2131230928;

  public static final int coordinator = 2131230929;

  public static final int cos = 2131230930;

  public static final int countDownProgress = 2131230931;

  public static final int cuont_down = 2131230932;

  public static final int current = 2131230933;

  public static final int custom = 2131230934;

  public static final int customPanel = 2131230935;

  public static final int cut = 2131230936;

  public static final int dataBinding = 2131230937;

  public static final int date_picker_actions = 2131230938;

  public static final int decelerate = 2131230940;

  public static final int decelerateAndComplete = 2131230941;

  public static final int decor_content_parent = 2131230942;

  public static final int default_activity_button = 2131230943;

  public static final int deltaRelative = 2131230944;

  public static final int design_bottom_sheet = 2131230946;

  public static final int design_menu_item_action_area = 2131230947;

  public static final int design_menu_item_action_area_stub = 2131230948;

  public static final int design_menu_item_text = 2131230949;

  public static final int design_navigation_view = 2131230950;

  public static final int dialog_button = 2131230951;

  /**
   * Five values, 2131230952 to 2131230956, are skipped between dialog_button at 2131230951 and
   * this field.
   */
  public static final int disableHome = 2131230957;

  public static final int divideLine = 2131230960;

  public static final int dragDown = 2131230963;

  public static final int dragEnd = 2131230964;

  public static final int dragLeft = 2131230965;

  public static final int dragRight = 2131230966;

  public static final int dragStart = 2131230967;

  public static final int dragUp = 2131230968;

  public static final int dropdown_menu = 2131230969;

  public static final int duration_image_tip = 2131230970;

  public static final int duration_progressbar = 2131230971;

  public static final int easeIn = 2131230972;

  public static final int easeInOut = 2131230973;

  public static final int easeOut = 2131230974;

  public static final int editText = 2131230976;

  public static final int editText1 = 2131230977;

  public static final int edit_query = 2131230978;

  public static final int empty = 2131230979;

  public static final int end = 2131230980;

  public static final int end_padder = 2131230981;

  /**
   * Skips 2131230982 and 2131230983 after end_padder at 2131230981.
   */
  public static final int error = 2131230984;

  public static final int etInput = 2131230986;

  public static final int et_comment_up = 2131230990;

  public static final int et_fans_down = 2131230991;

  public static final int et_fans_up = 2131230992;

  public static final int et_parise_down = 2131230994;

  public static final int et_parise_up = 2131230995;

  public static final int et_words = 2131230999;

  public static final int expand_activities_button = 2131231001;

  public static final int expanded_menu = 2131231002;

  public static final int fade = 2131231003;

  /**
   * Nine values, 2131231004 to 2131231012, lie between fade at 2131231003 and this field. That is
   * one of the widest breaks in the sequence.
   */
  public static final int fill = 2131231013;

  public static final int fill_horizontal = 2131231014;

  public static final int fill_vertical = 2131231015;

  public static final int filled = 2131231016;

  public static final int fitCenter = 2131231017;

  public static final int fitEnd = 2131231018;

  public static final int fitStart = 2131231019;

  public static final int fitXY = 2131231021;

  public static final int fixed = 2131231022;

  public static final int flFloatPrompter = 2131231023;

  public static final int flTextPrompter = 2131231025;

  public static final int flVoicePrompter = 2131231026;

  public static final int fl_container = 2131231027;

  public static final int flip = 2131231029;

  public static final int floatWrap = 2131231030;

  public static final int floating = 2131231031;

  public static final int footer = 2131231032;

  public static final int forever = 2131231033;

  public static final int fragment_container_view_tag = 2131231034;

  public static final int frame_layout_empty = 2131231035;

  public static final int frame_layout_error = 2131231036;

  public static final int fullscreen = 2131231037;

  public static final int ghost_view = 2131231038;

  public static final int ghost_view_holder = 2131231039;

  public static final int glide_custom_view_target_tag = 2131231040;

  public static final int gone = 2131231041;

  public static final int group_divider = 2131231045;

  public static final int hide = 2131231049;

  public static final int home = 2131231051;

  public static final int homeAsUp = 2131231052;

  public static final int home_banner = 2131231053;

  public static final int home_layout_refresh = 2131231054;

  public static final int home_menu = 2131231055;

  public static final int honorRequest = 2131231056;

  public static final int icon = 2131231057;

  public static final int icon1 = 2131231058;

  public static final int icon_group = 2131231059;

  public static final int icon_top = 2131231060;

  public static final int ifRoom = 2131231061;

  public static final int ignore = 2131231062;

  public static final int ignoreRequest = 2131231063;

  public static final int image = 2131231064;

  public static final int image_icon = 2131231065;

  public static final int immersion_fits_layout_overlap = 2131231066;

  public static final int immersion_navigation_bar_view = 2131231067;

  public static final int immersion_status_bar_view = 2131231068;

  public static final int include = 2131231069;

  public static final int indicator = 2131231070;

  public static final int indicatorInside = 2131231071;

  public static final int info = 2131231072;

  public static final int invisible = 2131231073;

  public static final int italic = 2131231074;

  public static final int item_touch_helper_previous_elevation = 2131231075;

  /**
   * Another nine-value break: item_touch_helper_previous_elevation holds 2131231075, and the next
   * value taken is this field's 2131231085.
   */
  public static final int ivDelete = 2131231085;

  public static final int ivEdit = 2131231086;

  public static final int ivEmpty = 2131231087;

  public static final int ivQuestion = 2131231091;

  public static final int iv_6 = 2131231095;

  public static final int iv_avatar = 2131231096;

  public static final int iv_logo = 2131231100;

  public static final int iv_official = 2131231101;

  public static final int iv_rank = 2131231102;

  public static final int iv_rank_text = 2131231103;

  public static final int iv_rotate = 2131231104;

  public static final int iv_switch = 2131231105;

  public static final int jumpToEnd = 2131231106;

  public static final int jumpToStart = 2131231107;

  public static final int jz_video = 2131231108;

  public static final int labeled = 2131231109;

  public static final int largeLabel = 2131231110;

  public static final int layout = 2131231111;

  public static final int layout_account = 2131231112;

  public static final int layout_bottom = 2131231113;

  public static final int layout_intro = 2131231115;

  public static final int layout_logo = 2131231116;

  public static final int layout_name = 2131231117;

  public static final int layout_offic = 2131231118;

  public static final int layout_tab = 2131231119;

  public static final int layout_top = 2131231120;

  public static final int layout_valuation = 2131231121;

  public static final int left = 2131231122;

  public static final int line1 = 2131231123;

  public static final int line3 = 2131231124;

  public static final int linear = 2131231128;

  public static final int listAds = 2131231129;

  public static final int listHistory = 2131231130;

  public static final int listMode = 2131231131;

  public static final int list_item = 2131231132;

  public static final int llAds = 2131231134;

  public static final int llFloat = 2131231138;

  public static final int llHistoryBlock = 2131231140;

  public static final int llLand = 2131231141;

  public static final int llPort = 2131231146;

  /**
   * Follows llPort at 2131231146 after a break of four values. It sorts after the
   * lowercase-then-capital names such as llPort because '_' (95) is below every lower-case letter
   * but above every capital.
   */
  public static final int ll_status_bar = 2131231151;

  public static final int ll_top = 2131231152;

  public static final int ll_top_bar = 2131231153;

  public static final int load_more_load_complete_view = 2131231154;

  public static final int load_more_load_end_view = 2131231155;

  public static final int load_more_load_fail_view = 2131231156;

  public static final int load_more_loading_view = 2131231157;

  public static final int loading = 2131231158;

  public static final int loadingLayout = 2131231159;

  public static final int loading_progress = 2131231160;

  public static final int loading_text = 2131231161;

  public static final int mainContent = 2131231166;

  public static final int masked = 2131231167;

  public static final int material_pager = 2131231168;

  public static final int material_refresh = 2131231169;

  public static final int material_tab = 2131231170;

  public static final int media_actions = 2131231171;

  public static final int menu_indicator = 2131231172;

  public static final int menu_view_pager = 2131231173;

  public static final int message = 2131231174;

  public static final int middle = 2131231175;

  public static final int mini = 2131231176;

  public static final int mirror = 2131231177;

  public static final int monitor_menu = 2131231179;

  public static final int monitor_pager = 2131231180;

  public static final int monitor_refresh = 2131231181;

  public static final int monitor_search = 2131231182;

  public static final int month_grid = 2131231183;

  public static final int month_navigation_bar = 2131231184;

  public static final int month_navigation_fragment_toggle = 2131231185;

  public static final int month_navigation_next = 2131231186;

  public static final int month_navigation_previous = 2131231187;

  public static final int month_title = 2131231188;

  public static final int motion_base = 2131231189;

  public static final int msg = 2131231190;

  public static final int mtrl_calendar_day_selector_frame = 2131231191;

  public static final int mtrl_calendar_days_of_week = 2131231192;

  public static final int mtrl_calendar_frame = 2131231193;

  public static final int mtrl_calendar_main_pane = 2131231194;

  public static final int mtrl_calendar_months = 2131231195;

  public static final int mtrl_calendar_selection_frame = 2131231196;

  public static final int mtrl_calendar_text_input_frame = 2131231197;

  public static final int mtrl_calendar_year_selector_frame = 2131231198;

  public static final int mtrl_card_checked_layer_id = 2131231199;

  public static final int mtrl_child_content_container = 2131231200;

  public static final int mtrl_internal_children_alpha_tag = 2131231201;

  public static final int mtrl_motion_snapshot_view = 2131231202;

  public static final int mtrl_picker_fullscreen = 2131231203;

  public static final int mtrl_picker_header = 2131231204;

  public static final int mtrl_picker_header_selection_text = 2131231205;

  public static final int mtrl_picker_header_title_and_selection = 2131231206;

  public static final int mtrl_picker_header_toggle = 2131231207;

  public static final int mtrl_picker_text_input_date = 2131231208;

  public static final int mtrl_picker_text_input_range_end = 2131231209;

  public static final int mtrl_picker_text_input_range_start = 2131231210;

  public static final int mtrl_picker_title_text = 2131231211;

  public static final int multiply = 2131231212;

  public static final int mySmartRefreshLayout = 2131231213;

  public static final int nav_controller_view_tag = 2131231217;

  public static final int nav_host_fragment_container = 2131231218;

  public static final int navigation_header_container = 2131231219;

  public static final int never = 2131231223;

  public static final int no_more_data_tip = 2131231226;

  public static final int none = 2131231227;

  public static final int normal = 2131231228;

  public static final int not_indicator = 2131231229;

  public static final int notification_background = 2131231230;

  public static final int notification_main_column = 2131231231;

  public static final int notification_main_column_container = 2131231232;

  public static final int ns_root = 2131231233;

  public static final int numIndicator = 2131231234;

  /**
   * numIndicator at 2131231234 and num_indicator at 2131231236 are distinct fields, and this field
   * sits between them.
   */
  public static final int numIndicatorInside = 2131231235;

  public static final int num_indicator = 2131231236;

  public static final int num_indicator_title = 2131231237;

  public static final int off = 2131231238;

  public static final int ok = 2131231239;

  public static final int on = 2131231240;

  public static final int onAttachStateChangeListener = 2131231241;

  public static final int onDateChanged = 2131231242;

  public static final int open_header_view = 2131231245;

  public static final int open_loading_group = 2131231246;

  public static final int open_rl_container = 2131231247;

  public static final int outline = 2131231248;

  public static final int packed = 2131231249;

  public static final int parallax = 2131231250;

  public static final int parent = 2131231251;

  public static final int parentPanel = 2131231252;

  public static final int parentRelative = 2131231253;

  public static final int parent_matrix = 2131231254;

  public static final int password_toggle = 2131231255;

  public static final int path = 2131231256;

  public static final int pathRelative = 2131231257;

  public static final int percent = 2131231259;

  public static final int pin = 2131231260;

  public static final int playAndPause = 2131231261;

  public static final int position = 2131231262;

  public static final int postLayout = 2131231263;

  public static final int poster = 2131231264;

  public static final int progress_bar = 2131231265;

  public static final int progress_circular = 2131231266;

  public static final int progress_horizontal = 2131231267;

  public static final int progress_progress = 2131231268;

  public static final int progressbar = 2131231269;

  public static final int qdActionBar = 2131231270;

  public static final int radio = 2131231271;

  public static final int rectangles = 2131231273;

  public static final int repeat = 2131231276;

  public static final int replay_text = 2131231277;

  public static final int retry_btn = 2131231278;

  public static final int retry_layout = 2131231279;

  public static final int reverseSawtooth = 2131231280;

  public static final int rgBG = 2131231281;

  public static final int rgColor = 2131231282;

  public static final int right = 2131231283;

  /**
   * A shorter name that is a prefix of a longer one sorts first. So right is at 2131231283,
   * right_icon is at 2131231284, and right_side follows at 2131231286 after skipping 2131231285.
   */
  public static final int right_icon = 2131231284;

  public static final int right_side = 2131231286;

  public static final int rl1 = 2131231289;

  public static final int rl2 = 2131231290;

  public static final int rl_category = 2131231292;

  public static final int rl_load_error = 2131231293;

  public static final int rl_material = 2131231294;

  public static final int rlv_material = 2131231295;

  public static final int rlv_monitor = 2131231296;

  public static final int rlv_star = 2131231297;

  public static final int rlv_video = 2131231298;

  public static final int root = 2131231299;

  public static final int rota = 2131231300;

  public static final int rounded = 2131231301;

  public static final int row_index_key = 2131231302;

  public static final int save_non_transition_alpha = 2131231305;

  public static final int save_overlay_view = 2131231306;

  public static final int sawtooth = 2131231307;

  /**
   * Lower-case twin of Scale, which holds 2131230749.
   */
  public static final int scale = 2131231308;

  public static final int screen = 2131231309;

  public static final int scrollIndicatorDown = 2131231311;

  public static final int scrollIndicatorUp = 2131231312;

  public static final int scrollView = 2131231313;

  public static final int scrollable = 2131231314;

  public static final int scrollerLayout = 2131231315;

  public static final int search_badge = 2131231317;

  public static final int search_bar = 2131231318;

  public static final int search_button = 2131231319;

  public static final int search_close_btn = 2131231320;

  public static final int search_edit_frame = 2131231321;

  public static final int search_go_btn = 2131231322;

  public static final int search_mag_icon = 2131231323;

  public static final int search_plate = 2131231325;

  public static final int search_src_text = 2131231326;

  public static final int search_voice_btn = 2131231327;

  public static final int select_dialog_listview = 2131231328;

  public static final int selected = 2131231330;

  public static final int shortcut = 2131231332;

  public static final int showCustom = 2131231333;

  public static final int showHome = 2131231334;

  public static final int showTitle = 2131231335;

  public static final int sin = 2131231337;

  public static final int sizeProgress = 2131231338;

  public static final int slide = 2131231340;

  public static final int smallLabel = 2131231341;

  public static final int snackbar_action = 2131231342;

  public static final int snackbar_text = 2131231343;

  public static final int spacer = 2131231346;

  public static final int speedProgress = 2131231347;

  /**
   * A separate field from speedProgress, which is one lower at 2131231347.
   */
  public static final int speed_progress = 2131231348;

  public static final int spline = 2131231349;

  public static final int split_action_bar = 2131231350;

  public static final int spread = 2131231351;

  public static final int spread_inside = 2131231352;

  public static final int square = 2131231353;

  public static final int src_atop = 2131231355;

  public static final int src_in = 2131231356;

  public static final int src_over = 2131231357;

  public static final int srl_classics_arrow = 2131231358;

  public static final int srl_classics_center = 2131231359;

  public static final int srl_classics_progress = 2131231360;

  public static final int srl_classics_title = 2131231361;

  public static final int srl_classics_update = 2131231362;

  public static final int srl_tag = 2131231363;

  public static final int standard = 2131231364;

  public static final int star_menu = 2131231365;

  public static final int star_pager = 2131231366;

  public static final int star_rank_empty = 2131231367;

  public static final int star_refresh = 2131231368;

  public static final int start = 2131231369;

  public static final int startHorizontal = 2131231370;

  public static final int startVertical = 2131231371;

  public static final int start_layout = 2131231372;

  public static final int staticLayout = 2131231373;

  public static final int staticPostLayout = 2131231374;

  public static final int status_bar_latest_event_content = 2131231375;

  public static final int stop = 2131231376;

  public static final int stretch = 2131231377;

  public static final int submenuarrow = 2131231378;

  public static final int submit_area = 2131231379;

  public static final int surface_container = 2131231380;

  public static final int switchMirror = 2131231381;

  public static final int tabMode = 2131231384;

  public static final int tabRecycleView = 2131231386;

  /**
   * Skips 2131231387 to 2131231389 after tabRecycleView at 2131231386. A further single value,
   * 2131231385, was skipped just before tabRecycleView.
   */
  public static final int tag_accessibility_actions = 2131231390;

  public static final int tag_accessibility_clickable_spans = 2131231391;

  public static final int tag_accessibility_heading = 2131231392;

  public static final int tag_accessibility_pane_title = 2131231393;

  public static final int tag_screen_reader_focusable = 2131231394;

  public static final int tag_transition_group = 2131231395;

  public static final int tag_unhandled_key_event_manager = 2131231396;

  public static final int tag_unhandled_key_listeners = 2131231397;

  public static final int test_checkbox_android_button_tint = 2131231398;

  public static final int test_checkbox_app_button_tint = 2131231399;

  public static final int test_radiobutton_android_button_tint = 2131231400;

  public static final int test_radiobutton_app_button_tint = 2131231401;

  public static final int text = 2131231402;

  public static final int text2 = 2131231403;

  public static final int textSpacerNoButtons = 2131231405;

  public static final int textSpacerNoTitle = 2131231406;

  /**
   * Skips 2131231407, the one value between textSpacerNoTitle and this field.
   */
  public static final int textWatcher = 2131231408;

  public static final int text_content = 2131231409;

  public static final int text_content1 = 2131231410;

  public static final int text_content_2 = 2131231411;

  public static final int text_goods = 2131231412;

  public static final int text_home = 2131231413;

  public static final int text_input_end_icon = 2131231414;

  public static final int text_input_start_icon = 2131231415;

  public static final int textinput_counter = 2131231416;

  public static final int textinput_error = 2131231417;

  public static final int textinput_helper_text = 2131231418;

  public static final int textinput_placeholder = 2131231419;

  public static final int textinput_prefix_text = 2131231420;

  public static final int textinput_suffix_text = 2131231421;

  public static final int time = 2131231422;

  public static final int tip = 2131231423;

  public static final int title = 2131231424;

  public static final int titleDividerNoCustom = 2131231426;

  public static final int titleView = 2131231427;

  public static final int title_template = 2131231428;

  public static final int top = 2131231430;

  public static final int topInner = 2131231431;

  public static final int topPanel = 2131231432;

  public static final int total = 2131231433;

  public static final int touch_outside = 2131231434;

  /**
   * Skips 2131231435 and 2131231436 after touch_outside at 2131231434.
   */
  public static final int transition_current_scene = 2131231437;

  public static final int transition_layout_save = 2131231438;

  public static final int transition_position = 2131231439;

  public static final int transition_scene_layoutid_cache = 2131231440;

  public static final int transition_transform = 2131231441;

  /**
   * Lower-case twin of TRIANGLE at 2131230753, and the last value before the widest break in the
   * list.
   */
  public static final int triangle = 2131231442;

  /**
   * Ten values, 2131231443 to 2131231452, lie between triangle and this field. No other pair of
   * neighbours in the class is further apart.
   */
  public static final int tvBg = 2131231453;

  public static final int tvBgAlpha = 2131231454;

  public static final int tvCd = 2131231457;

  public static final int tvClear = 2131231459;

  public static final int tvClose = 2131231460;

  public static final int tvColor = 2131231461;

  public static final int tvComplete = 2131231462;

  public static final int tvContent = 2131231464;

  public static final int tvCopy = 2131231466;

  public static final int tvCountDown = 2131231467;

  /**
   * Six values, 2131231468 to 2131231473, are skipped after tvCountDown at 2131231467.
   */
  public static final int tvHistory = 2131231474;

  public static final int tvLeft = 2131231475;

  public static final int tvLoginTip1 = 2131231477;

  public static final int tvMirror = 2131231481;

  public static final int tvMoreClzz = 2131231482;

  public static final int tvOpen = 2131231485;

  public static final int tvPaste = 2131231486;

  public static final int tvRight = 2131231490;

  public static final int tvSetting = 2131231495;

  public static final int tvSize = 2131231498;

  public static final int tvSpeed = 2131231499;

  public static final int tvTextCountTip = 2131231501;

  public static final int tvTip = 2131231504;

  public static final int tvTitle = 2131231505;

  /**
   * Comes after tvTitle because 'T' (84) precedes '_' (95). Five values, 2131231506 to 2131231510,
   * lie between them.
   */
  public static final int tv_5 = 2131231511;

  public static final int tv_7 = 2131231512;

  public static final int tv_awesome = 2131231515;

  public static final int tv_awesome_text = 2131231516;

  /**
   * tv_awesome at 2131231515 and this name at 2131231517 are separate fields, as are their _text
   * partners. A reference to the wrong spelling still compiles but reads the other number.
   */
  public static final int tv_awsome = 2131231517;

  public static final int tv_awsome_text = 2131231518;

  public static final int tv_brightness = 2131231521;

  /**
   * A separate field from tvComplete at 2131231462, sixty-one lower.
   */
  public static final int tv_complete = 2131231523;

  public static final int tv_confirm = 2131231524;

  /**
   * A separate field from tvContent at 2131231464.
   */
  public static final int tv_content = 2131231525;

  public static final int tv_current = 2131231526;

  public static final int tv_dou_score = 2131231528;

  public static final int tv_duration = 2131231529;

  public static final int tv_label = 2131231532;

  public static final int tv_menu_name = 2131231534;

  public static final int tv_name = 2131231535;

  public static final int tv_prompt = 2131231536;

  public static final int tv_reload_btn = 2131231537;

  public static final int tv_remind = 2131231538;

  public static final int tv_result = 2131231539;

  public static final int tv_rules = 2131231540;

  public static final int tv_score = 2131231541;

  public static final int tv_share = 2131231545;

  public static final int tv_share_text = 2131231546;

  public static final int tv_tab_title = 2131231548;

  public static final int tv_task_name = 2131231549;

  public static final int tv_title = 2131231551;

  public static final int tv_toast_message = 2131231552;

  public static final int tv_update_time = 2131231553;

  public static final int tv_valuation_start = 2131231555;

  public static final int tv_volume = 2131231556;

  public static final int txt = 2131231557;

  public static final int unchecked = 2131231558;

  public static final int uniform = 2131231559;

  public static final int unlabeled = 2131231560;

  public static final int up = 2131231561;

  public static final int useLogo = 2131231562;

  public static final int video_current_time = 2131231563;

  public static final int video_item = 2131231564;

  public static final int video_layout_refresh = 2131231565;

  public static final int video_quality_wrapper_area = 2131231566;

  /**
   * Skips 2131231567 and 2131231568 after video_quality_wrapper_area at 2131231566.
   */
  public static final int viewCustomContainer = 2131231569;

  public static final int view_load_complete = 2131231572;

  public static final int view_load_fail = 2131231573;

  public static final int view_loading = 2131231574;

  public static final int view_no_more_data = 2131231575;

  public static final int view_offset_helper = 2131231576;

  public static final int view_rank = 2131231578;

  public static final int view_tree_lifecycle_owner = 2131231580;

  public static final int view_tree_view_model_store_owner = 2131231581;

  public static final int view_white_bg = 2131231582;

  public static final int visible = 2131231583;

  public static final int visible_removing_fragment_view_tag = 2131231584;

  public static final int volume_image_tip = 2131231585;

  public static final int volume_progressbar = 2131231586;

  /**
   * Skips 2131231587 to 2131231589 after volume_progressbar at 2131231586.
   */
  public static final int web_view = 2131231590;

  public static final int withText = 2131231591;

  public static final int withinBounds = 2131231592;

  public static final int wrap = 2131231593;

  /**
   * Sorts directly after wrap because a name that is a prefix of another comes first. The two
   * values are adjacent: 2131231593 and 2131231594.
   */
  public static final int wrap_content = 2131231594;

  /**
   * Skips 2131231595 to 2131231597 after wrap_content.
   */
  public static final int yue_deng = 2131231598;

  /**
   * The highest value. The range from 2131230721 to here spans 879 possible numbers, and the class
   * declares 658 fields. The remaining 221 values are the gaps spread through the list.
   */
  public static final int zero_corner_chip = 2131231599;
}
