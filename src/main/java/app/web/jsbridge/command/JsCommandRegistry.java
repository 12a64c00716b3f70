/*
 * Holds the shared name-to-command map that JsApi searches by the bean's type.
 */
package app.web.jsbridge.command;

import java.util.HashMap;

public final class JsCommandRegistry {
    public static final HashMap<String, JsCommand> commands = new HashMap<>();

    public static boolean enabled = false;
}
