package app.account.login;

import app.base.mvvm.BaseViewModel;

/**
 * Adds no members to BaseViewModel.
 */
public final class LoginViewModel extends BaseViewModel {
}
