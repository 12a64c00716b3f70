/*
 * Contract with one callback, loadMore, taking no arguments and returning nothing.
 */
package app.base.mvvm;

public interface Executable {
    void loadMore();
}
