/*
 * Final subclass of UiActionDispatcher that adds no members or behavior.
 */
package app.web.jsbridge;

import app.base.mvvm.UiActionDispatcher;

public final class WebDialog extends UiActionDispatcher {
}
