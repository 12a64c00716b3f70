/*
 * Empty RequestExecutor subclass that adds no behaviour of its own.
 */
package app.mine.dialog2;

import app.base.mvvm.RequestExecutor;

public final class MineBaseDialog extends RequestExecutor {
}
