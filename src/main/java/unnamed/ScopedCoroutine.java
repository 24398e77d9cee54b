package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedCoroutine extends StandaloneCoroutine {
    public final Continuation<Unit> block;

    public ScopedCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        // The block is built once, with this coroutine as both scope and completion.
        this.block = CoroutineLaunch.createBlock(this, this, block);
    }

    @Override // unnamed.StandaloneCoroutine
    public void runBlock() {
        Continuation<Unit> block = this.block;
        try {
            CoroutineHelpers.dispatchResume(CoroutineLaunch.intercepted(block), Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWith(ResultKt.failure(th));
            throw th;
        }
    }
}
