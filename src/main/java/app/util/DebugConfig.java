/*
 * A mutable global flag, on by default, that gates Router's debug logging.
 */
package app.util;

/**
 * 是否debug模式
 */
public final class DebugConfig {

    public static boolean enabled = true;
}
