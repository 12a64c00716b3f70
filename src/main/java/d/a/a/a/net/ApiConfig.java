/*
 * Process-wide mutable URLs, empty until set; NetworkManager fills baseUrl when it is empty.
 */
package d.a.a.a.net;

public final class ApiConfig {
    public static String baseUrl = "";
    public static String baseH5Url = "";
    public static String h5Host = "";
}
