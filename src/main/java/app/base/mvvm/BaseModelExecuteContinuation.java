/*
 * Holds the state of a suspended RequestExecutor.execute call so that it can resume. The Object
 * fields keep values across suspension points and label records where to continue. invokeSuspend
 * stores the delivered result, sets the sign bit of label to mark a resumption, and re-enters
 * execute with this continuation.
 */
package app.base.mvvm;

// Continuation state of the suspending RequestExecutor.execute call
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.prilanor.android.ibase.mvvm.BaseModel",
        f = "BaseModel.kt",
        l = 37,
        m = "execute")

public final class BaseModelExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object result;
    public int label;
    public final RequestExecutor baseModel;


    public BaseModelExecuteContinuation(RequestExecutor baseModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.baseModel = baseModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return baseModel.execute(null, null, this);
    }
}
