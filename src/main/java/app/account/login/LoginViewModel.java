package app.account.login;

import app.base.mvvm.RequestExecutor;

/**
 * Adds no members to RequestExecutor.
 */
public final class LoginViewModel extends RequestExecutor {
}
