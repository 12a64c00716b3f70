/*
 * A final subclass of RequestExecutor that declares no members of its own.
 */
package app.main;

import app.base.mvvm.RequestExecutor;

public final class MainTabFragment extends RequestExecutor {
}
