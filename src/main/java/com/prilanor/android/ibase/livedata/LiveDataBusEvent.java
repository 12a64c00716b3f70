/*
 * Groups the string keys used to publish and observe events on a live-data bus, one nested class
 * per area. Each group exposes a static INSTANCE, and its keys are static fields read directly or
 * through instance getters. In Editor, Mine, Common, Account and Message the keys are final
 * constants; in HOME, Download and login they are plain static fields whose setters replace the
 * key for every reader in the process, so a publisher and its observers only meet if both read the
 * key after the same set calls.
 */
package com.prilanor.android.ibase.livedata;

public final class LiveDataBusEvent {
    
    /**
     * Keys for the editor area; both are compile-time constants with no accessors.
     */
    public static final class Editor {
        
        public static final String EDITOR_LIST_REFRESH = "editor_list_refresh";
        public static final String EDITOR_TO_TICI = "editor_to_tici";
        public static final Editor INSTANCE = new Editor();
    }
    
    public static final class Mine {
        
        /**
         * Prefix shared by this group's keys; REFRESH_WALLET begins with it.
         */
        public static final String MINE_MODULE_TAG = "mine_";
        public static final String REFRESH_WALLET = "mine_refresh_wallet";
        public static final Mine INSTANCE = new Mine();
    }

    public static final class Common {

        /**
         * Only key of this group; read directly, as there is no getter.
         */
        public  static final String REFRESH_GRASS_TASK = "refresh_grass_task";
        public static final Common INSTANCE = new Common();
    }

    public static final class Account {
        public static final String BIND_PHONE_SUCCESS = "bind_phone_success";
        public static final Account INSTANCE = new Account();
    }

    /**
     * Keys here are not final: any setter call swaps the key globally, and code that cached the
     * old value keeps observing a name nobody posts under anymore.
     */
    public static final class HOME {
        public static String VIDEO_TEXT_EXTRACT__SUCCESS = "video_text_extract_success";
        public static String VIDEO_TEXT_EXTRACT__UPDATE = "video_text_extract_update";
        public static String STAR_RANK_UPDATE_TIME = "star_rank_update_time";
        /**
         * The stored value, not the constant's name, is what the bus matches, so observers must
         * use this field rather than a retyped string.
         */
        public static String MATERIAL_FILTER_SHOW = "material_filter_shwo";
        public static String SWITCH_DY_ACCOUNT ="switch_dy_account" ;
        public static String MATERIAL_REFRESH_TIME ="material_ref_time";
        public static String MONITOR_SEARCH_CONTENT ="monitor_search_content";
        public static String MONITOR_DATA_UPDATE ="monitor_data_update";

        /**
         * Getters and setters are instance methods that touch static state, so calling them on
         * INSTANCE or on any other HOME object reads and writes the same fields.
         */
        public static final HOME INSTANCE = new HOME();

        public final String getVIDEO_TEXT_EXTRACT__SUCCESS() {
            return VIDEO_TEXT_EXTRACT__SUCCESS;
        }

        public final void setVIDEO_TEXT_EXTRACT__SUCCESS(String extract_success) {
            VIDEO_TEXT_EXTRACT__SUCCESS = extract_success;
        }

        public final String getVIDEO_TEXT_EXTRACT__UPDATE() {
            return VIDEO_TEXT_EXTRACT__UPDATE;
        }

        public final void setVIDEO_TEXT_EXTRACT__UPDATE(String extract_update) {
            VIDEO_TEXT_EXTRACT__UPDATE = extract_update;
        }

        public final String getSTAR_RANK_UPDATE_TIME() {
            return STAR_RANK_UPDATE_TIME;
        }

        public final void setSTAR_RANK_UPDATE_TIME(String update_time) {
            STAR_RANK_UPDATE_TIME = update_time;
        }

        public final String getMATERIAL_FILTER_SHOW() {
            return MATERIAL_FILTER_SHOW;
        }

        public final void setMATERIAL_FILTER_SHOW(String s) {
            MATERIAL_FILTER_SHOW = s;
        }

