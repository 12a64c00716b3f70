/*
 * Final subclass of RequestExecutor that adds no members or behavior.
 */
package app.web.jsbridge;

import app.base.mvvm.RequestExecutor;

public final class WebPopup extends RequestExecutor {
}
