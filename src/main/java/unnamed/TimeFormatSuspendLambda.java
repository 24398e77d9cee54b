/*
 * Coroutine body that formats a seconds counter as minutes and seconds and writes the text into a
 * string state, with no suspension point. invoke builds a fresh instance through create and runs
 * it at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

@DebugMetadata(c = "com.raltevio.rcb.ui.detail.BodyAirConditionerKt$BodyAirConditioner$4$1$1", f = "BodyAirConditioner.kt", l = {}, m = "invokeSuspend")
public final class TimeFormatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableIntState seconds;
	public final MutableState<String> displayText;

	public TimeFormatSuspendLambda(
			MutableIntState  mutableIntState,
			MutableState<String> mutableState,
			Continuation<? super TimeFormatSuspendLambda> continuation) {
		super(2, (Continuation) continuation);
		this.seconds = mutableIntState;
		this.displayText = mutableState;
	}

	@Override
	public final Continuation<Unit> create(Object obj,
			Continuation<?> continuation) {
		// Each start gets a new instance that shares the same two states.
		return (Continuation<Unit>) (Continuation) new TimeFormatSuspendLambda(
				this.seconds, displayText, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {
		return ((TimeFormatSuspendLambda) (Object) create((CoroutineScope) obj,
				(Continuation<?>) obj1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the resumed value carries a failure, before any work is done.
		ResultKt.throwOnFailure(obj);
		IntState intState = this.seconds;
		// Uses integer division and remainder, so 125 seconds gives "2 : 5"; the seconds part is
		// not zero-padded.
		displayText.setValue(intState.getIntValue() / 60
				+ " : " + intState.getIntValue() % 60);
		return Unit.INSTANCE;
	}
}
