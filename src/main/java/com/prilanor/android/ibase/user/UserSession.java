/*
 * Static fields shared by the whole process, each starting as an empty string rather than null
 * until something assigns it.
 */
package com.prilanor.android.ibase.user;

/**
 * The logged-in user for this process; CustomApplication fills userId and token from MMKV
 * "login_userId"/"login_token", and logout clears them to "".
 */
public final class UserSession {
    public static String userId = "";
    public static String token = "";
    public static String userName = "";
    public static String userAvatar = "";
    public static String nickName = "";
    public static String avatarUrl = "";
}
