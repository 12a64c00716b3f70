/*
 * Repeats three app.account.BR ids: item 12, position 15 and viewModel 26 as vm.
 */
package app.home;

/**
 * Binding variable ids of the home module's item layouts, as their bindings' setVariable reads them.
 */
public final class BR {
    public static final int item = 12;
    public static final int position = 15;
    public static final int vm = 26;
}
