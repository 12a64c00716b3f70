/*
 * Callback with no arguments that asks the prompter fragment, reached through the submit handler's
 * owner, to show its orientation overlay, then returns Unit.
 */
package app.home.ui.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the content check started by {@link SubmitClickHandler} succeeds.
 */
public final class ClearInputCallback extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitClickHandler handler;

    @Override
    public Unit invoke() {
        PrompterFragment.showOrientationOverlay(handler.owner);
        return Unit.INSTANCE;
    }

    public ClearInputCallback(SubmitClickHandler submitClickHandler) {
        super(0);
        this.handler = submitClickHandler;
    }
}
