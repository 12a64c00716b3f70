package app.base.mvvm;

// Continuation state of the suspending RequestExecutor.execute call
@x.m.j.a.e(
        c = "com.prilanor.android.ibase.mvvm.BaseModel",
        f = "BaseModel.kt",
        l = 37,
        m = "execute")

public final class BaseModelExecuteContinuation extends x.m.j.a.c {
    /**
     * These fields keep execute's arguments and locals while the call is suspended.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object result;
    public int label;
    public final RequestExecutor baseModel;


    public BaseModelExecuteContinuation(RequestExecutor baseModel, x.m.d_2 completion) {
        super(completion);
        this.baseModel = baseModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption. execute then continues from label
        // using the saved fields, not the null arguments.
        this.label |= Integer.MIN_VALUE;
        return baseModel.execute(null, null, this);
    }
}
