/*
 * Final subclass of RequestExecutor that adds no members of its own.
 */
package app.support;

import app.base.mvvm.RequestExecutor;

public final class CustomerServicePage extends RequestExecutor {
}
