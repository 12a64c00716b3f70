package app.home.task.valuation

import app.home.coroutine.widgetScoreSubmit
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM
import kotlinx.coroutines.CoroutineScope

/** Valuation function of type 2: fetches the account score and opens its result. */
class ValuationFunTask(private val vm: ValuationVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.widgetScoreSubmit()
}
