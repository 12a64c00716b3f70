/*
 * A final request executor subclass that declares no members of its own.
 */
package app.account.api;

import app.base.mvvm.RequestExecutor;

public final class AccountApiService extends RequestExecutor {
}