        public final String getSWITCH_DY_ACCOUNT() {
            return SWITCH_DY_ACCOUNT;
        }

        public final void setSWITCH_DY_ACCOUNT(String switch_account) {
            SWITCH_DY_ACCOUNT = switch_account;
        }

        public final String getMATERIAL_REFRESH_TIME() {
            return MATERIAL_REFRESH_TIME;
        }

        public final void setMATERIAL_REFRESH_TIME(String s) {
            MATERIAL_REFRESH_TIME = s;
        }

        public final String getMONITOR_SEARCH_CONTENT() {
            return MONITOR_SEARCH_CONTENT;
        }

        public final void setMONITOR_SEARCH_CONTENT(String s) {
            MONITOR_SEARCH_CONTENT = s;
        }

        public final String getMONITOR_DATA_UPDATE() {
            return MONITOR_DATA_UPDATE;
        }

        public final void setMONITOR_DATA_UPDATE(String s) {
            MONITOR_DATA_UPDATE = s;
        }
    }

    public static final class Download {
        public  static  String DOWNLOAD_APK_SUCCESS = "download_apk_success";
        public  static  String DOWNLOAD_APK_PROGRESS = "download_apk_progress";

        public static final Download INSTANCE = new Download();
        public final String getDOWNLOAD_APK_SUCCESS() {
            return DOWNLOAD_APK_SUCCESS;
        }

        /**
         * Despite the parameter name, this replaces the event key itself, not any payload carried
         * with the event.
         */
        public final void setDOWNLOAD_APK_SUCCESS(String url) {
            DOWNLOAD_APK_SUCCESS = url;
        }

       public final String getDOWNLOAD_APK_PROGRESS() {
            return DOWNLOAD_APK_PROGRESS;
        }

        public final void setDOWNLOAD_APK_PROGRESS(String progress) {
            DOWNLOAD_APK_PROGRESS = progress;
        }
    }

    /**
     * Getters may come before the constants they return because static final String constants are
     * resolved at compile time.
     */
    public static final class Message{

        public static final Message INSTANCE = new Message();
        public final String getSHOW_TAB_DOT() {
            return SHOW_TAB_DOT;
        }
        public static final String SHOW_TAB_DOT = "show_tab_dot";

        public final String getREFRESH_TAB_DATA() {
            return REFRESH_TAB_DATA;
        }
        public static final String REFRESH_TAB_DATA = "refresh_tab_data";

    }

    public static final class login{

       /**
        * INSTANCE is created before the key fields below are assigned, which is harmless because
        * the getters read the static fields at call time.
        */
       public static final login INSTANCE = new login();
        public static String WECHAT_LOGIN = "wechat_lgoin";
        public static String WECHAT_LOGIN_SUCCESS = "wechat_lgoin_success";
        public static String DOUYIN_LOGIN = "douyin_lgoin";
        public static String QUIT_LOGIN = "quit_lgoin";
        public final String getWECHAT_LOGIN() {
            return WECHAT_LOGIN;
        }

        public final String getQUIT_LOGIN() {
            return QUIT_LOGIN;
        }

        /**
         * Changing a login key affects every later subscription and post that reads it; observers
         * registered under the old value stop receiving events.
         */
        public final void setQUIT_LOGIN(String quitLogin) {
            QUIT_LOGIN = quitLogin;
        }

        public final void setWECHAT_LOGIN(String wechatLgoin) {
            WECHAT_LOGIN = wechatLgoin;
        }

        public final String getWECHAT_LOGIN_SUCCESS() {
            return WECHAT_LOGIN_SUCCESS;
        }

        public final void setWECHAT_LOGIN_SUCCESS(String lgoinSuccess) {
            WECHAT_LOGIN_SUCCESS = lgoinSuccess;
        }

        public final String getDOUYIN_LOGIN() {
            return DOUYIN_LOGIN;
        }

        public final void setDOUYIN_LOGIN(String lgoin) {
            DOUYIN_LOGIN = lgoin;
        }

    }
}
