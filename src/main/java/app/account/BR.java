/*
 * Gives each data binding variable name a fixed int id, numbered from 0 in alphabetical order; the
 * bindings' setVariable methods compare against these numbers, as footer 8, item 12, position 15
 * and viewModel 26.
 */
package app.account;

/** Binding variable ids of the app (the table of app.binding.AppDataBinderMapper.BrIdNames). */
public class BR {
    /**
     * Id 0 is the data binding library's id for all properties at once, used when a whole object
     * changes rather than one field.
     */
    public static final int _all = 0;
    public static final int account = 1;
    public static final int activity = 2;
    public static final int context = 3;
    public static final int dyAccount = 4;
    public static final int etColor = 5;
    public static final int etTxSize = 6;
    public static final int focusChange = 7;
    public static final int footer = 8;
    public static final int fragment = 9;
    public static final int fragmentManager = 10;
    public static final int hintColor = 11;
    public static final int item = 12;
    public static final int itemData = 13;
    public static final int pos = 14;
    public static final int position = 15;
    public static final int scoreZero = 16;
    public static final int sign = 17;
    public static final int size = 18;
    public static final int text = 19;
    public static final int textChange = 20;
    public static final int textColor = 21;
    public static final int textSize = 22;
    public static final int type = 23;
    public static final int userData = 24;
    public static final int videModel = 25;
    public static final int viewModel = 26;
}
