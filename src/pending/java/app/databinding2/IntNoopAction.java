package app.databinding2;

import x.o.a.l;
import x.o.b.k;

/** Callback that ignores the number it receives. */
public final class IntNoopAction extends k implements l {
    public static final IntNoopAction INSTANCE = new IntNoopAction();

    public IntNoopAction() {
        super(1);
    }

    /**
     * The argument must be a Number, or the cast throws; its value is discarded.
     */
    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        return x.k.a;
    }
}
