/*
 * Single-entry theme attribute array containing colorPrimary, usable for styled-attribute lookups.
 */
package app.ui.animation;

import app.ui.R;

public class ThemeAttrs {

    public static final int[] themeAttrs = {R.attr.colorPrimary};

}
