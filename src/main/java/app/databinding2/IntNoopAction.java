/*
 * Single-argument callback that accepts an integer, discards it and returns Unit.
 */
package app.databinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback that ignores the number it receives. */
public final class IntNoopAction extends Lambda implements Function1 {
    public static final IntNoopAction INSTANCE = new IntNoopAction();

    public IntNoopAction() {
        super(1);
    }

    /**
     * An argument that is not a Number still fails with ClassCastException from the cast.
     */
    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
