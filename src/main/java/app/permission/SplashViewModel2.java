/*
 * Splash request executor that adds nothing to RequestExecutor's inherited behavior.
 */
package app.permission;

import app.base.mvvm.RequestExecutor;

public final class SplashViewModel2 extends RequestExecutor {
}
