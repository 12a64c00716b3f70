/*
 * A coroutine scope over a fixed context that can be closed. close cancels the Job in that
 * context, and with it the coroutines started in the scope, so an owner can end all of its work
 * with one call.
 */
package app.base.mvvm;

import kotlinx.coroutines.JobKt;

public final class CloseableCoroutineScope implements CoroutineScopeCloseable {
    public final kotlin.coroutines.CoroutineContext context;

    @Override
    public void close() {
        JobKt.cancel(this.context, (java.util.concurrent.CancellationException) null);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public CloseableCoroutineScope(kotlin.coroutines.CoroutineContext context) {
        super();
        this.context = context;
    }
}
