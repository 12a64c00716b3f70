/*
 * A coroutine block that hands its ValuationVM to widgetScoreSubmit. invoke ignores the scope and
 * returns whatever that call returns, so a suspension marker passes straight back to the coroutine
 * machinery.
 */
package app.home.task.valuation;

import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

import app.home.coroutine.WidgetScoreSubmitKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Valuation function of type 2: fetches the account score and opens its result.
 */
public final class ValuationFunTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ValuationVM vm;

    public ValuationFunTask(ValuationVM vm) {
        this.vm = vm;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WidgetScoreSubmitKt.widgetScoreSubmit(this.vm, continuation);
    }
}
