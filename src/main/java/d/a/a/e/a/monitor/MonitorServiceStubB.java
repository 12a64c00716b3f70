/*
 * Empty subclass of RequestExecutor that adds no members or behaviour.
 */
package d.a.a.e.a.monitor;

import app.base.mvvm.RequestExecutor;

public final class MonitorServiceStubB extends RequestExecutor {
}
